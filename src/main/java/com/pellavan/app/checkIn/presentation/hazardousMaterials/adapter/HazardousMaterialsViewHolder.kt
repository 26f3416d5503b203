package com.pellavan.app.checkIn.presentation.hazardousMaterials.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pellavan.app.checkIn.R
import com.pellavan.app.checkIn.databinding.ItemHazardousMaterialBinding
import com.pellavan.app.checkIn.databinding.ItemHazardousMaterialBindingImpl
import com.pellavan.app.checkIn.presentation.hazardousMaterials.model.HazardousMaterialModel

/**
 * The private constructor means instances come only from from(), which inflates the matching
 * layout.
 */
class HazardousMaterialsViewHolder private constructor(private val binding: ItemHazardousMaterialBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(hazardousMaterial: HazardousMaterialModel) {
        with(binding) {
            // imageUrl is a layout binding variable, so the layout decides how the image is
            // loaded.
            imageUrl = hazardousMaterial.imageUrl
            itemHazardousMaterialTv.text = hazardousMaterial.copy
        }
    }

    companion object {
        fun from(parent: ViewGroup): HazardousMaterialsViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot must be false because RecyclerView adds the item view itself and
            // rejects a view that already has a parent.
            // Made from its Impl: the check-in module's binding mapper is not in the build yet.
            val binding = ItemHazardousMaterialBindingImpl(null, layoutInflater.inflate(R.layout.item_hazardous_material, parent, false))

            return HazardousMaterialsViewHolder(binding)
        }
    }
}
