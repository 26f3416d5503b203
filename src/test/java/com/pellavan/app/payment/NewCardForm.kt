package com.pellavan.app.payment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.hbb20.CountryCodePicker
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowListPopupWindow

/**
 * On PaymentActivity's payment screen: the new payment method (or the stored card) opens the saved
 * methods, whose new-card action opens the add-card form; it is filled for [number] (a Mexican
 * billing address, its country picked from the list, phone and e-mail) and "use card" is tapped.
 * Needs the countries synced.
 */
fun addNewCard(activity: FragmentActivity, number: String) {
    fun waitFor(what: String, condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(100)
        }
        throw AssertionError("timed out waiting for $what")
    }
    fun type(id: Int, text: String) { activity.requireViewById<TextView>(id).text = text; shadowOf(Looper.getMainLooper()).idle() }
    waitFor("the saved methods") { activity.findViewById<View>(R.id.payment_method_saved_fragment_cv_card) != null }
    activity.requireViewById<View>(R.id.payment_method_saved_fragment_cv_card).performClick()
    waitFor("the countries of the form") { activity.findViewById<AutoCompleteTextView>(R.id.add_card_fragment_actv_country)?.adapter != null }
    type(R.id.add_card_fragment_et_card_number, number)
    // Until the number's BIN lookup answers (the form's loader shows meanwhile), "use card" only says to try again.
    val loader = generateSequence(activity.requireViewById<View>(R.id.add_card_fragment_btn_pay)) { it.parent as? View }
        .firstNotNullOf { it.findViewById<View>(com.pellavan.app.resources.R.id.lpi_loader) }
    waitFor("the card's lookup") { !loader.isShown }
    type(R.id.add_card_fragment_et_first_name, "Ana")
    type(R.id.add_card_fragment_et_last_name, "Lopez")
    type(R.id.add_card_fragment_et_date, "0730")
    type(R.id.add_card_fragment_et_cvv, "123")
    type(R.id.add_card_fragment_et_address, "Av Juarez 10")
    // México is picked from the list its first letters leave, opened by the box's arrow: the box then reads its name.
    val mexico = com.pellavan.app.mexicoInAppLanguage()
    val box = activity.requireViewById<AutoCompleteTextView>(R.id.add_card_fragment_actv_country)
    type(R.id.add_card_fragment_actv_country, mexico.take(3))
    activity.requireViewById<View>(R.id.add_card_fragment_til_country).requireViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
    val row = (0 until box.adapter.count).first { (box.adapter.getView(it, null, box.parent as ViewGroup) as TextView).text == mexico }
    ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(row)
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(mexico, box.text.toString())
    waitFor("the provinces of México") { activity.requireViewById<View>(R.id.add_card_fragment_til_city).isEnabled }
    type(R.id.add_card_fragment_actv_city, "Jalisco")
    // The country and state drop-downs are whole boxes, as the address box.
    com.pellavan.app.assertWholeDropDowns(activity.requireViewById(R.id.add_card_fragment_til_address),
        activity.requireViewById(R.id.add_card_fragment_til_country), activity.requireViewById(R.id.add_card_fragment_til_city))
    type(R.id.add_card_fragment_et_town, "Guadalajara")
    type(R.id.add_card_fragment_et_zip_code, "44100")
    type(R.id.add_card_fragment_et_email, "ana.lopez@mail.example")
    // Without an account the phone is typed (the picker's watcher is added once the number is valid).
    activity.requireViewById<CountryCodePicker>(com.pellavan.app.resources.R.id.phone_number_field_ccp_code).setCountryForNameCode("MX")
    repeat(2) { type(com.pellavan.app.resources.R.id.phone_number_field_tiet_phone_number, "5512345678") }
    waitFor("use card enabled") { activity.requireViewById<View>(R.id.add_card_fragment_btn_pay).isEnabled }
    activity.requireViewById<View>(R.id.add_card_fragment_btn_pay).performClick()
    waitFor("the add-card form closed") { activity.findViewById<View>(R.id.add_card_fragment_btn_pay) == null }
}
