/*
 * Lists the trip's alerts as outlined cards. Each card's stroke and message icon are tinted with
 * the alert's colour resource, and its title and arrow depend on whether those texts are blank.
 * AlertsDiffUtil keys the rows by tag, so ListAdapter can update them in place. Taps reach the
 * caller only for alerts whose link is not blank, which are the same alerts that show the arrow.
 */
package com.pellavan.app.tripDetails.presentation.mainFragment.adapter.alerts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.androidExtensions.view.isVisible
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.tripDetails.databinding.TripDetailsAlertBinding

/** One alert of the trip: the CMS message with this [tag], its [link] if it has one, drawn in [color] (a colour resource). */
data class AlertsData(
    val tag: String,
    val title: String,
    val text: String,
    val link: String,
    val color: Int
)

/** The trip's alerts; a tap on one with a link reports it. */
class AlertsAdapter(
    private val onAlertClicked: (AlertsData) -> Unit
) : ListAdapter<AlertsData, AlertsAdapter.AlertViewHolder>(AlertsDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AlertViewHolder(TripDetailsAlertBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: AlertViewHolder, position: Int) = holder.bind(getItem(position), onAlertClicked)

    class AlertViewHolder(private val binding: TripDetailsAlertBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(alert: AlertsData, onAlertClicked: (AlertsData) -> Unit) = with(binding) {
            // alert.color is a resource id, so it is resolved against the row's context before it
            // is used as a colour; an id that is not a colour resource makes
            // ContextCompat.getColor throw.
            val color = ContextCompat.getColor(root.context, alert.color)
            tripDetailsAlertCv.strokeColor = color
            tripDetailsAlertIvMessage.setColorFilter(color)
            tripDetailsAlertTvTitleAlert.text = alert.title
            tripDetailsAlertTvTitleAlert.isVisible(alert.title.isNotBlank())
            tripDetailsAlertTvDescription.text = alert.text
            tripDetailsAlertIvArrowCorner.isVisible(alert.link.isNotBlank())
            // The link is checked again at tap time, so a card with a blank link still takes the
            // click but reports nothing.
            tripDetailsAlertCv.setOnSafeClickListener { if (alert.link.isNotBlank()) onAlertClicked(alert) }
        }
    }

    class AlertsDiffUtil : DiffUtil.ItemCallback<AlertsData>() {
        /**
         * Identity is the tag, so a change to an alert's text, link or colour under the same tag
         * rebinds the existing row instead of replacing it.
         */
        override fun areItemsTheSame(oldItem: AlertsData, newItem: AlertsData) = oldItem.tag == newItem.tag
        override fun areContentsTheSame(oldItem: AlertsData, newItem: AlertsData) = oldItem == newItem
    }
}
