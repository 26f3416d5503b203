/*
 * Binds one avatar option row: a MediaModel with a blank url shows its title in the initials view,
 * otherwise the image at its url, and a click reports the title or null to the callback.
 */
package com.pellavan.app.profile.presentation.change_avatar.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.contentful.domain.entity.MediaModel
import com.pellavan.app.profile.databinding.ItemAvatarBinding

class ChangeAvatarViewHolder private constructor(
    private val binding: ItemAvatarBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        media: MediaModel,
        onRowClick: (title: String?) -> Unit
    ) {
        // A blank url sends null even when a title exists; otherwise the title is sent, with a
        // null title replaced by an empty string. For example, url " " and title "AB" send null.
        binding.root.setOnSafeClickListener {
            if (media.url.isBlank()) {
                onRowClick(null)
            } else {
                onRowClick(media.title.orEmpty())
            }
        }

        // Both branches set both binding values and both view visibilities, because a recycled
        // holder keeps whatever its previous item set.
        if (media.url.isBlank()) {
            binding.avatarUrl = null
            binding.initials = media.title
            binding.itemAvatarCv.visible()
            binding.itemAvatarIv.gone()
        } else {
            binding.avatarUrl = media.url
            binding.initials = null
            binding.itemAvatarIv.visible()
            binding.itemAvatarCv.gone()
        }
    }

    companion object {
        fun from(parent: ViewGroup): ChangeAvatarViewHolder =
            ItemAvatarBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
                .run { ChangeAvatarViewHolder(this) }
    }
}
