/*
 * Shows the basket's baggage three levels deep: a row per journey with its route and change label,
 * a row per passenger inside it, and one line per baggage group listing its pieces. The toolbar
 * layout is bound by hand when the view is created. Once text resources arrive, the copies go to
 * the view model and the services load is observed. After that load stops loading, the journey
 * list is built from getAddOns, with changeBaggage as each journey's callback. Change opens the
 * baggage screen by deep link and removes this fragment from the back stack.
 */
package com.pellavan.app.bookingPayment.presentation.baggageSummary

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.bookingPayment.databinding.ItemPassengerAddOnsBinding
import com.pellavan.app.bookingPayment.databinding.SummaryToolbarBinding
import com.pellavan.app.bookingPayment.presentation.baggageSummary.adapter.model.BaggageAddOnsData
import com.pellavan.app.bookingPayment.presentation.baggageSummary.adapter.model.BaggageSummaryData
import com.pellavan.app.bookingPayment.presentation.baggageSummary.adapter.model.PassengerAddOnsData
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.extension.getSimpleName
import androidx.navigation.NavOptions
import com.pellavan.app.bookingPayment.R as BookingPaymentR
import com.pellavan.app.resources.presentation.DeepLinks
import com.pellavan.app.R as AppR
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Each journey's baggage per passenger (the basket's bags), opened from the payment screen's booking details; change opens the funnel's baggage screen from the payment. */
class BaggageSummaryFragment : BaseFragment() {

    val viewModel by viewModel<BaggageSummaryViewModel>()
    /**
     * Assigned in onViewCreated, and any read before that throws.
     */
    lateinit var journeys: RecyclerView

    override fun getViewModel(): BaseViewModel = viewModel
    override fun getAnalyticsScreenName(): ScreenTrackingName? = null
    override fun getClassName() = getSimpleName()
    override val tagsForCopies = arrayOf("GLOBAL_ACTION_CHANGE")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(AppR.layout.fragment_baggage_summary, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is an included layout that is already inflated, so bind attaches a binding
        // instead of inflating. The !! fails fast if the id is missing, and a null binding skips
        // the whole block.
        DataBindingUtil.bind<SummaryToolbarBinding>(view.findViewById<View>(AppR.id.fragment_baggage_summary_toolbar)!!)?.apply {
            title = getString(AppR.string.booking_payment_baggage)
            // Pushes the title to the TextView now rather than waiting for the scheduled rebind.
            executePendingBindings()
            summaryToolbarIvClose.setOnSafeClickListener { findNavController().popBackStack() }
        }
        journeys = view.findViewById<RecyclerView>(AppR.id.fragment_baggage_summary_rv_add_ons)!!
    }

    /** The change label's copy first, then the list. */
    override fun onLoadedTextResources(textResources: TextResources) {
        viewModel.copies = textResources.copies
        // The bags by their CMS service names (the codes when the catalogue has none).
        viewModel.getServicesAsLiveData().observe(viewLifecycleOwner) { status ->
            if (status !is Status.Loading) journeys.adapter = JourneysAdapter(viewModel.getAddOns(::changeBaggage))
        }
    }

    /**
     * The funnel's baggage screen, told it comes from the payment (its continue and back return
     * there): the summary leaves the stack so the payment screen, read again, is what comes back.
     */
    private fun changeBaggage() {
        // The first flag is fixed at true. The second comes from the IS_VIVA_FAN argument and
        // falls back to false when there are no arguments, since Bundle.getBoolean also gives
        // false for a missing key.
        val link = Uri.parse(DeepLinks.getBaggageDeepLink(true, arguments?.getBoolean(IS_VIVA_FAN) ?: false, isFromBookingPayment = true))
        // Popping up to this fragment inclusively removes the summary from the stack as the
        // baggage screen opens, so going back from there skips it.
        val leaveSummary = NavOptions.Builder().setPopUpTo(BookingPaymentR.id.baggageSummaryFragment, true).build()
        // When the graph has no destination for this link, the tap does nothing.
        if (findNavController().graph.hasDeepLink(link)) findNavController().navigate(link, leaveSummary)
    }

    private class JourneysAdapter(private val items: List<BaggageSummaryData>) : RecyclerView.Adapter<JourneysAdapter.Holder>() {
        class Holder(view: View) : RecyclerView.ViewHolder(view)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(AppR.layout.item_baggage_summary_journey, parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) = with(holder.itemView) {
            val journey = items[position]
            // The route is built from the two codes, so origin MEX and destination CUN read "MEX -
            // CUN".
            findViewById<TextView>(AppR.id.item_baggage_summary_journey_tv_route)!!.text = "${journey.originCode} - ${journey.destinationCode}"
            findViewById<TextView>(AppR.id.item_baggage_summary_journey_tv_change)!!.apply {
                text = journey.changeLabel
                setOnSafeClickListener { journey.callbackChangeBaggage() }
            }
            // Each bind gives the nested list a new adapter, so a recycled row never keeps another
            // journey's passengers.
            findViewById<RecyclerView>(AppR.id.item_baggage_summary_journey_rv_passengers)!!.adapter = PassengersAdapter(journey.passengerAddOnsData)
        }
    }

    private class PassengersAdapter(private val items: List<PassengerAddOnsData>) : RecyclerView.Adapter<PassengersAdapter.Holder>() {
        class Holder(val binding: ItemPassengerAddOnsBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemPassengerAddOnsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) = with(holder.binding) {
            passengerName = items[position].passengerName
            itemPassengerAddOnsRvAddOns.adapter = GroupsAdapter(items[position].baggageAddOnsData)
            // Flushes passengerName to the view right away, so a recycled row does not briefly
            // show the previous passenger.
            executePendingBindings()
        }
    }

    /** One line per baggage group: its name and pieces. */
    private class GroupsAdapter(private val items: List<BaggageAddOnsData>) : RecyclerView.Adapter<GroupsAdapter.Holder>() {
        class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(AppR.layout.item_fare_summary_line, parent, false) as TextView)

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val group = items[position]
            // Group Checked with two pieces named 23kg reads "Checked: 23kg, 23kg". A group with
            // no pieces ends with the colon and a space.
            holder.text.text = "${group.addOnGroupName}: ${group.addOnDetailData.joinToString(", ") { it.addOnName }}"
        }
    }

    companion object {
        const val IS_VIVA_FAN = "isVivaFan"
    }
}
