/*
 * Builds the airport-fee payment screen once text resources arrive, not in onCreateView, because
 * the title, button label and total all need the loaded copies. The due journeys, the picked list,
 * the running total and the picked count all live in TuaViewModel; each check change updates the
 * last three there and then redraws the total and pay button. Pay observes the view model's basket
 * creation and opens PaymentActivity on Done. TuaJourneysAdapter only renders rows and reports the
 * user's check changes back through a callback.
 */
package com.pellavan.app.tua.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.extension.toStringFormatCapitalize
import com.pellavan.app.navigation.extension.navigateTo
import com.pellavan.app.payment.presentation.PaymentActivity
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.resources.presentation.progressWithBlocker.ProgressWithBlocker
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingJourney
import com.pellavan.app.tua.R
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Paying the airport fee (TUA) of the booking the trip screens loaded: the journeys whose fee is
 * still due, each picked or not, the total of those picked, and pay, which opens a basket on the
 * booking (create, load booking, basket, available services), adds the fee of the journeys picked
 * and goes on to the payment.
 */
class TuaFragment : BaseFragment() {

    /**
     * Resolved lazily through Koin as an Android view model, so picks and total survive
     * configuration changes.
     */
    private val tuaViewModel: TuaViewModel by viewModel()
    /**
     * Set in onCreateView; every later findViewById goes through it, so nothing here may run
     * before the view exists.
     */
    private lateinit var root: View
    /**
     * Empty until onLoadedTextResources fills it; updateTotal reads it for the total label.
     */
    private var copies: List<Copy> = emptyList()

    /**
     * Exactly the three tags this file looks up with setCopyByTag.
     */
    override val tagsForCopies: Array<String> = arrayOf("PROFILE_ACTION_PAY-TUA", "APP_PROFILE_LABEL_PAY-TUA", "GLOBAL_LABEL_TOTAL")

    override fun getViewModel(): BaseViewModel = tuaViewModel
    override fun getAnalyticsScreenName() = ScreenTrackingName.BOOKING_PREPAY_TUA
    override fun getClassName(): String = getSimpleName()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        root = inflater.inflate(R.layout.fragment_tua, container, false)
        return root
    }

    /**
     * Rebuilds the adapter each time, passing the picked list so rows reopen with their checks,
     * and ends with updateTotal so the label and button match the view model from the start.
     */
    override fun onLoadedTextResources(textResources: TextResources) {
        copies = textResources.copies
        root.findViewById<TextView>(R.id.fragment_tua_tv_title)!!.text = copies.setCopyByTag("APP_PROFILE_LABEL_PAY-TUA")
        root.findViewById<RecyclerView>(R.id.fragment_tua_rv_journeys)!!.adapter =
            TuaJourneysAdapter(tuaViewModel.journeysToPayTUA.orEmpty(), tuaViewModel.journeysToPayTua.value, ::formatAmount, ::onJourneyChecked)
        root.findViewById<MaterialButton>(R.id.fragment_tua_btn_pay)!!.apply {
            text = copies.setCopyByTag("PROFILE_ACTION_PAY-TUA")
            setOnSafeClickListener { pay() }
        }
        updateTotal()
    }

    /**
     * Currency symbol, the amount formatted for the view model's language, a space, then the view
     * model's currency; used for both row fees and the total.
     */
    private fun formatAmount(amount: Double) =
        "${tuaViewModel.getCurrencySymbol(requireContext())}${amount.toMoneyFormatWithCommaDecimalValidator(tuaViewModel.language)} ${tuaViewModel.currency}"

    /**
     * Keeps three view-model values in step for each user toggle: the picked list, the amount
     * total and the selected count. Both branches pass the same journey.tua.amountDue.amount, so
     * checking and then unchecking a row hands equal amounts to incrementAmount and
     * decrementAmount.
     */
    private fun onJourneyChecked(journey: BookingJourney, checked: Boolean) {
        if (checked) {
            tuaViewModel.addJourney(journey)
            tuaViewModel.incrementAmount(journey.tua.amountDue.amount)
            tuaViewModel.incrementJourneysSelected()
        } else {
            tuaViewModel.removeJourney(journey)
            tuaViewModel.decrementAmount(journey.tua.amountDue.amount)
            tuaViewModel.decrementJourneysSelected()
        }
        updateTotal()
    }

    /**
     * The label is the GLOBAL_LABEL_TOTAL copy, a space, then the formatted total; pay is enabled
     * only while the selected count is above zero, so it stays disabled when nothing is picked.
     */
    private fun updateTotal() {
        root.findViewById<TextView>(R.id.fragment_tua_tv_total)!!.text =
            "${copies.setCopyByTag("GLOBAL_LABEL_TOTAL")} ${formatAmount(tuaViewModel.totalAmount.value.toDouble())}"
        root.findViewById<MaterialButton>(R.id.fragment_tua_btn_pay)!!.isEnabled = tuaViewModel.journeysSelected.value > 0
    }

    /**
     * Every status first hides the progress dialog, so the dialog stays up only while the latest
     * status is Loading; a failure shows its toString in a snackbar from a coroutine.
     */
    private fun pay() {
        tuaViewModel.executeCreateBasket().observe(viewLifecycleOwner) { status ->
            ProgressWithBlocker.hideProgressDialog(this)
            when (status) {
                is Status.Loading -> ProgressWithBlocker.showProgressDialog(this)
                is Status.Failed -> lifecycleScope.launch { showSnackbar(message = status.failure.toString()) }
                is Status.Done -> navigateTo(PaymentActivity::class.java)
            }
        }
    }
}

/** The journeys whose airport fee is due: route, date, the fee, and a check to pick it (checked when [picked] holds it). */
internal class TuaJourneysAdapter(
    private val journeys: List<BookingJourney>,
    private val picked: List<BookingJourney>,
    private val formatAmount: (Double) -> String,
    private val onChecked: (BookingJourney, Boolean) -> Unit,
) : RecyclerView.Adapter<TuaJourneysAdapter.ViewHolder>() {

    /**
     * Looks each row view up once per holder, so binding only sets text and state.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val selected: CheckBox = view.findViewById(R.id.item_tua_journey_cb_selected)!!
        val route: TextView = view.findViewById(R.id.item_tua_journey_tv_route)!!
        val date: TextView = view.findViewById(R.id.item_tua_journey_tv_date)!!
        val amount: TextView = view.findViewById(R.id.item_tua_journey_tv_amount)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_tua_journey, parent, false))

    override fun getItemCount() = journeys.size

    /**
     * Binds one row; holders are reused, which is why the check listener is cleared before the
     * checked state is set.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val journey = journeys[position]
        // Origin and destination codes joined by a spaced dash, for example ABC - XYZ.
        holder.route.text = "${journey.origin.code} - ${journey.destination.code}"
        // The trip details' journey date: local time parsed without seconds, shown as "Sunday, 20 December".
        holder.date.text = journey.departureDate.scheduled.toDateFormat("yyyy-MM-dd'T'HH:mm").toStringFormatCapitalize("EEEE, dd MMMM")
        holder.amount.text = formatAmount(journey.tua.amountDue.amount)
        // Without clearing first, setting isChecked on a recycled holder would fire the previous
        // row's listener and add or remove the wrong journey from the totals.
        holder.selected.setOnCheckedChangeListener(null)
        // Uses List.contains, so BookingJourney equality decides which rows start checked.
        holder.selected.isChecked = journey in picked
        holder.selected.setOnCheckedChangeListener { _, checked -> onChecked(journey, checked) }
    }
}
