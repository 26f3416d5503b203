/*
 * Loads a fresh check-in basket, then shows the first journey available to check in along with its
 * passengers as a toggle list, and hands the chosen ones to the shared view model before moving
 * on. Control runs from onLoadedTextResources to executeBasket to showJourney, which fills journey
 * and the picked key set. The adapter's toggles and onContinue both read and write those fields.
 * onContinue may stop to show the minors notice, whose accept sets minorsAdviceAccepted and calls
 * onContinue again. After that, the route depends on the two flags isUpsellToShown derives from
 * the booking and the check-in status.
 */
package com.pellavan.app.checkIn.presentation.mainFragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.isVisible
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.checkIn.R
import com.pellavan.app.checkIn.databinding.CheckInFragmentBinding
import com.pellavan.app.checkIn.databinding.FragmentCheckInErrorModalBindingImpl
import com.pellavan.app.checkIn.databinding.ItemPassengersToCheckInBinding
import com.pellavan.app.checkIn.databinding.ModalMinorsAdviceBinding
import com.pellavan.app.checkIn.presentation.CheckInSharedViewModel
import com.pellavan.app.checkIn.presentation.localExtensions.isUpsellToShown
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.contentful.presentation.extension.setMessageByTag
import com.pellavan.app.enumerations.presentation.PassengerCheckInStatusType
import com.pellavan.app.enumerations.presentation.PassengerType
import com.pellavan.app.extension.COMMON_DATE_NAME_DAY_SCHEDULE
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.extension.toStringFormatCapitalize
import com.pellavan.app.navigation.extension.setNavigationOnBackPressed
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingJourney
import com.pellavan.app.shared.check_in.domain.entity.Passenger
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Pick the journey and passengers to check in: a new check-in basket for the loaded booking, its
 * check-in status, the first open journey not yet arrived and its passengers (all picked at
 * first). Travelling with minors, their notices are acknowledged first. Continue offers the upsell (seats or baggage) when the booking needs it, else goes to the
 * hazardous-materials step.
 */
class CheckInFragment : BaseFragment() {

    private val checkInViewModel: CheckInViewModel by viewModel()
    private val sharedViewModel: CheckInSharedViewModel by activityViewModel()
    private var _binding: CheckInFragmentBinding? = null
    private val binding get() = _binding!!
    /**
     * Filled in onLoadedTextResources. The dialogs and the no-journeys label read it later, and
     * they only run after the basket loads, which happens after this is set.
     */
    private var copies: List<Copy> = listOf()
    /**
     * Null until the basket loads, or when no journey is available. While it is null, onContinue
     * does nothing.
     */
    private var journey: BookingJourney? = null
    /**
     * Keys of the ticked passengers. A linked set keeps insertion order and ignores duplicate
     * keys. Membership here decides who goes on in onContinue.
     */
    private val picked = linkedSetOf<String>()
    /**
     * Nothing here resets it, so once accepted the notice is not shown again for this fragment
     * instance.
     */
    private var minorsAdviceAccepted = false

    /**
     * Thirteen tags covering this screen, the minors notice and the check-in error modal.
     */
    override val tagsForCopies = arrayOf(
        "CHECK_IN_LABEL_TITLE", "CHECK_IN_LABEL_SELECT-PASSENGERS", "GLOBAL_ACTION_CONTINUE", "CHECK_IN_LABEL_NO-JOURNEYS",
        "CHECK_IN_LABEL_MINORS-TITLE", "CHECK_IN_LABEL_MINORS-SUBTITLE", "CHECK_IN_LABEL_MINORS-TRAVEL", "CHECK_IN_LABEL_MINORS-DOCUMENTS",
        "CHECK_IN_LABEL_MINORS-BAN", "GLOBAL_ACTION_CANCEL", "CHECK_IN_LABEL_ERROR-TITLE", "CHECK_IN_LABEL_ERROR-SUBTITLE", "GLOBAL_ACTION_RETRY",
    )

