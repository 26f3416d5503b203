/*
 * Renders one clickable text row whose label is compareCopy, and Epoxy generates CompareModel_
 * from the annotated attributes. The holder creates the view binding once per inflated view. bind
 * writes the text and the click listener, and unbind clears the listener so a recycled view keeps
 * no stale callback.
 */
package com.pellavan.app.search.presentation.insurance.epoxyModels

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.pellavan.app.extension.empty
import com.pellavan.app.search.R
import com.pellavan.app.search.databinding.InsuranceCompareBinding

@EpoxyModelClass
internal abstract class CompareModel :
    EpoxyModelWithHolder<CompareModel.CompareHolder>() {
    /**
     * A null value leaves the row with no click handler.
     */
    @EpoxyAttribute var compareClickListener: View.OnClickListener? = null
    @EpoxyAttribute var compareCopy: String = String.empty

    override fun getDefaultLayout(): Int = R.layout.insurance_compare

    override fun bind(holder: CompareHolder) {
        with(holder.binding) {
            root.text = compareCopy
            root.setOnClickListener(compareClickListener)
        }
    }

    override fun unbind(holder: CompareHolder) {
        holder.binding.root.setOnClickListener(null)
    }

    class CompareHolder : EpoxyHolder() {
        lateinit var binding: InsuranceCompareBinding
            private set

        override fun bindView(itemView: View) {
            binding = InsuranceCompareBinding.bind(itemView)
        }
    }
}
