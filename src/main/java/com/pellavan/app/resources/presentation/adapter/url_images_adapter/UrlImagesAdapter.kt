/*
 * Shows a list of image urls. Each submitted list is diffed through UrlDiff. Each row's image view
 * is filled by loadImageFromUrl, which loads off the main thread and drops a result when the
 * view's tag no longer holds that url.
 */
package com.pellavan.app.resources.presentation.adapter.url_images_adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.resources.databinding.ItemUrlImageBinding
import com.pellavan.app.resources.presentation.binding_adapter.loadImageFromUrl

/** A list of images, each loaded from its url (banks, stores, partners' logos). */
class UrlImagesAdapter : ListAdapter<String, UrlImagesAdapter.UrlImageViewHolder>(UrlDiff) {

    class UrlImageViewHolder(private val binding: ItemUrlImageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(url: String) = binding.itemUrlImageIvImage.loadImageFromUrl(url)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        UrlImageViewHolder(ItemUrlImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: UrlImageViewHolder, position: Int) = holder.bind(getItem(position))

    /**
     * The url string is both the row's identity and its content. A changed url counts as one row
     * removed and another inserted, and an equal url counts as the same unchanged row.
     */
    private object UrlDiff : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}
