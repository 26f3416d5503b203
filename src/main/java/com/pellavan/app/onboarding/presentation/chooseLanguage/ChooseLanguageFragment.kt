/*
 * The screen picks between two language tags. onViewCreated wires both rows and preselects one
 * from the saved language or the device locale. select is the only place that changes the
 * selection, the check marks, the animation and the continue button. Continue saves the tag to the
 * preferences, then either moves on to the currency step or recreates the activity, depending on
 * ControlChooseLang.firstOpenChooseLang.
 */
package com.pellavan.app.onboarding.presentation.chooseLanguage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.onboarding.R
import com.pellavan.app.onboarding.presentation.ControlChooseLang
import java.util.Locale
import com.pellavan.app.resources.R as Resources

/**
 * The first screen of the first start: English or Spanish. The choice is saved as the app's
 * language tag; on the first start the flow goes on to the currency, in the chosen language.
 */
class ChooseLanguageFragment : BaseFragment() {

    /**
     * The tag to save. onViewCreated always calls select, so after that this is never null.
     */
    private var selected: String? = null

    override fun getViewModel(): BaseViewModel? = null
    override fun getAnalyticsScreenName(): ScreenTrackingName? = null
    override fun getClassName(): String = getSimpleName()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_choose_language, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val english = view.requireViewById<View>(R.id.fragment_choose_language_i_english)
        val spanish = view.requireViewById<View>(R.id.fragment_choose_language_i_spanish)
        english.requireViewById<TextView>(R.id.item_language_tv_lang).setText(Resources.string.item_choose_english)
        spanish.requireViewById<TextView>(R.id.item_language_tv_lang).setText(Resources.string.item_choose_spanish)
        english.setOnClickListener { select(view, ENGLISH) }
        spanish.setOnClickListener { select(view, SPANISH) }
        view.requireViewById<Button>(R.id.fragment_choose_language_mb_continue).setOnClickListener { saveAndContinue() }

        // An empty saved value falls back to the device locale. A device language of "es" picks
        // SPANISH; any other language picks ENGLISH.
        val current = sharedPreferencesManager.language.ifEmpty {
            if (Locale.getDefault().language == "es") SPANISH else ENGLISH
        }
        // Any value starting with "es" counts as Spanish, so a saved "es-CO" selects es-MX, and
        // everything else, such as "fr-FR", selects en-US.
        select(view, if (current.startsWith("es")) SPANISH else ENGLISH)
    }

    /**
     * Updates every part of the screen that depends on the choice. It also enables continue, so
     * continue works from the first preselection onward.
     */
    private fun select(view: View, tag: String) {
        selected = tag
        view.requireViewById<View>(R.id.fragment_choose_language_i_english)
            .requireViewById<View>(R.id.item_language_iv_check).visibility = if (tag == ENGLISH) View.VISIBLE else View.INVISIBLE
        view.requireViewById<View>(R.id.fragment_choose_language_i_spanish)
            .requireViewById<View>(R.id.item_language_iv_check).visibility = if (tag == SPANISH) View.VISIBLE else View.INVISIBLE
        view.requireViewById<LottieAnimationView>(R.id.fragment_choose_language_lav_card)
            .setAnimation(if (tag == SPANISH) Resources.raw.lottie_choose_lang_es else Resources.raw.lottie_choose_lang_en)
        view.requireViewById<Button>(R.id.fragment_choose_language_mb_continue).isEnabled = true
    }

    private fun saveAndContinue() {
        // With no selection, continue does nothing and nothing is saved.
        val language = selected ?: return
        sharedPreferencesManager.language = language
        // Navigation runs before the recreate, so the recreated activity shows the currency step.
        // The check compares only the language parts: "es-MX".take(2) is "es", so with a current
        // locale of "es" the activity is not recreated.
        if (ControlChooseLang.firstOpenChooseLang) {
            findNavController().navigate(R.id.action_chooseLanguageFragment_to_chooseCurrencyFragment)
            // The activity took its language before the choice: recreated, the next steps show in the chosen one.
            if (resources.configuration.locales[0].language != language.take(2)) requireActivity().recreate()
        } else {
            // Outside the first start the activity is always recreated, so the saved language
            // applies and the user stays on this screen.
            requireActivity().recreate()
        }
    }

    /**
     * These full tags are what gets saved, and select compares against them.
     */
    private companion object {
        const val ENGLISH = "en-US"
        const val SPANISH = "es-MX"
    }
}
