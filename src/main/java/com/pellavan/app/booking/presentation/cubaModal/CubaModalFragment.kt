/*
 * A dialog that fills its texts and a single-choice list of reasons from CMS entries and records
 * acceptance in the booker's shared view model. The entries are fetched once per view in the
 * view's lifecycle scope; on success, show splits them into the three headings and the reasons.
 * selectedReason is shared by the fragment and its adapter, and it drives each row's check state
 * and whether Continue is enabled.
 */
package com.pellavan.app.booking.presentation.cubaModal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.booking.databinding.FragmentCubaModalBinding
import com.pellavan.app.booking.databinding.ItemCubaModalBinding
import com.pellavan.app.booking.presentation.BookingSharedViewModel
import com.pellavan.app.contentful.domain.entity.CubaModalInfo
import com.pellavan.app.contentful.domain.usecase.cubaModal.FetchCubaModalInfoUseCase
import com.pellavan.app.resources.R
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Travel to Cuba (HAV, SCU, CMW): the CMS texts (title, subtitle, disclaimer) and the reasons of
 * travel. Continuing with a reason chosen accepts the terms in the booker's shared model, so the
 * form's search goes on; cancel or close leave them unaccepted.
 */
class CubaModalFragment : DialogFragment() {
    private val binding by lazy { FragmentCubaModalBinding.inflate(layoutInflater) }
    private val bookingSharedViewModel: BookingSharedViewModel by activityViewModels()
    private val fetchCubaModalInfo: FetchCubaModalInfoUseCase by inject()
    /**
     * Holds the code of the checked reason, and stays null until the user checks one.
     */
    private var selectedReason: String? = null

    override fun getTheme(): Int = R.style.Theme_PellaVan_PopUpStyle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fragmentCubaModalRvOptions.layoutManager = LinearLayoutManager(requireContext())
        binding.continueText = getString(R.string.label_continue)
        binding.cancelText = getString(com.pellavan.app.R.string.booking_screens_cancel)
        // Stays disabled until a row is checked, so the terms can't be accepted without a reason.
        binding.fragmentCubaModalMbContinue.isEnabled = false
        binding.fragmentCubaModalMbContinue.setOnClickListener {
            // Set before dismissing; cancel and close dismiss without touching this flag.
            bookingSharedViewModel.acceptedCubaTerms = true
            dismiss()
        }
        binding.fragmentCubaModalTvCancel.setOnClickListener { dismiss() }
        binding.fragmentCubaModalIvClose.setOnClickListener { dismiss() }
        // Cancelled when the view is destroyed. On a Left result nothing is shown: the texts stay
        // empty and no adapter is set, so Continue can never be enabled.
        viewLifecycleOwner.lifecycleScope.launch {
            val info = fetchCubaModalInfo.run(UseCase.None)
            if (info is Either.Right) show(info.b.cubaModalResponse)
        }
    }

    private fun show(info: List<CubaModalInfo>) {
        // Returns the first entry with that code, or null when the entries lack it.
        fun text(code: String) = info.firstOrNull { it.code == code }?.text
        with(binding) {
            title = text(TITLE)
            subtitle = text(SUBTITLE)
            disclaimer = text(DISCLAIMER)
        }
        // Every entry other than the three headings is a reason, kept in the order received.
        val reasons = info.filter { it.code !in listOf(TITLE, SUBTITLE, DISCLAIMER) }
        binding.fragmentCubaModalRvOptions.adapter = ReasonsAdapter(reasons)
    }

    private inner class ReasonsAdapter(private val reasons: List<CubaModalInfo>) :
        RecyclerView.Adapter<ReasonsAdapter.ReasonViewHolder>() {
        inner class ReasonViewHolder(val item: ItemCubaModalBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ReasonViewHolder(ItemCubaModalBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = reasons.size

        override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
            val reason = reasons[position]
            holder.item.text = reason.text
            // Applies the text now rather than on the next frame, so a row recycled into view
            // shows its own reason straight away.
            holder.item.executePendingBindings()
            // The listener is detached first, so restoring a recycled row's check state doesn't
            // run the listener left over from the row it last showed.
            holder.item.itemCubaModalRb.setOnCheckedChangeListener(null)
            // Only the row whose code matches selectedReason is checked, which makes the list
            // single-choice.
            holder.item.itemCubaModalRb.isChecked = reason.code == selectedReason
            holder.item.itemCubaModalRb.setOnCheckedChangeListener { _, checked ->
                if (checked) {
                    selectedReason = reason.code
                    binding.fragmentCubaModalMbContinue.isEnabled = true
                    // Rebinding all rows unchecks the previous choice. The call is posted because
                    // RecyclerView rejects data-change notices during a layout or scroll, and this
                    // callback can run then.
                    binding.fragmentCubaModalRvOptions.post { notifyDataSetChanged() }
                }
            }
        }
    }

    private companion object {
        const val TITLE = "title"
        const val SUBTITLE = "subtitle"
        const val DISCLAIMER = "disclaimer"
    }
}
