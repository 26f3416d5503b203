/*
 * Lists insurance options as a ListAdapter with a two-step selection. A row tap records its
 * ssrCode as pending and asks the caller to change the basket. Only when the caller later calls
 * updateItems are the selection flags changed in place and the whole list redrawn. The Diff
 * callback matches rows by ssrCode. InsuranceVHResources supplies the currency for prices and the
 * services that are looked up when a row's details are opened.
 */
package com.pellavan.app.search.presentation.insurance.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.contentful.presentation.extension.getServiceByCode
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.search.R
import com.pellavan.app.search.presentation.insurance.adapter.model.InsuranceItemData
import com.pellavan.app.search.presentation.insurance.adapter.model.InsuranceVHResources

/**
 * The insurance options and "none". A tap asks [onOptionClicked] to add or remove that option;
 * [updateItems] shows the change once the basket has taken it.
 */
class InsuranceAdapter(
    private val resources: InsuranceVHResources,
    private val onOptionClicked: (String) -> Unit,
) : ListAdapter<InsuranceItemData, InsuranceAdapter.InsuranceViewHolder>(Diff()) {

    /**
     * Holds the last tapped code between the tap and updateItems. A second tap before then
     * overwrites it, so only the latest tap is applied.
     */
    private var pendingSsrCode: String? = null

    /**
     * True only when the none row itself is selected, not merely when no option is.
     */
    val isNoneOptionSelected: Boolean
        get() = currentList.any { it.ssrCode == NONE && it.isSelected }

    fun isAnyOptionSelected(): Boolean = currentList.any { it.isSelected }

    /** Applies the last tapped option: "none" clears every option, another option toggles. */
    fun updateItems() {
        // With no pending tap this returns at once, so an extra call changes nothing. Clearing the
        // code first makes each tap apply only once.
        val code = pendingSsrCode ?: return
        pendingSsrCode = null
        currentList.forEach { item ->
            item.isSelected = when {
                code == NONE -> item.ssrCode == NONE
                item.ssrCode == code -> !item.isSelected
                item.ssrCode == NONE -> false
                else -> item.isSelected
            }
        }
        // The flags are changed on the existing items and no new list is submitted, so the redraw
        // is requested directly.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = InsuranceViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_insurance_option, parent, false)
    )

    override fun onBindViewHolder(holder: InsuranceViewHolder, position: Int) = holder.bind(getItem(position))

    inner class InsuranceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val name = view.findViewById<TextView>(R.id.item_insurance_option_tv_name)!!
        private val price = view.findViewById<TextView>(R.id.item_insurance_option_tv_price)!!
        private val check = view.findViewById<CheckBox>(R.id.item_insurance_option_cb_selected)!!
        private val details = view.findViewById<TextView>(R.id.item_insurance_option_tv_details)!!

        fun bind(item: InsuranceItemData) {
            name.text = if (item.ssrCode == NONE) itemView.context.getString(R.string.insurance_none) else item.name
            val currency = resources.currency
            // The none row shows no price. Other rows show the currency symbol followed by the
            // amount, formatted for the locale derived from the currency code.
            price.text = if (item.ssrCode == NONE) "" else
                "${currency.symbol.orEmpty()}${item.amount.toMoneyFormatWithCommaDecimalValidator(CountryLocale.toLanguageLocale(currency.code.orEmpty()))}"
            check.isChecked = item.isSelected
            details.visibility = if (item.ssrCode == NONE) View.GONE else View.VISIBLE
            // The service is nullable and is passed to the handler together with the ssrCode, so
            // the handler receives the code even when no service is found.
            details.setOnClickListener { resources.onDetailsClicked(resources.services.getServiceByCode(item.ssrCode), item.ssrCode) }
            itemView.setOnClickListener {
                // The tap only records the code; the check box stays as it is until updateItems
                // runs.
                pendingSsrCode = item.ssrCode
                onOptionClicked(item.ssrCode)
            }
        }
    }

    private class Diff : DiffUtil.ItemCallback<InsuranceItemData>() {
        override fun areItemsTheSame(oldItem: InsuranceItemData, newItem: InsuranceItemData) = oldItem.ssrCode == newItem.ssrCode
        override fun areContentsTheSame(oldItem: InsuranceItemData, newItem: InsuranceItemData) = oldItem == newItem
    }

    companion object {
        const val NONE = "none"
    }
}
