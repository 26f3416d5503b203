/*
 * Lists companions in a RecyclerView. ListAdapter diffs each submitted list through Diff, and
 * onCreateViewHolder inflates item_partner_trip and keeps its name, detail and menu views.
 * onBindViewHolder fills those views and sends row and menu taps to the two callbacks of
 * CompanionsAdapterResources.
 */
package com.pellavan.app.profile.presentation.adapter.companions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.R
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.ItemGroup
import com.pellavan.app.extension.toStringFormat
import com.pellavan.app.shared.companions.domain.entity.CompanionInfo
import java.time.LocalDate

/** What a companions row needs: CMS avatars and copies, the two row actions and the birth-date format. */
class CompanionsAdapterResources(
    val avatars: List<ItemGroup>,
    val copies: List<Copy>,
    val onInformationClickListener: (CompanionInfo) -> Unit,
    val onOpenMenuClickListener: (CompanionInfo) -> Unit,
    val dateFormat: String,
)

/** The profile's companions: a row per companion (name, birth date); tap edits, the menu opens the quick menu. */
class CompanionsAdapter(
    private val resources: CompanionsAdapterResources,
) : ListAdapter<CompanionInfo, CompanionsAdapter.CompanionViewHolder>(Diff) {

    private object Diff : DiffUtil.ItemCallback<CompanionInfo>() {
        /**
         * Rows match by id, so a companion whose fields change keeps its row. areContentsTheSame
         * then uses equals to decide whether that row is rebound.
         */
        override fun areItemsTheSame(oldItem: CompanionInfo, newItem: CompanionInfo) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: CompanionInfo, newItem: CompanionInfo) = oldItem == newItem
    }

    class CompanionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws on a missing id, so a wrong layout fails when the holder is
         * created.
         */
        val name: TextView = view.requireViewById(R.id.item_partner_trip_tv_name)
        val detail: TextView = view.requireViewById(R.id.item_partner_trip_tv_detail)
        val menu: View = view.requireViewById(R.id.item_partner_trip_iv_menu)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CompanionViewHolder(
        LayoutInflater.from(parent.context).inflate(com.pellavan.app.profile.R.layout.item_partner_trip, parent, false)
    )

    override fun onBindViewHolder(holder: CompanionViewHolder, position: Int) {
        val companion = getItem(position)
        holder.name.text = "${companion.firstName} ${companion.lastName}"
        // Only the first 10 characters, the yyyy-MM-dd part, are parsed. For example,
        // 1990-05-14T00:00:00 still parses to 14 May 1990 before being formatted with dateFormat.
        // A null or unparsable date leaves the detail empty.
        holder.detail.text = companion.dateOfBirth?.let { runCatching { LocalDate.parse(it.take(10)).toStringFormat(resources.dateFormat) }.getOrNull() }
        holder.itemView.setOnClickListener { resources.onInformationClickListener(companion) }
        holder.menu.setOnClickListener { resources.onOpenMenuClickListener(companion) }
    }
}