    override fun getViewModel(): BaseViewModel = checkInViewModel
    override fun getAnalyticsScreenName() = ScreenTrackingName.CHECK_IN_REVIEW_INFORMATION
    override fun getClassName(): String = "CheckInFragment"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CheckInFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onLoadedTextResources(textResources: TextResources) {
        copies = textResources.copies
        binding.checkInFragmentToolbar.checkInMaterialToolbarTvTitle.text = copies.setCopyByTag("CHECK_IN_LABEL_TITLE")
        binding.checkInFragmentToolbar.checkInMaterialToolbarIvCancel.setOnClickListener { requireActivity().finish() }
        binding.checkInFragmentToolbar.checkInMaterialToolbarMtToolbar.setNavigationOnBackPressed(this)
        binding.checkInFragmentTvSelect.text = copies.setCopyByTag("CHECK_IN_LABEL_SELECT-PASSENGERS")
        binding.checkInFragmentBtnContinue.text = copies.setCopyByTag("GLOBAL_ACTION_CONTINUE")
        binding.checkInFragmentBtnContinue.setOnClickListener { onContinue() }
        // Passes the shared view model's timer start as a callback, so the timer lives in activity
        // scope. It is set before executeBasket is called so the callback is in place for it.
        checkInViewModel.startExpiredSessionTimer = sharedViewModel::startExpiredSessionTimer
        // showJourney runs only on Done, so every journey and passenger lookup below sees the
        // loaded basket.
        checkInViewModel.executeBasket(requiredRefreshCheckInStatus = true).observe(viewLifecycleOwner) { status ->
            binding.checkInFragmentProgressInclude.root.isVisible(status is Status.Loading)
            when (status) {
                is Status.Loading -> Unit
                is Status.Failed -> handleFailure(status.failure)
                is Status.Done -> showJourney()
            }
        }
    }

    private fun showJourney() {
        // showCheckInErrorModal clears the flag, so the modal appears once per failure even if the
        // basket reloads.
        if (sharedViewModel.visibilityCheckInFailModal) showCheckInErrorModal()
        // Passes journeyKeySelected = null and uses only the first journey returned; later
        // journeys are not offered on this screen.
        journey = checkInViewModel.getJourneysToCheckIn(journeyKeySelected = null).firstOrNull()
        val current = journey
        if (current == null) {
            binding.checkInFragmentTvJourney.text = copies.setCopyByTag("CHECK_IN_LABEL_NO-JOURNEYS")
            return
        }
        // Recorded in the activity-scoped view model, where it outlives this fragment.
        sharedViewModel.currentJourneyKey = current.key
        // Shows the origin and destination codes, then two spaces, then the scheduled departure in
        // COMMON_DATE_NAME_DAY_SCHEDULE. For example, "ABC - XYZ" followed by the formatted date.
        binding.checkInFragmentTvJourney.text = "${current.origin.code} - ${current.destination.code}  ${current.departureDate.scheduled.toDateFormat().toStringFormatCapitalize(COMMON_DATE_NAME_DAY_SCHEDULE)}"
        val passengers = checkInViewModel.getPassengersAvailableToCheckIn(current.key)
        picked.clear()
        // Every passenger with a key starts ticked, blocked ones included.
        picked.addAll(passengers.mapNotNull { it.passengerKey })
        binding.checkInFragmentRvPassengers.adapter = PassengersAdapter(passengers)
        // Disabled when the set is empty, for example when no passenger on the journey has a key.
        binding.checkInFragmentBtnContinue.isEnabled = picked.isNotEmpty()
    }

