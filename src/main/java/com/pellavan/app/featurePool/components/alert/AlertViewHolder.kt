/*
 * Binds one Alert into a card row: title and message text, an arrow and click listener that depend
 * on whether the alert has a url, and a color, icon and card style picked by urgency. The adapter
 * creates it through from and calls bind again each time the row is reused, so bind first resets
 * the styles that the most urgent case changes and then applies the new ones.
 */
package com.pellavan.app.featurePool.components.alert

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pellavan.app.androidExtensions.getColorFromResource
import com.pellavan.app.androidExtensions.getDrawableFromResource
import com.pellavan.app.androidExtensions.view.invisible
import com.pellavan.app.contentful.domain.entity.Alert
import com.pellavan.app.featurePool.components.alert.databinding.ViewHolderAlertBinding

class AlertViewHolder(
    private val binding: ViewHolderAlertBinding
) : AlertAdapter.CustomViewHolder(binding.root) {

    /**
     * Read once at construction, before any bind, so the layout's own card color can be restored
     * after a row was tinted red.
     */
    private val defaultCardBackground = binding.root.cardBackgroundColor

    companion object {
        /**
         * Inflates without attaching to parent, because RecyclerView adds the row view to the list
         * itself.
         */
        fun from(parent: ViewGroup): AlertViewHolder =
            AlertViewHolder(
                ViewHolderAlertBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }

    fun bind(alert: Alert, onRowClick: (Alert) -> Unit) {
        with(binding) {
            itemVivaAlertTitleAlert.text = alert.title

            itemVivaAlertDescription.text = alert.message

            when {
                // A null, empty or blank url hides the arrow and clears the click listener. Only
                // alerts with a url call onRowClick from this bind.
                alert.clickUrl.isNullOrBlank() -> {
                    itemVivaAlertArrowCorner.invisible()
                    root.setOnClickListener(null)
                }
                else -> {
                    itemVivaAlertArrowCorner.visibility = View.VISIBLE
                    root.setOnClickListener { onRowClick(alert) }
                }
            }

            // Holders are recycled, so these resets undo what urgency "4" applies. For example, a
            // row last bound to urgency "4" (red card, alpha 0.3) and rebound to urgency "1"
            // returns to the default card color and full opacity, then gets a green title and info
            // icon.
            itemVivaAlertArrowCorner.clearColorFilter()
            root.setCardBackgroundColor(defaultCardBackground)
            root.alpha = 1f

            // Urgency is matched as a string; "3" and "4" share the red title and strong icon, and
            // only "4" also tints the arrow and card red and fades the whole card.
            when (alert.urgency) {
                "1" -> {
                    itemVivaAlertTitleAlert.setTextColor(
                        root.context.getColorFromResource(com.pellavan.app.resources.R.color.kaitoke_green)
                    )
                    itemVivaAlertIv.setImageDrawable(
                        root.context.getDrawableFromResource(com.pellavan.app.resources.R.drawable.ic_info_green)
                    )
                }

                "2" -> {
                    itemVivaAlertTitleAlert.setTextColor(
                        root.context.getColorFromResource(com.pellavan.app.resources.R.color.mine_shaft_500)
                    )
                    itemVivaAlertIv.setImageDrawable(
                        root.context.getDrawableFromResource(R.drawable.ic_warning)
                    )
                }

                "3" -> {
                    itemVivaAlertTitleAlert.setTextColor(
                        root.context.getColorFromResource(com.pellavan.app.resources.R.color.red)
                    )
                    itemVivaAlertIv.setImageDrawable(
                        root.context.getDrawableFromResource(R.drawable.ic_strong)
                    )
                }

                "4" -> {
                    itemVivaAlertTitleAlert.setTextColor(
                        root.context.getColorFromResource(com.pellavan.app.resources.R.color.red)
                    )
                    itemVivaAlertIv.setImageDrawable(
                        root.context.getDrawableFromResource(R.drawable.ic_strong)
                    )
                    itemVivaAlertArrowCorner.setColorFilter(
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
