/*
 * Shows the firearm extra screen of a booking and fills it from two sources. When the view is
 * created, the toolbar cancel button is wired to go back, a copies request for every tag in tags
 * is observed, and the view is filled at once from the fragment's own view model (service details,
 * currency and amounts) and the activity-shared view model (banner flag). Copy texts arrive later
 * through the observer: a Done status stores them in copies and writes them into the labels.
 */
package com.pellavan.app.search.presentation.extra.arpel

import com.pellavan.app.search.presentation.common.localExtensions.setIcon
import com.pellavan.app.search.presentation.common.localExtensions.setMessage
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.setHtmlText
import com.pellavan.app.androidExtensions.view.isVisible
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesFailure
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesResponse
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.extension.simpleName
import com.pellavan.app.extension.toMoneyFormatWithComma
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.search.databinding.FragmentExtraArpelBinding
import com.pellavan.app.search.presentation.extra.ExtrasSharedViewModel
import dev.bralevik.libs.core.presentation.Status

class ExtraArpelFragment : BaseFragment() {
    companion object{
        /**
         * Tag keys passed to the copies request and later used to pick each label's text out of
         * the returned list.
         */
        private const val APP_LABEL_PRICE_PER_FIREARM = "APP_LABEL_PRICE-PER-FIREARM"
        private const val APP_LABEL_SELECT_WEAPONS = "APP_LABEL_SELECT-WEAPONS"
        private const val BOOKER_ALERT_APPLY_ALL_FLIGHTS = "BOOKER_ALERT_APPLY-ALL-FLIGHTS"
        private const val BOOKER_LABEL_CO_BRAND_NO_COST = "BOOKER_LABEL_COBRAND-NOCOST"
        private const val BOOKER_LABEL_DISCLAIMER_FIREARM = "BOOKER_LABEL_DISCLAIMER_FIREARM"
        private const val BOOKING_LABEL_CONNECTING_SERVICE_UNAVAILABLE = "BOOKING_LABEL_CONNECTING-SERVICE-UNAVAILABLE"
        private const val GLOBAL_ACTION_ADD = "GLOBAL_ACTION_ADD"
        private const val GLOBAL_ACTION_REMOVE = "GLOBAL_ACTION_REMOVE"
        private const val GLOBAL_ACTION_UPDATE = "GLOBAL_ACTION_UPDATE"
        private const val GLOBAL_LABEL_FLIGHT_RETURN = "GLOBAL_LABEL_FLIGHT-RETURN"
        private const val GLOBAL_LABEL_OUTBOUND = "GLOBAL_LABEL_OUTBOUND"
        private const val GLOBAL_LABEL_ROUND_TRIP = "GLOBAL_LABEL_ROUND-TRIP"
        private const val GLOBAL_LABEL_TOTAL = "GLOBAL_LABEL_TOTAL"
    }

    /**
     * Resolved through Koin and scoped to this fragment; it supplies copies, content service data,
     * booking data and stored preferences.
     */
    private val extraArpelViewModel by viewModel<ExtraArpelViewModel>()
    /**
     * Scoped to the hosting activity, so its state is shared with any other fragment of that
     * activity that uses it; here only its co-brand banner flag is read.
     */
    private val extrasSharedViewModel: ExtrasSharedViewModel by activityViewModels()

    /**
     * Inflated on first access with the fragment's own layoutInflater and kept for the fragment
     * object's lifetime; onCreateView hands back its root.
     */
    private val binding: FragmentExtraArpelBinding by lazy {
        FragmentExtraArpelBinding.inflate(layoutInflater)
    }

    /**
     * Spread as varargs into getCopiesAsLiveData; every key read in setUpCopies appears in this
     * array.
     */
    private val tags: Array<String> by lazy { arrayOf(
        APP_LABEL_SELECT_WEAPONS,
        APP_LABEL_PRICE_PER_FIREARM,
        GLOBAL_LABEL_OUTBOUND,
        GLOBAL_LABEL_FLIGHT_RETURN,
        GLOBAL_LABEL_ROUND_TRIP,
        BOOKING_LABEL_CONNECTING_SERVICE_UNAVAILABLE,
        BOOKER_ALERT_APPLY_ALL_FLIGHTS,
        BOOKER_LABEL_DISCLAIMER_FIREARM,
        GLOBAL_LABEL_TOTAL,
        GLOBAL_ACTION_ADD,
        GLOBAL_ACTION_UPDATE,
        GLOBAL_ACTION_REMOVE,
        BOOKER_LABEL_CO_BRAND_NO_COST
    ) }
    /**
     * Holds the copies from the last Done status; empty until the first one arrives.
     */
    private var copies: List<Copy> = emptyList()