    private fun onContinue() {
        val current = journey ?: return
        // Passengers are fetched again and filtered by picked, so the order is the view model's
        // list order, not the order of picked.
        val passengers = checkInViewModel.getPassengersAvailableToCheckIn(current.key).filter { it.passengerKey in picked }
        // Minors are found in the full booking, not in the check-in list: any picked CHD or INFT
        // passenger triggers the notice. Unticking every minor lets Continue go on without it.
        val minors = checkInViewModel.getBookingFullResponse?.data?.passengers.orEmpty()
            .filter { it.passengerKey in picked && (it.type == PassengerType.CHD || it.type == PassengerType.INFT) }
        // The notice's Continue sets minorsAdviceAccepted and calls this method again, which then
        // passes this check.
        if (minors.isNotEmpty() && !minorsAdviceAccepted) {
            showMinorsAdvice()
            return
        }
        // Stored before the route is chosen, so whichever screen follows reads the same passengers
        // from activity scope.
        sharedViewModel.addPassengersToPerformCheckIn(passengers)
        // Destructured in order: the first flag is baggage, the second is seat.
        val (baggageFlow, seatFlow) = isUpsellToShown(
            checkInViewModel.getBookingFullResponse?.data,
            checkInViewModel.getCheckInStatusResponse?.data?.journeys.orEmpty(),
            current.key,
        )
        // The same pair is kept in the view model, in the same order.
        checkInViewModel.activateUpsellFlowValues(baggageFlow to seatFlow)
        val args = bundleOf("journeyId" to current.key)
        // Either flag true opens the upsell pop-up; only both false go straight to hazardous
        // materials. For example, (false, true) still opens the upsell.
        if (baggageFlow || seatFlow) findNavController().navigate(R.id.action_checkInFragment_to_upsellPopUpFragment, args)
        else findNavController().navigate(R.id.action_checkInFragment_to_hazardousMaterialsFragment, args)
    }

    /** Travelling with minors: the three notices must be acknowledged before going on. */
    private fun showMinorsAdvice() {
        val advice = ModalMinorsAdviceBinding.inflate(layoutInflater)
        val dialog = Dialog(requireContext()).apply { setContentView(advice.root) }
        with(advice) {
            modalMinorsAdviceTvTitle.text = copies.setCopyByTag("CHECK_IN_LABEL_MINORS-TITLE")
            modalMinorsAdviceTvSubtitle.text = copies.setCopyByTag("CHECK_IN_LABEL_MINORS-SUBTITLE")
            modalMinorsAdviceTvTravelMinor.text = copies.setCopyByTag("CHECK_IN_LABEL_MINORS-TRAVEL")
            modalMinorsAdviceTvDocumentsMinor.text = copies.setCopyByTag("CHECK_IN_LABEL_MINORS-DOCUMENTS")
            modalMinorsAdviceTvBanMinors.text = copies.setCopyByTag("CHECK_IN_LABEL_MINORS-BAN")
            modalMinorsAdviceMbContinue.text = copies.setCopyByTag("GLOBAL_ACTION_CONTINUE")
            modalMinorsAdviceTvCancel.text = copies.setCopyByTag("GLOBAL_ACTION_CANCEL")
            // Continue starts disabled, and each box's listener re-checks all three. So it enables
            // only when every box is ticked, and unticking any box disables it again.
            val boxes = listOf(modalMinorsAdviceCbTravelMinor, modalMinorsAdviceCbDocumentsMinor, modalMinorsAdviceCbBanMinors)
            modalMinorsAdviceMbContinue.isEnabled = false
            boxes.forEach { box -> box.setOnCheckedChangeListener { _, _ -> modalMinorsAdviceMbContinue.isEnabled = boxes.all { it.isChecked } } }
            // The flag is set before onContinue reruns; otherwise the rerun would open this notice
            // again.
            modalMinorsAdviceMbContinue.setOnClickListener {
                minorsAdviceAccepted = true
                dialog.dismiss()
                onContinue()
            }
            // Cancel only closes the dialog. The flag stays false, so the next Continue shows the
            // notice again.
            modalMinorsAdviceTvCancel.setOnClickListener { dialog.dismiss() }
        }
        dialog.show()
    }

