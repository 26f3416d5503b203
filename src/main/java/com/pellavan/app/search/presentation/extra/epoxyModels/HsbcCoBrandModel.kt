/*
 * Epoxy row model for a co-brand label. One text attribute and a fixed icon go into a data-binding
 * layout: the holder binds the view once, then bind calls the binding's setters.
 */
package com.pellavan.app.search.presentation.extra.epoxyModels

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.pellavan.app.extension.empty
import com.pellavan.app.resources.R
import com.pellavan.app.resources.databinding.HsbcCobrandLabelBinding

@EpoxyModelClass
abstract class HsbcCoBrandModel : EpoxyModelWithHolder<HsbcCoBrandModel.HsbcCoBrandHolder>() {

    @EpoxyAttribute
    open var hsbcCoBrandCopy: String = String.empty

    override fun getDefaultLayout(): Int {
        return R.layout.hsbc_cobrand_label
    }

    override fun bind(holder: HsbcCoBrandHolder) {
        holder.binding.apply {
            setMessage(hsbcCoBrandCopy)
            // The icon is a fixed drawable id, not an attribute, so every instance shows the same
            // icon.
            setIcon(R.drawable.ic_hsbc_cobrand)
        }
    }

    class HsbcCoBrandHolder : EpoxyHolder() {
        lateinit var binding: HsbcCobrandLabelBinding
        override fun bindView(itemView: View) {
            binding = HsbcCobrandLabelBinding.bind(itemView)
        }
    }
}
