/*
 * Shows the booking's passengers in a list after two loads that run one after the other: first the
 * CMS copies for COPIES, then the countries. Only a finished copies load starts the countries
 * load. If the countries load fails, the passengers are still shown, with an empty country list.
 * The passengers themselves come from the booking response the view model already holds, not from
 * either load.
 */
package com.pellavan.app.tripDetails.presentation.passengersDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.navigation.extension.setNavigationOnBackPressed
import com.pellavan.app.tripDetails.databinding.PassengersDetailsFragmentBinding
import com.pellavan.app.tripDetails.presentation.passengersDetails.adapter.PassengerDetailsAdapter
import com.pellavan.app.tripDetails.presentation.passengersDetails.adapter.PassengerDetailsViewHolder
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The trip's passengers (from the options grid): each one's name, birth date, gender, passport,
 * special assistance and nationality, from the booking the app holds.
 */
class PassengersDetailsFragment : BaseFragment() {

    private val passengersDetailsViewModel: PassengersDetailsViewModel by viewModel()
    private lateinit var binding: PassengersDetailsFragmentBinding

    /**
     * The screen's view model is not handed to BaseFragment here; this class uses it only through
     * the direct calls below.
     */
    override fun getViewModel(): BaseViewModel? = null
    override fun getAnalyticsScreenName(): ScreenTrackingName? = null
    override fun getClassName(): String = getSimpleName()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PassengersDetailsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.passengersDetailsFragmentToolbar.setNavigationOnBackPressed(this)
        // Only Status.Done moves on to the countries. Loading and failed copies are ignored, so if
        // the copies never finish, no adapter is set and the list stays empty.
        passengersDetailsViewModel.getCopiesAsLiveData(*COPIES).observe(viewLifecycleOwner) { copies ->
            if (copies is Status.Done) loadCountries(copies.value.copies)
        }
    }

    private fun loadCountries(copies: List<Copy>) {
        // Countries are optional: Done and Failed both show the passengers, and any other state
        // waits for the next emission.
        passengersDetailsViewModel.getCountriesAsLiveData().observe(viewLifecycleOwner) { countries ->
            when (countries) {
                is Status.Done -> showPassengers(copies, countries.value.countries)
                is Status.Failed -> showPassengers(copies, emptyList())
                else -> Unit
            }
        }
    }

    /**
     * Copies and countries are constructor arguments of the adapter, so a new adapter is built on
     * each call. With no booking, an empty list is submitted.
     */
    private fun showPassengers(copies: List<Copy>, countries: List<com.pellavan.app.shared.resources.domain.entity.Country>) {
        val booking = passengersDetailsViewModel.getBookingFullResponse?.data
        val adapter = PassengerDetailsAdapter(booking, copies, countries)
        binding.passengersDetailsFragmentRv.adapter = adapter
        adapter.submitList(booking?.passengers.orEmpty())
    }

    private companion object {
        /**
         * These are the tags PassengerDetailsViewHolder reads. A label added to the holder also
         * needs its tag here, or it will not be requested.
         */
        val COPIES = arrayOf(
            PassengerDetailsViewHolder.GLOBAL_LABEL_BIRTHDATE, PassengerDetailsViewHolder.GLOBAL_LABEL_GENDER,
            PassengerDetailsViewHolder.GLOBAL_LABEL_GENDER_FEMALE, PassengerDetailsViewHolder.GLOBAL_LABEL_GENDER_MALE,
            PassengerDetailsViewHolder.GLOBAL_LABEL_GENDER_XX, PassengerDetailsViewHolder.GLOBAL_LABEL_PASSPORT_NUMBER,
            PassengerDetailsViewHolder.BOOKER_LABEL_ASSISTANCE, PassengerDetailsViewHolder.GLOBAL_LABEL_NO,
            PassengerDetailsViewHolder.GLOBAL_LABEL_YES, PassengerDetailsViewHolder.GLOBAL_LABEL_NATIONALITY
        )
    }
}