    /** A check-in the travel-documents step could not finish: said once, back on this screen. */
    private fun showCheckInErrorModal() {
        // Cleared first, so a later reload of the basket does not show the modal a second time.
        sharedViewModel.visibilityCheckInFailModal = false
        // The binding is built around a view inflated without a parent. Its texts go through
        // data-binding setters, so executePendingBindings applies them before the dialog shows.
        val modal = FragmentCheckInErrorModalBindingImpl(null, layoutInflater.inflate(R.layout.fragment_check_in_error_modal, null, false))
        val dialog = Dialog(requireContext()).apply { setContentView(modal.root) }
        modal.setTitle(copies.setCopyByTag("CHECK_IN_LABEL_ERROR-TITLE"))
        modal.setSubtitle(copies.setCopyByTag("CHECK_IN_LABEL_ERROR-SUBTITLE"))
        modal.setConfirmText(copies.setCopyByTag("GLOBAL_ACTION_RETRY"))
        modal.setCancelText(copies.setCopyByTag("GLOBAL_ACTION_CANCEL"))
        modal.executePendingBindings()
        // Retry only dismisses the modal. showJourney has already gone on to fill the journey
        // behind it.
        modal.fragmentCheckInErrorModalButtonAccept.setOnClickListener { dialog.dismiss() }
        // Cancel dismisses the modal and ends the whole activity.
        modal.fragmentCheckInErrorModalTvCancel.setOnClickListener {
            dialog.dismiss()
            requireActivity().finish()
        }
        dialog.show()
    }

    /**
     * Finds the booking passenger with this key and joins the first and last names, trimming the
     * gap when one is missing. With no booking match it falls back to the raw key, or to empty
     * when the key is null.
     */
    private fun nameOf(passengerKey: String?) = checkInViewModel.getBookingFullResponse?.data?.passengers
        ?.firstOrNull { it.passengerKey == passengerKey }?.let { "${it.firstName.orEmpty()} ${it.lastName.orEmpty()}".trim() }
        ?: passengerKey.orEmpty()

    /** The journey's passengers, each picked or not; a blocked one shows why (a missing document). */
    private inner class PassengersAdapter(private val passengers: List<Passenger>) : RecyclerView.Adapter<PassengersAdapter.Holder>() {
        inner class Holder(val item: ItemPassengersToCheckInBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemPassengersToCheckInBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val passenger = passengers[position]
            val key = passenger.passengerKey.orEmpty()
            holder.item.itemPassengersToCheckInTvPassengersName.text = nameOf(passenger.passengerKey)
            val blocked = passenger.status == PassengerCheckInStatusType.BLOCKED
            /**
             * The status detail area is shown only for BLOCKED passengers.
             */
            holder.item.itemPassengersToCheckInClStatusDetail.isVisible(blocked)
            // A detail without a description shows its code's CMS message (the code itself when the CMS has none).
            val details = passenger.statusDetails.orEmpty()
            /**
             * Each bind requests messages keyed by the details' code names and fills the text when
             * they arrive.
             */
            checkInViewModel.loadTextResources(arrayOf(), details.map { it.code.name }.toTypedArray()).observe(viewLifecycleOwner) { status ->
                if (status is Status.Done) holder.item.itemPassengersToCheckInTvStatusDetail.text =
                    details.joinToString { it.description ?: status.value.messages.setMessageByTag(it.code.name).ifBlank { it.code.name } }
            }
            /**
             * Uses isSelected rather than a checked state, so each rebind redraws the tick from
             * membership in picked.
             */
            holder.item.itemPassengersToCheckInCb.isSelected = key in picked
            holder.item.itemPassengersToCheckInCb.setOnClickListener {
                // remove returns false when the key was absent, and the key is then added, so each
                // click toggles it. Continue's enabled state follows whether any key is left.
                if (!picked.remove(key)) picked.add(key)
                it.isSelected = key in picked
                binding.checkInFragmentBtnContinue.isEnabled = picked.isNotEmpty()
            }
        }

        override fun getItemCount() = passengers.size
    }
}
