/*
 * Shows a title and a subtitle as one Epoxy row, and Epoxy generates TitleModel_ from the two
 * attributes. bind copies them into the two text views of the binding that bindView creates.
 */
package com.pellavan.app.search.presentation.insurance.epoxyModels

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.pellavan.app.extension.empty
import com.pellavan.app.search.R
import com.pellavan.app.search.databinding.InsuranceTitleBinding

@EpoxyModelClass
internal abstract class TitleModel : EpoxyModelWithHolder<TitleModel.TitleHolder>() {
    /**
     * Both attributes default to empty, so an unset one shows blank text.
     */
    @EpoxyAttribute var titleCopy: String = String.empty
    @EpoxyAttribute var subtitleCopy: String = String.empty

    override fun getDefaultLayout(): Int = R.layout.insurance_title

    override fun bind(holder: TitleHolder) {
        with(holder.binding) {
            insuranceTitleTvTitle.text = titleCopy
            insuranceTitleTvSubtitle.text = subtitleCopy
        }
    }

    class TitleHolder : EpoxyHolder() {
        lateinit var binding: InsuranceTitleBinding
            private set

        /**
         * The binding is created once per inflated view and reused by every later bind on that
         * view.
         */
        override fun bindView(itemView: View) {
            binding = InsuranceTitleBinding.bind(itemView)
        }
    }
}
