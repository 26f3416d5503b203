/*
 * Binds one titled alert row. The title and body text go into the binding, the icon is sized,
 * tinted and loaded from a URL, and the body starts expanded only for a lone alert or the first
 * alert in the list. The arrow toggles the body, and updateArrow always reads the body's current
 * visibility to choose the up or down drawable, so it must run after any visibility change. The
 * adapter creates holders through from().
 */
package com.pellavan.app.featurePool.components.genericAlertWithTitle

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.androidExtensions.setBackgroundColorRes
import com.pellavan.app.androidExtensions.setTextColorRes
import com.pellavan.app.androidExtensions.view.getDrawableRes
import com.pellavan.app.androidExtensions.view.isVisible
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.setTintColor
import com.pellavan.app.featurePool.components.alert.databinding.GenericAlertWithTitleBinding
import com.pellavan.app.resources.R
import com.pellavan.app.resources.presentation.binding_adapter.loadImageFromUrl

internal class GenericAlertWithTitleViewHolder(
    private val binding: GenericAlertWithTitleBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * These colors are captured at construction, before any bind. A recycled holder can then
     * restore them when the next item has a null titleTextColor.
     */
    private val defaultTitleTextColors = binding.genericAlertWithTitleTvTitle.textColors

    fun bind(
        alert: GenericAlertWithTitleData,
        alertsQuantity: Int,
        position: Int
    ) {
        with(binding) {
            title = alert.title
            body = alert.subtitle
            // For example, with three alerts the body shows only at position 0 and the arrow is
            // visible on all three; with one alert the body shows and the arrow is hidden.
            val unique = alertsQuantity == 1
            val first = position == 0
            genericAlertWithTitleTvTitle.setTextColor(defaultTitleTextColors)
            alert.titleTextColor?.let {
                genericAlertWithTitleTvTitle.setTextColorRes(it)
            }
            genericAlertWithTitleTvBody.isVisible(unique || first)
            updateArrow()
            genericAlertWithTitleIvTitleIcon.apply {
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    // This forces the icon to a square: height copies the pixel width that was
                    // just resolved from dimen_size_20.
                    width = resources.getDimensionPixelSize(R.dimen.dimen_size_20)
                    height = width
                }
                setTintColor(alert.titleIconColor)
                loadImageFromUrl(alert.iconUrl)
            }
            genericAlertWithTitleMcvMainContainer.apply {
                setBackgroundColorRes(alert.backgroundColor)
                (layoutParams as LinearLayout.LayoutParams).apply {
                    // Only the top margin is replaced; the left, right and bottom margins are
                    // passed back unchanged.
                    setMargins(
                        leftMargin,
                        resources.getDimensionPixelSize(R.dimen.dimen_size_08),
                        rightMargin,
                        bottomMargin
                    )
                }
            }
            genericAlertWithTitleIvArrow.apply {
                isVisible(!unique)
                // Each bind replaces the listener. A click shows the body if it is GONE and
                // otherwise hides it, then refreshes the arrow.
                setOnSafeClickListener {
                    genericAlertWithTitleTvBody.isVisible(genericAlertWithTitleTvBody.visibility == View.GONE)
                    updateArrow()
                }
            }
        }
    }

    /**
     * The arrow points up while the body is VISIBLE and down in every other state.
     */
    private fun updateArrow() {
        with(binding) {
            arrow =
                if (genericAlertWithTitleTvBody.visibility == View.VISIBLE) {
                    genericAlertWithTitleIvArrow.getDrawableRes(R.drawable.ic_arrow_up)
                } else {
                    genericAlertWithTitleIvArrow.getDrawableRes(R.drawable.ic_arrow_down)
                }
        }
    }

    companion object {
        fun from(parent: ViewGroup): GenericAlertWithTitleViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because the RecyclerView attaches the row itself.
            val binding = GenericAlertWithTitleBinding.inflate(
                layoutInflater,
                parent,
                false,
            )
            return GenericAlertWithTitleViewHolder(binding)
        }
    }
}
