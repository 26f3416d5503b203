/*
 * Builds the add-baggage screen. loadBaggage fetches the booking, the available services and the
 * basket, and on Done one LuggagePerJourneyAdapter row per journey is built for the groups named
 * in the navigation arguments. Tapping a slot opens BaggagePickerFragment, and its pick returns to
 * onBaggagePicked. That method either changes the basket remotely and rebuilds the shared bags
 * from the reread booking, or edits the shared list in place. Either way, refresh pushes this
 * screen's groups back into the adapter. The shared view model is activity scoped, so screens in
 * the same activity read the same list after the pop.
 */
package com.pellavan.app.baggage.presentation.add_baggage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.MaterialToolbar
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.baggage.data.SelectorBaggageOption
import com.pellavan.app.baggage.databinding.AddBaggageFragmentBinding
import com.pellavan.app.baggage.presentation.BaggageSharedViewModel
import com.pellavan.app.baggage.presentation.add_baggage.adapter.LuggagePerJourneyAdapter
import com.pellavan.app.baggage.presentation.add_baggage.baggage_picker.BaggagePickerFragment
import com.pellavan.app.baggage.presentation.model.PickerBaggageModel
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.BaggageGroupCodeType
import com.pellavan.app.enumerations.presentation.FlowType
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.navigation.extension.setNavigationOnBackPressed
import com.pellavan.app.resources.presentation.message.progress_indicator.hideProgressIndicator
import com.pellavan.app.resources.presentation.message.progress_indicator.showProgressIndicator
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Currency
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The bags of one group (carry-on, checked or special: the per-fee screen's tap) per journey and
 * passenger. A slot opens the picker sheet; the bag picked replaces the slot's bag. In the booking
 * funnel and at check-in the pick changes the basket at once; from my trips it is kept with the
 * visit's bags, which the per-fee screen buys on continue.
 */
class AddBaggageFragment : BaseFragment() {

    private val binding by lazy { AddBaggageFragmentBinding.inflate(layoutInflater) }
    private val addBaggageViewModel by viewModel<AddBaggageViewModel>()
    private val baggageSharedViewModel by activityViewModels<BaggageSharedViewModel>()
    private val args by navArgs<AddBaggageFragmentArgs>()
    /**
     * Set in onLoadedTextResources before loadBaggage starts, so the adapter built on Done
     * receives the loaded copies.
     */
    private var copies: List<Copy> = emptyList()
    /**
     * Stays null until the first Done from loadBaggage, so refresh does nothing before then.
     */
    private var adapter: LuggagePerJourneyAdapter? = null

    override val tagsForCopies = arrayOf(
        "GLOBAL_LABEL_FLIGHT-OUTBOUND", "GLOBAL_LABEL_FLIGHT-RETURN", "BOOKER_LABEL_ADD-BAG", "GLOBAL_LABEL_ADD-BAG",
        "BOOKER_LABEL_SPECIAL-EQP", "GLOBAL_LABEL_CHECKED-BAG", "GLOBAL_LABEL_CARRY-ON", "GLOBAL_LABEL_SPECIAL-EQUIPMENT",
        "GLOBAL_TAG_PAID", "BOOKER_LABEL_VIVAFAN-EXTRA", "BOOKER_LABEL_INCLUDED-WITH-DOTERS", "GLOBAL_LABEL_INCLUDED",
        "GLOBAL_ACTION_CONTINUE"
    )

    override fun getViewModel(): BaseViewModel = addBaggageViewModel

    override fun getAnalyticsScreenName(): ScreenTrackingName? = null

    override fun getClassName(): String = getSimpleName()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    /** The groups asked for: the per-fee screen sends one. */
    private val groups: List<BaggageGroupCodeType>
        get() = args.servicesBaggage.map { BaggageGroupCodeType.toGroupCodeType(it) }

    override fun onLoadedTextResources(textResources: TextResources) {
        copies = textResources.copies
        binding.addBaggageFragmentToolbar.apply {
            materialToolbarTvTitle.text = copies.setCopyByTag(titleTag())
            (root as MaterialToolbar).setNavigationOnBackPressed(this@AddBaggageFragment)
        }
        binding.addBaggageFragmentBtnAdd.text = copies.setCopyByTag("GLOBAL_ACTION_CONTINUE")
        // Continue only pops back and buys nothing here. The picks are already in the shared view
        // model or in the basket.
        binding.addBaggageFragmentBtnAdd.setOnSafeClickListener { findNavController().popBackStack() }
        addBaggageViewModel.loadBaggage().observe(viewLifecycleOwner) {
            // Hiding runs on every status, and only Loading shows the indicator again, so it stays
            // visible only while a call is in flight.
            hideProgressIndicator(binding.addBaggageFragmentProgressIndicator.lpiLoader)
            when (it) {
                is Status.Loading -> showProgressIndicator(binding.addBaggageFragmentProgressIndicator.lpiLoader)
                is Status.Failed -> showSnackbar(message = it.failure.toString())
                is Status.Done -> setUpJourneys()
            }
        }
    }

    /**
     * Only the first group picks the title. An empty group list and the checked group both get the
     * checked-bag label.
     */
    private fun titleTag() = when (groups.firstOrNull()) {
        BaggageGroupCodeType.CARRY_ON_BAGGAGE -> "GLOBAL_LABEL_CARRY-ON"
        BaggageGroupCodeType.SPECIAL_BAGGAGE -> "GLOBAL_LABEL_SPECIAL-EQUIPMENT"
        else -> "GLOBAL_LABEL_CHECKED-BAG"
    }

    /**
     * Narrows the visit's shared bags to this screen's groups. This list is what the adapter shows
     * as added, both at setup and on each refresh.
     */
    private fun groupBaggage() = baggageSharedViewModel.currentBaggage.filter { it.groupCode in groups }

    /**
     * Falls back to an empty Currency while the booking is not loaded, so the adapter and the
     * picker always get a non-null value.
     */
    private fun currency() = addBaggageViewModel.getBookingByBasketIdResponse?.data?.currency ?: Currency(null, null)

    private fun setUpJourneys() {
        val journeysAdapter = LuggagePerJourneyAdapter(
            addedBaggage = groupBaggage(),
            availableOptions = addBaggageViewModel.availableOptions(groups),
            limit = addBaggageViewModel.limit(groups),
            copies = copies,
            currency = currency(),
            contentfulServices = addBaggageViewModel.getServicesResponse?.services.orEmpty(),
            baggageGroupCodeType = groups.firstOrNull() ?: BaggageGroupCodeType.CHECKED_BAGGAGE,
            onRowClick = ::openPicker,
            passengers = addBaggageViewModel.passengers,
            fareType = addBaggageViewModel.fareType,
        )
        adapter = journeysAdapter
        binding.addBaggageFragmentRv.adapter = journeysAdapter
        // One row per journey of the booking, read from the last loaded response.
        journeysAdapter.submitList(addBaggageViewModel.availableJourneys)
    }

    /** The picker sheet for one slot: the passenger's options on the journey, and "none" to take a bag out. */
    private fun openPicker(slot: SelectorBaggageOption) {
        // An option with a null passengerKey or journeyKey applies to every passenger or journey.
        // For example, a slot for passenger P1 on journey J2 keeps options keyed (P1,J2),
        // (null,J2), (P1,null) and (null,null), but drops (P2,J2).
        val options = addBaggageViewModel.availableOptions(groups).filter {
            (it.passengerKey == null || it.passengerKey == slot.bookingPassenger.passengerKey) &&
                (it.journeyKey == null || it.journeyKey == slot.journeyKey)
        }
        // The none entry is a copy of the first option with ssrCode NONE. It is added only when
        // the slot already holds a bag and at least one option exists, so an empty slot offers
        // just the real options.
        val items = if (slot.baggageOption != null && options.isNotEmpty()) options + options.first().copy(ssrCode = NONE) else options
        BaggagePickerFragment(
            items = items,
            passenger = slot.bookingPassenger,
            onSelectedBaggage = ::onBaggagePicked,
            currency = currency(),
            pickerPosition = slot.index,
            previousOption = slot.baggageOption,
            currentBaggage = baggageSharedViewModel.currentBaggage.map { PickerBaggageModel(null, it, false, false) },
            fareType = addBaggageViewModel.fareType,
        ).show(childFragmentManager, BaggagePickerFragment::class.java.simpleName)
    }

    private fun onBaggagePicked(selection: PickerBaggageModel) {
        // This is the remote path, taken in the booking funnel or when the basket's flow type is
        // CHECK_IN: the basket's services change on the server. Any other entry only edits the
        // shared list.
        if (baggageSharedViewModel.isFromBooking || addBaggageViewModel.getBasketResponse?.data?.flowType == FlowType.CHECK_IN) {
            addBaggageViewModel.changeBaggage(selection).observe(viewLifecycleOwner) {
                hideProgressIndicator(binding.addBaggageFragmentProgressIndicator.lpiLoader)
                when (it) {
                    is Status.Loading -> showProgressIndicator(binding.addBaggageFragmentProgressIndicator.lpiLoader)
                    is Status.Failed -> showSnackbar(message = it.failure.toString())
                    is Status.Done -> {
                        // Rebuilt from every supported group of the reread booking, not just this
                        // screen's groups, so bags of other groups stay in the shared list.
                        baggageSharedViewModel.currentBaggage = addBaggageViewModel.addedBaggage(ALL_GROUPS)
                        refresh()
                    }
                }
            }
        } else {
            // The previous bag is removed by equality, and only its first match goes. The new bag
            // is then added unless none was picked, so picking none over a held bag just removes
            // it.
            baggageSharedViewModel.currentBaggage = baggageSharedViewModel.currentBaggage.toMutableList().apply {
                selection.previousSelection?.let { remove(it) }
                if (!selection.isNoneOption) add(selection.currentSelection)
            }
            refresh()
        }
    }

    private fun refresh() {
        adapter?.apply {
            addedBaggage = groupBaggage()
            // A full notify is needed because addedBaggage is replaced directly instead of being
            // submitted as a new list.
            notifyDataSetChanged()
        }
    }

    private companion object {
        const val NONE = "none"
        /**
         * Every group except NOT_SUPPORTED. After a remote change, the shared list covers all of
         * these groups.
         */
        val ALL_GROUPS = BaggageGroupCodeType.entries.filter { it != BaggageGroupCodeType.NOT_SUPPORTED }
    }
}
