/*
 * Binds one Alert into the card row used when the adapter is built with showAlertWithEllipsize,
 * following the same steps as AlertViewHolder on a different layout. Each bind sets title and
 * message, shows the arrow and a click handler only for alerts with a url, resets the card style,
 * then applies urgency styling. Its defaults, background color and alpha alike, are read from the
 * inflated layout rather than fixed in code.
 */
package com.pellavan.app.featurePool.components.alert

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pellavan.app.androidExtensions.getColorFromResource
import com.pellavan.app.androidExtensions.getDrawableFromResource
import com.pellavan.app.androidExtensions.view.invisible
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.contentful.domain.entity.Alert
import com.pellavan.app.featurePool.components.alert.databinding.AlertWithEllipsizeBinding

class AlertWithEllipsizeViewHolder(private val binding: AlertWithEllipsizeBinding) :
    AlertAdapter.CustomViewHolder(binding.root) {

    /**
     * Both are captured at construction, before bind can change them; they are what the reset
     * steps restore after a red urgency "4" row is recycled.
     */
    private val defaultCardBackgroundColor = binding.root.cardBackgroundColor
    private val defaultAlpha = binding.root.alpha

    companion object {
        fun from(parent: ViewGroup): AlertWithEllipsizeViewHolder =
            AlertWithEllipsizeViewHolder(
                AlertWithEllipsizeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }

    fun bind(alert: Alert, onRowClick: (Alert) -> Unit) {
        with(binding) {
            alertWithEllipsizeTvTitle.text = alert.title

            alertWithEllipsizeTvDescription.text = alert.message

            when {
                // Clearing the listener matters on recycled rows: without it, a row that earlier
                // showed an alert with a url would still fire onRowClick for the current one.
                alert.clickUrl.isNullOrBlank() -> {
                    alertWithEllipsizeIvArrow.invisible()
                    root.setOnClickListener(null)
                }
                else -> {
                    alertWithEllipsizeIvArrow.visibility = View.VISIBLE
                    // Uses setOnSafeClickListener where AlertViewHolder uses a plain listener.
                    root.setOnSafeClickListener { onRowClick(alert) }
                }
            }

            // The resets come first so that only the urgency "4" branch below can override them.
            // For example, alpha goes back to defaultAlpha, then drops to 0.3 only if this alert's
            // urgency is "4".
            alertWithEllipsizeIvArrow.clearColorFilter()
            root.setCardBackgroundColor(defaultCardBackgroundColor)
            root.alpha = defaultAlpha

            // Urgencies "1" and "2" differ only in title color and icon; "3" and "4" both use red
            // and the strong icon.
            when (alert.urgency) {
                "1" -> {
                    alertWithEllipsizeTvTitle.setTextColor(
                        root.context.getColorFromResource(com.pellavan.app.resources.R.color.kaitoke_green)
                    )
                    alertWithEllipsizeIvIcon.setImageDrawable(
                        root.context.getDrawableFromResource(com.pellavan.app.resources.R.drawable.ic_info_green)
                    )
                }

                "2" -> {
                    alertWithEllipsizeTvTitle.setTextColor(
                        root.context.getColorFromResource(com.pellavan.app.resources.R.color.mine_shaft_500)
                    )
                    alertWithEllipsizeIvIcon.setImageDrawable(
                        root.context.getDrawableFromResource(R.drawable.ic_warning)
                    )
                }

                "3" -> {
                    alertWithEllipsizeTvTitle.setTextColor(
                        root.context.getColorFromResource(com.pellavan.app.resources.R.color.red)
                    )
                    alertWithEllipsizeIvIcon.setImageDrawable(
                        root.context.getDrawableFromResource(R.drawable.ic_strong)
                    )
                }

                "4" -> {
                    alertWithEllipsizeTvTitle.setTextColor(
                        root.context.getColorFromResource(com.pellavan.app.resources.R.color.red)
                    )
                    alertWithEllipsizeIvIcon.setImageDrawable(
                        root.context.getDrawableFromResource(R.drawable.ic_strong)
                    )
                    alertWithEllipsizeIvArrow.setColorFilter(
                        root.context.getColorFromResource(com.pellavan.app.resources.R.color.red)
                    )
                    root.setCardBackgroundColor(
                        root.context.getColorFromResource(com.pellavan.app.resources.R.color.red)
                    )
                    root.alpha = 0.3f
                }
            }
        }
    }
}
