/*
 * Shows what a booking's fare includes as a plain list of text lines. Once the view exists, the
 * included toolbar is bound by hand to get its title and close action. The fare summary details
 * are then fetched, and when they arrive getFareItems builds the lines, filtered by the isVivaFan
 * argument. LinesAdapter puts each line's text into a single TextView, so the line's type and icon
 * are not shown here.
 */
package com.pellavan.app.bookingPayment.presentation.fareSummary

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
import com.pellavan.app.bookingPayment.databinding.SummaryToolbarBinding
import com.pellavan.app.bookingPayment.presentation.fareSummary.adapter.model.FareSummaryData
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.R as AppR
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/** What the booking's fare includes (the CMS fare summary lines of its fare type), opened from the payment screen's booking details. */
class FareSummaryFragment : BaseFragment() {

    /**
     * Fragment-scoped. It fetches the summary details and turns them into lines.
     */
    val viewModel by viewModel<FareSummaryViewModel>()
    /**
     * Assigned in onViewCreated. Reading it before then throws.
     */
    lateinit var items: RecyclerView

    override fun getViewModel(): BaseViewModel = viewModel
    override fun getAnalyticsScreenName(): ScreenTrackingName? = null
    override fun getClassName() = getSimpleName()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(AppR.layout.fragment_fare_summary, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is an included layout this fragment does not bind through a binding of its
        // own, so DataBindingUtil binds it here. The !! throws if the layout lacks the toolbar id.
        // executePendingBindings applies the title at once instead of on the next frame.
        DataBindingUtil.bind<SummaryToolbarBinding>(view.findViewById<View>(AppR.id.fragment_fare_summary_toolbar)!!)?.apply {
            title = getString(AppR.string.booking_payment_fare)
            executePendingBindings()
            summaryToolbarIvClose.setOnSafeClickListener { findNavController().popBackStack() }
        }
        items = view.findViewById<RecyclerView>(AppR.id.fragment_fare_summary_rv)!!
        // Missing arguments or a missing key both give false, which asks for the lines of a fare
        // that is not Viva Fan.
        val isVivaFan = arguments?.getBoolean(IS_VIVA_FAN) ?: false
        viewModel.fetchFareSummaryDetailsAsLiveData().observe(viewLifecycleOwner) {
            // Each Done emission sets a new adapter, so a repeated emission replaces the whole
            // list rather than appending to it.
            if (it is Status.Done) items.adapter = LinesAdapter(viewModel.getFareItems(isVivaFan))
        }
    }

    private class LinesAdapter(private val lines: List<FareSummaryData>) : RecyclerView.Adapter<LinesAdapter.Holder>() {
        /**
         * The item layout's root must be a TextView. The cast in onCreateViewHolder throws
         * otherwise.
         */
        class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(AppR.layout.item_fare_summary_line, parent, false) as TextView)

        override fun getItemCount() = lines.size
        override fun onBindViewHolder(holder: Holder, position: Int) { holder.text.text = lines[position].text }
    }

    companion object {
        /**
         * The payment screen's summary rows put this same literal key in the bundle they pass to
         * this fragment.
         */
        const val IS_VIVA_FAN = "isVivaFan"
    }
}
