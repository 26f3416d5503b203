/*
 * Shows one card per loyalty level, each with its level name and a nested list of that level's
 * benefits. The names come in through the constructor, so changing a name needs a new adapter. The
 * card list itself is diffed by level.
 */
package com.pellavan.app.profile.presentation.doters.adapter.dotersBenefitsCard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.enumerations.presentation.AccountAffiliationLevelType
import com.pellavan.app.profile.databinding.DotersBenefitsCardBinding
import com.pellavan.app.profile.presentation.doters.adapter.benefits.BenefitsAdapter

/** The Doters levels' benefit cards (doters_benefits_card), each named by [levelNames] and listing its benefits. */
class DotersBenefitsCardAdapter(
    private val levelNames: Map<AccountAffiliationLevelType, String>
) : ListAdapter<DotersBenefitsCardModel, DotersBenefitsCardAdapter.DotersBenefitsCardViewHolder>(DIFF) {

    class DotersBenefitsCardViewHolder(val binding: DotersBenefitsCardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DotersBenefitsCardViewHolder(DotersBenefitsCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DotersBenefitsCardViewHolder, position: Int) {
        val card = getItem(position)
        with(holder.binding) {
            // A level missing from levelNames gets null text, which leaves the title empty.
            dotersBenefitsCardTvDotersLevel.text = levelNames[card.cardType]
            // A new inner adapter is made on every bind, so benefit rows are not diffed from one
            // bind to the next.
            dotersBenefitsCardRvDotersBenefits.adapter = BenefitsAdapter().apply { submitList(card.benefits) }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<DotersBenefitsCardModel>() {
            // Cards are matched by level, so a list should hold at most one card per level.
            override fun areItemsTheSame(oldItem: DotersBenefitsCardModel, newItem: DotersBenefitsCardModel) = oldItem.cardType == newItem.cardType
            override fun areContentsTheSame(oldItem: DotersBenefitsCardModel, newItem: DotersBenefitsCardModel) = oldItem == newItem
        }
    }
}
