/*
 * Collects the billing address and contact details for a new card, then saves the card as a
 * payment method. On view creation it copies the new card from the activity-shared view model and
 * loads countries into the country dropdown. It also chains the country and state dropdowns:
 * choosing a country clears the state and loads that country's provinces, whose names fill the
 * state dropdown. Continue marks every invalid field, returns if the card data is not valid, and
 * otherwise saves the card as the main method, or as the secondary one after VivaCash. It then
 * returns to the payment screen.
 */
package com.pellavan.app.bookingPayment.presentation.card.billingInformation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.pellavan.app.R as AppR
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.bookingPayment.R
import com.pellavan.app.bookingPayment.databinding.FragmentBillingInformationBinding
import com.pellavan.app.bookingPayment.presentation.BookingPaymentSharedViewModel
import com.pellavan.app.bookingPayment.presentation.common.PaymentMethodsType
import com.pellavan.app.extension.empty
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.shared.resources.domain.entity.Country
import com.pellavan.app.shared.resources.domain.entity.Province
import dev.bralevik.libs.core.presentation.Status
import com.pellavan.app.resources.presentation.extensions.startOnAppCountry
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The new card's billing step (the new-card form's continue opens it with the card kept in the
 * shared view model): address, country and state (the country's provinces), town, zip code, phone
 * and email. Its continue keeps the card with that contact and address for the payment and goes
 * back to the payment screen.
 */
class BillingInformationFragment : BaseFragment() {

    private val billingViewModel by viewModel<BillingInformationViewModel>()
    private val sharedViewModel by activityViewModels<BookingPaymentSharedViewModel>()
    private val preferences: SharedPreferencesManager by inject()
    /**
     * Assigned in onCreateView and read by every later callback.
     */
    lateinit var binding: FragmentBillingInformationBinding

    /**
     * Both lists hold the last catalogue loaded, and the dropdown listeners map names back to
     * codes through them. A name entered before the load finishes therefore maps to no code.
     */
    private var countries: List<Country> = emptyList()
    private var provinces: List<Province> = emptyList()

    override fun getViewModel(): BaseViewModel = billingViewModel
    override fun getAnalyticsScreenName() = ScreenTrackingName.BOOKING_PAYMENT_BILLING
    override fun getClassName() = getSimpleName()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBillingInformationBinding.inflate(inflater, container, false)
        // The layout reads the view model directly, and the lifecycle owner lets its LiveData
        // expressions update while the view exists.
        binding.viewModel = billingViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The card from the previous form arrives through the activity-scoped view model and is
        // copied into this screen's view model.
        billingViewModel.newCard = sharedViewModel.newCard
        binding.fragmentBillingInformationMaterialToolbar?.run {
            materialToolbarTvTitle.text = getString(AppR.string.booking_payment_billing_title_payA)
            endIconMaterialToolbarIvCancel.setOnSafeClickListener { findNavController().popBackStack() }
        }
        // Starts the country code picker from the stored language and currency preferences.
        binding.fragmentBillingInformationIPhoneNumber?.phoneNumberFieldCcpCode?.startOnAppCountry(preferences.language, preferences.currency)
        binding.fragmentBillingInformationIPhoneNumber?.phoneNumberFieldTietPhoneNumber?.doAfterTextChanged {
            // Each edit pushes the whole phone text to the view model, and a null editable becomes
            // an empty string.
            billingViewModel.phoneNumberLiveData.value = it?.toString().orEmpty()
        }
        loadCountries()
        binding.fragmentBillingInformationActvCountry.doAfterTextChanged { text ->
            val code = countries.firstOrNull { it.name == text?.toString() }?.code ?: String.empty
            // Text that matches no country gives an empty code, which clears the state without
            // loading provinces. Re-entering the same country returns early, so the chosen state
            // survives.
            if (code == billingViewModel.countryCode) return@doAfterTextChanged
            billingViewModel.countryCode = code
            billingViewModel.provinceCode = String.empty
            // Clearing the state field fires its own listener, which also empties provinceCode.
            binding.fragmentBillingInformationActvCity.setText(String.empty)
            if (code.isNotEmpty()) billingViewModel.loadProvinces()
        }
        // The state's code comes from an exact name match in the loaded provinces. Any other text
        // leaves provinceCode empty, which fails the check on continue.
        binding.fragmentBillingInformationActvCity.doAfterTextChanged { text ->
            billingViewModel.provinceCode = provinces.firstOrNull { it.provinceName == text?.toString() }?.code ?: String.empty
        }
        // Only Done replaces the list and the adapter, so loading and failed statuses leave the
        // dropdown as it was.
        billingViewModel.loadProvincesStatus.observe(viewLifecycleOwner) { status ->
            if (status is Status.Done) {
                provinces = status.value
                binding.fragmentBillingInformationActvCity.setAdapter(
                    ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, provinces.map { it.provinceName })
                )
            }
        }
        binding.fragmentBillingInfromationBtnContinue.setOnSafeClickListener { saveBillingInformation() }
    }

    /** The countries catalogue for the country field's dropdown. */
    private fun loadCountries() = billingViewModel.getCountriesAsLiveData().observe(viewLifecycleOwner) { status ->
        if (status is Status.Done) {
            countries = status.value.countries
            binding.fragmentBillingInformationActvCountry.setAdapter(
                ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, countries.map { it.name })
            )
        }
    }

    private fun saveBillingInformation(): Unit = with(binding) {
        // Every field is checked before returning, so all invalid fields show their error at once
        // rather than only the first one.
        val invalid = getString(AppR.string.booking_payment_billing_invalid_payA)
        fragmentBillingInformationTilAddress.error = if (billingViewModel.isValidAddressInformation()) null else invalid
        fragmentBillingInformationTilTown.error = if (billingViewModel.isValidTownInformation()) null else invalid
        fragmentBillingInformationTilZipCode.error = if (billingViewModel.isValidZipCodeInformation()) null else invalid
        fragmentBillingInformationTilEmail.error = if (billingViewModel.isValidEmailInformation()) null else invalid
        // Country and state count as valid only once their text has matched a catalogue entry and
        // produced a code.
        fragmentBillingInformationTilCountry.error = if (billingViewModel.countryCode.isNotBlank()) null else invalid
        fragmentBillingInformationTilCity.error = if (billingViewModel.provinceCode.isNotBlank()) null else invalid
        // Saving depends on isValidNewCardInfo alone; the error marks set above do not stop it.
        if (!billingViewModel.isValidNewCardInfo()) return
        val card = billingViewModel.getNewCardData()
        // With VivaCash covering part of the basket, the card pays the rest.
        if (sharedViewModel.currentPaymentMethodSelected.value == PaymentMethodsType.VIVA_CASH) {
            sharedViewModel.saveSecondaryPaymentMethodSelected(PaymentMethodsType.ADD_CREDIT_OR_DEBIT_CARD, card)
        } else {
            sharedViewModel.savePaymentMethodSelected(PaymentMethodsType.ADD_CREDIT_OR_DEBIT_CARD, card)
        }
        // Returns to the payment screen and keeps it on the stack, removing every screen above it.
        findNavController().popBackStack(R.id.bookingPaymentFragment, false)
    }
}