    /**
     * Both hooks return null, so BaseFragment gets no screen name and no view model from this
     * screen.
     */
    override fun getAnalyticsScreenName(): ScreenTrackingName? = null

    override fun getViewModel(): BaseViewModel? = null

    override fun getClassName(): String = this.simpleName

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar and the observer are set up before setUpView, but copy labels are only
        // written once the observer gets a Done status, which may be after setUpView has run.
        setUpToolbar()
        executeCopies()
        setUpView()
    }

    private fun setUpToolbar() = with(binding){
        fragmentArpelToolbar.endIconMaterialToolbarIvCancel.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun executeCopies() {
        // Observing with viewLifecycleOwner ties the observer to the view, so setUpCopies is not
        // called after the view is destroyed.
        extraArpelViewModel.getCopiesAsLiveData(*tags).observe(
            viewLifecycleOwner, getCopies()
        )
    }

    private fun getCopies(): Observer<Status<GetCopiesFailure, GetCopiesResponse>> =
        Observer {
            // Loading changes nothing; Failed shows the failure's string form in a snackbar and
            // leaves earlier copies in place.
            when (it) {
                is Status.Loading -> {
                }
                is Status.Failed -> {
                    showSnackbar(it.failure.toString())
                }
                is Status.Done -> {
                    copies = it.value.copies
                    setUpCopies()
                }
            }
        }

    /**
     * Writes the copy text for each key into its label and gives the co-brand banner its message
     * and a fixed icon from the resources module.
     */
    private fun setUpCopies() = with(binding){
        fragmentArpelTvSelectLabel.text =
            copies.setCopyByTag(APP_LABEL_SELECT_WEAPONS)
        fragmentArpelTvPriceForGunLabel.text =
            copies.setCopyByTag(APP_LABEL_PRICE_PER_FIREARM)
        fragmentArpelSwitch.text =
            copies.setCopyByTag(BOOKER_ALERT_APPLY_ALL_FLIGHTS)
        fragmentArpelTvDisclaimer.text = copies.setCopyByTag(BOOKER_LABEL_DISCLAIMER_FIREARM)
        fragmentArpelTvLabelTotal.text = copies.setCopyByTag(GLOBAL_LABEL_TOTAL)
        fragmentArpelBtn.text = copies.setCopyByTag(GLOBAL_ACTION_ADD)
        fragmentArpelBtnQuit.text = copies.setCopyByTag(GLOBAL_ACTION_REMOVE)
        fragmentArpelHsbcCobrand.setMessage(copies.setCopyByTag(BOOKER_LABEL_CO_BRAND_NO_COST))
        fragmentArpelHsbcCobrand.setIcon(com.pellavan.app.resources.R.drawable.ic_hsbc_cobrand)
    }

    private fun setUpView() {
        val contentfulService = extraArpelViewModel.contentfulService
        // Null if the booking response, its data or its currency is missing; the currency views
        // then get null text.
        val currency = extraArpelViewModel.getBookingByBasketIdResponse?.data?.currency
        binding.apply {
            setImageUrl(contentfulService?.imageUrl.orEmpty())
            // The banner shows only when the service is included with the co-brand and the shared
            // view model allows the banner.
            fragmentArpelHsbcCobrand.root.isVisible(
                extraArpelViewModel.includedWithHsbcCoBrand && extrasSharedViewModel.showCoBrandBanner
            )
            fragmentArpelToolbar.materialToolbarTvTitle.text = contentfulService?.tag
            fragmentArpelTvTitle.text = contentfulService?.shortDescription
            fragmentArpelTvDescription.setHtmlText(contentfulService?.fullDetail)
            fragmentArpelTvPriceForEachCurrencySymbol.text = currency?.symbol
            // The amount is ceil(0.0) = 0.0, turned into "0.0" and then formatted with the locale
            // mapped from the stored currency preference.
            fragmentArpelTvPriceForEachAmount.text = kotlin.math.ceil(0.toDouble()).toString()
                .toMoneyFormatWithComma(CountryLocale.toLanguageLocale(extraArpelViewModel.sharedPreferencesManager.currency))
            fragmentArpelTvTotal.text = kotlin.math.ceil(0.toDouble()).toString()
                .toMoneyFormatWithComma(CountryLocale.toLanguageLocale(extraArpelViewModel.sharedPreferencesManager.currency))
            fragmentArpelTvPriceForEachCurrencyCode.text = currency?.code
            fragmentArpelTvCurrencySymbol.text = currency?.symbol
            fragmentArpelTvTotal.text = kotlin.math.ceil(0.toDouble()).toString()
                .toMoneyFormatWithComma(CountryLocale.toLanguageLocale(extraArpelViewModel.sharedPreferencesManager.currency))
            fragmentArpelTvCurrency.text = currency?.code
        }
    }
}
