/*
 * Shows a bottom sheet where one passenger picks a baggage option. Setup waits for text resources.
 * Then the copies are stored, the heading and close button are wired, and the passenger name is
 * set. The option list is built on each non-Loading status from the services LiveData. Choosing an
 * option always dismisses the sheet, and reports it through onSelectedBaggage only when it was not
 * already selected.
 */
package com.pellavan.app.baggage.presentation.add_baggage.baggage_picker

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.baggage.databinding.FragmentBaggagePickerBinding
import com.pellavan.app.baggage.presentation.add_baggage.baggage_picker.adapter.BaggagePickerAdapter
import com.pellavan.app.baggage.presentation.model.PickerBaggageModel
import com.pellavan.app.base.presentation.BaseBottomSheetDialog
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.extension.getFirstNameAndFirstLastName
import com.pellavan.app.extension.getFirstWord
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.shared.booking.domain.entity.availableServices.Option
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingOption
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingPassenger
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Currency
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * All picker state comes through the constructor; items is the list submitted to the adapter, and
 * pickerPosition, previousOption, currentBaggage, currency and fareType are forwarded to it
 * unchanged.
 */
class BaggagePickerFragment(
    private val items: List<Option>,
    private val passenger: BookingPassenger,
    private val onSelectedBaggage: (PickerBaggageModel) -> Unit,
    private val currency: Currency,
    private val pickerPosition: Int,
    private val previousOption: BookingOption?,
    private val currentBaggage: List<PickerBaggageModel>,
    private val fareType: FareType
) : BaseBottomSheetDialog() {

    /**
     * Copy tags requested for this sheet; only "BOOKER_LABEL_ADD-BAG" is read here, while the
     * whole loaded list is passed on to the adapter.
     */
    override val copiesTags = arrayOf(
        "BOOKER_LABEL_ADD-BAG",
        "BOOKER_LABEL_DOTERS",
        "GLOBAL_LABEL_INCLUDED",
        "GLOBAL_LABEL_VIVA-FAN",
        "GLOBAL_LABEL_NONE"
    )
    override val messagesTags: Array<String> = emptyArray()
    private val pickerViewModel by viewModel<BaggagePickerViewModel>()
    override fun getViewModel() = pickerViewModel

    /**
     * Inflated once on first access, so onCreateView always returns the same root view.
     */
    private val binding: FragmentBaggagePickerBinding by lazy {
        FragmentBaggagePickerBinding.inflate(layoutInflater)
    }

    /**
     * Stays empty until onLoadedTextResources runs; setUpRecyclerView reads it, which is why the
     * list is built only after copies are stored.
     */
    private var copies = emptyList<Copy>()

    override fun getClassName() = getSimpleName()

    override fun getAnalyticsScreenName(): ScreenTrackingName? = null

    override fun getTheme() =
        com.pellavan.app.resources.R.style.Theme_PellaVan_BottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onLoadedTextResources(textResources: TextResources) {
        copies = textResources.copies
        setUpCopies()
        setUpActions()
        // The options are named by the CMS services, loaded first (their absence leaves the API's names).
        pickerViewModel.getServicesAsLiveData().observe(viewLifecycleOwner) { if (it !is Status.Loading) setUpRecyclerView() }
        setUpName()
    }

    private fun setUpCopies() {
        binding.baggageType = copies.setCopyByTag("BOOKER_LABEL_ADD-BAG")
    }

    private fun setUpName() {
        // Null names become empty strings before the first word is taken.
        val firstName = passenger.firstName.orEmpty().getFirstWord()
        val lastName = passenger.lastName.orEmpty().getFirstWord()

        with(binding.fragmentBaggagePickerTvPassengerName) {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // no action
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // no action
                }

                // The work is posted so lineCount reflects the layout of the new text. If the full
                // name wraps past one line, it is replaced by the short form. That assignment
                // fires this watcher again, but the text then equals shortName, so the equality
                // check stops a loop.
                override fun afterTextChanged(s: Editable?) {
                    post {
                        val shortName = firstName.getFirstNameAndFirstLastName(lastName, true)
                        if (lineCount > 1 && text.toString() != shortName.toString()) text = shortName
                    }
                }
            })

            // Set after the watcher is attached so the first assignment already triggers the wrap
            // check.
            text = firstName.getFirstNameAndFirstLastName(lastName, false)
        }
    }

    private fun setUpActions() {
        binding.fragmentBaggagePickerIvClose.setOnSafeClickListener {
            dismiss()
        }
    }

    /**
     * Runs on every non-Loading emission, each time creating a fresh adapter; a null services
     * response gives the adapter an empty service list.
     */
    private fun setUpRecyclerView() {
        val rv = binding.fragmentBaggagePickerRvBaggageOptions
        val adapter = BaggagePickerAdapter(
            contentfulServices = pickerViewModel.getServicesResponse?.services ?: emptyList(),
            copies = copies,
            dotersLevel =  passenger.hasALoyalty?.level,
            pickerPosition = pickerPosition,
            currency = currency,
            onSelectedItem = { onOptionSelected(it) },
            previousOption = previousOption,
            currentBaggage = currentBaggage,
            fareType = fareType
        )

        adapter.submitList(items)
        rv.adapter = adapter
    }

    /**
     * The sheet closes first in every case; picking the option that is already selected just
     * closes it without a callback.
     */
    private fun onOptionSelected(baggage: PickerBaggageModel) {
        dismiss()
        if(baggage.isOptionSelected) {
            return
        }
        onSelectedBaggage(baggage)
    }
}
