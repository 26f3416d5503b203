/*
 * Holds two row holders for generic lists. One wraps an inflated text layout, and the other wraps
 * a GenericIconWithText built in code. Each has a from factory that creates its view for the
 * parent, and a bind that passes the model to the matching setUp.
 */
package com.pellavan.app.resources.presentation.common.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.resources.databinding.GenericTextViewBinding
import com.pellavan.app.resources.presentation.common.model.GenericIconWithTextModel
import com.pellavan.app.resources.presentation.common.model.GenericTextViewModel
import com.pellavan.app.resources.presentation.genericIconWithText.GenericIconWithText
import com.pellavan.app.resources.presentation.genericIconWithText.setUp

class GenericTextViewViewHolder(private val binding: GenericTextViewBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(model: GenericTextViewModel) = binding.genericCardBodyTvBody.setUp(model)

    companion object {
        // Inflating against the parent with attachToParent false gives the row the parent's layout
        // params and leaves adding it to the RecyclerView.
        fun from(parent: ViewGroup) =
            GenericTextViewViewHolder(GenericTextViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}

class GenericIconWithTextViewHolder(private val view: GenericIconWithText) : RecyclerView.ViewHolder(view) {
    fun bind(model: GenericIconWithTextModel) = view.setUp(model)

    companion object {
        fun from(parent: ViewGroup) = GenericIconWithTextViewHolder(
            GenericIconWithText(parent.context).apply {
                // A view built in code starts without layout params. These make the row fill the
                // list's width and wrap its content height.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        )
    }
}
