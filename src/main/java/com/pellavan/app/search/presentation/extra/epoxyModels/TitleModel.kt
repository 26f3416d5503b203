/*
 * Epoxy model for a section title row using the extra_title layout. The holder binds the view
 * once, then bind copies the title and recommended text into it and shows the recommended card
 * only when isRecommended is true.
 */
package com.pellavan.app.search.presentation.extra.epoxyModels

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.pellavan.app.androidExtensions.view.isVisible
import com.pellavan.app.extension.empty
import com.pellavan.app.search.R
import com.pellavan.app.search.databinding.ExtraTitleBinding

abstract class TitleModel : EpoxyModelWithHolder<TitleModel.TitleHolder>() {
    var titleCopy: String = String.empty

    var recommendedCopy: String? = String.empty

    open var isOtherServiceTitle: Boolean = false

    open var isRecommended: Boolean = false

    override fun getDefaultLayout(): Int = R.layout.extra_title

    override fun bind(holder: TitleHolder) {
        with(holder.binding) {
            extraTitleTv.text = titleCopy
            extraTitleTvRecommended.text = recommendedCopy
            extraTitleCvRecommended.isVisible(isRecommended)
        }
    }

    class TitleHolder : EpoxyHolder() {
        lateinit var binding: ExtraTitleBinding
            private set

        /**
         * Epoxy calls this when the view is created and before bind, so binding is set whenever
         * bind reads it.
         */
        override fun bindView(itemView: View) {
            binding = ExtraTitleBinding.bind(itemView)
        }
    }
}
