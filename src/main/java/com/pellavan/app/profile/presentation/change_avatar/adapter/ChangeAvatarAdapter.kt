/*
 * Shows MediaModel avatar options in a RecyclerView: each row gets a ChangeAvatarViewHolder from
 * its factory, bound to the item at its position with the constructor's click callback, and list
 * updates are diffed by ChangeAvatarDiffUtil.
 */
package com.pellavan.app.profile.presentation.change_avatar.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.pellavan.app.contentful.domain.entity.MediaModel

class ChangeAvatarAdapter(
    private val onAvatarRowClick: (title: String?) -> Unit
) :
    ListAdapter<MediaModel, ChangeAvatarViewHolder>(ChangeAvatarDiffUtil()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChangeAvatarViewHolder = ChangeAvatarViewHolder.from(parent)

    override fun onBindViewHolder(holder: ChangeAvatarViewHolder, position: Int) {
        getItem(position).also { item ->
            holder.bind(item, onAvatarRowClick)
        }
    }

    class ChangeAvatarDiffUtil : DiffUtil.ItemCallback<MediaModel>() {
        /**
         * Identity and contents both use equals, so an item whose fields change is treated as
         * removed and inserted, never as changed in place.
         */
        override fun areItemsTheSame(oldItem: MediaModel, newItem: MediaModel) = oldItem == newItem

        override fun areContentsTheSame(oldItem: MediaModel, newItem: MediaModel) = oldItem == newItem
    }
}
