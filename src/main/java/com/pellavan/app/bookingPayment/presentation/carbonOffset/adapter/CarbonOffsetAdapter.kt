/*
 * Shows the carbon offset options as a single-choice list. Each row is bound by
 * CarbonOffsetViewHolder with this adapter's click handler. A click moves the isSelected flag
 * between items of the shared options list, refreshes only the changed rows, then reports the
 * chosen ssrCode to the caller.
 */
package com.pellavan.app.bookingPayment.presentation.carbonOffset.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class CarbonOffsetAdapter(
    private val options: List<CarbonOffsetOptionData>,
    private val onOptionSelected: (String) -> Unit
): RecyclerView.Adapter<CarbonOffsetViewHolder>() {

    /**
     * Holds the selected ssrCode. It is filled from a selected row during binding, so it stays
     * empty until then.
     */
    var optionSelected = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarbonOffsetViewHolder {
        return CarbonOffsetViewHolder.from(parent)
    }

    override fun getItemCount(): Int = options.size

    override fun onBindViewHolder(holder: CarbonOffsetViewHolder, position: Int) {
        options.getOrNull(position)?.let {
            if (it.isSelected) {
                optionSelected = it.ssrCode
            }
            holder.bind(it, position == options.lastIndex, ::onOptionClicked)
        }
    }

    private fun onOptionClicked(ssrCode: String) {
        // Clicking the current choice again does nothing, so the callback never fires twice for
        // it.
        if (ssrCode == optionSelected) {
            return
        }

        optionSelected = ssrCode
        options.forEachIndexed { index, it ->
            if (it.isSelected) {
                it.isSelected = false
                notifyItemChanged(index)
            }else if (it.ssrCode == optionSelected) {
                it.isSelected = true
                notifyItemChanged(index)
            }
        }
        onOptionSelected(ssrCode)
    }
}
