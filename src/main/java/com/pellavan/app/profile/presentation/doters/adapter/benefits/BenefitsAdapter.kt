/*
 * Renders a list of BenefitsModel rows, each an HTML text with a marker: a check for an enabled
 * benefit, a dot otherwise. ListAdapter diffs each submitted list against the previous one using
 * DIFF and rebinds only the rows that changed.
 */
package com.pellavan.app.profile.presentation.doters.adapter.benefits

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.androidExtensions.setHtmlTextWithoutLineBreak
import com.pellavan.app.profile.R

/** The benefit lines of a Doters card (benefits_item): a check for a benefit the member has, a dot for the others. */
class BenefitsAdapter : ListAdapter<BenefitsModel, BenefitsAdapter.BenefitsViewHolder>(DIFF) {

    class BenefitsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val check: ImageView = view.requireViewById(R.id.benefits_item_iv_check)
        private val dot: TextView = view.requireViewById(R.id.benefits_item_tv_dot)
        private val text: TextView = view.requireViewById(R.id.benefits_item_tv_benefit)

        fun bind(model: BenefitsModel) {
            text.setHtmlTextWithoutLineBreak(model.benefit)
            text.isEnabled = model.isEnabled
            // Check and dot are set from the same flag in opposite ways, so exactly one of them is
            // visible.
            check.visibility = if (model.isEnabled) View.VISIBLE else View.GONE
            dot.visibility = if (model.isEnabled) View.GONE else View.VISIBLE
            // checkColor is a colour resource id, resolved against the check's context; when it is
            // null the tint is left as it is.
            model.checkColor?.let { check.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(check.context, it)) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BenefitsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.benefits_item, parent, false))

    override fun onBindViewHolder(holder: BenefitsViewHolder, position: Int) = holder.bind(getItem(position))

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<BenefitsModel>() {
            // Rows are matched by their text, so two benefits with the same text count as the same
            // item.
            override fun areItemsTheSame(oldItem: BenefitsModel, newItem: BenefitsModel) = oldItem.benefit == newItem.benefit
            override fun areContentsTheSame(oldItem: BenefitsModel, newItem: BenefitsModel) = oldItem == newItem
        }
    }
}
