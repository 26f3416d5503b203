/*
 * Binds one booking service to a list row by matching its code against the CMS services. The match
 * supplies the image, title and short description. It also controls an optional call-to-action
 * button and an optional tap on the whole row. Both taps pass a URL to the adapter's callback.
 * Holders are only built through from(), which inflates the row layout.
 */
package com.pellavan.app.tripDetails.presentation.extras.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.contentful.domain.entity.ContentfulService
import com.pellavan.app.contentful.presentation.extension.setServicesByCode
import com.pellavan.app.contentful.presentation.extension.setServicesLandingPageUrlByCode
import com.pellavan.app.contentful.presentation.extension.setServicesMediaByCode
import com.pellavan.app.contentful.presentation.extension.setServicesShortDescriptionByCode
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Service
import com.pellavan.app.tripDetails.databinding.ItemExtraBinding

internal class ExtraViewHolder private constructor(
    private val binding: ItemExtraBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        service: Service,
        contentfulServices: List<ContentfulService>,
        onExtraRowClick: (String?) -> Unit
    ) {
        with(binding) {
            // A null code is passed as "" to these lookups. The matching below and the
            // landing-page lookup use the raw, possibly null code.
            mediaUrl = contentfulServices.setServicesMediaByCode(service.code ?: "")
            itemExtraTvType.text = contentfulServices.setServicesByCode(service.code ?: "")
            itemExtraTvTrip.text =
                contentfulServices.setServicesShortDescriptionByCode(service.code ?: "")

            val serviceCMS = contentfulServices.firstOrNull { it.code == service.code }
            val initialCtaUrl = serviceCMS?.callToAction
            val landingPageUrl =
                contentfulServices.setServicesLandingPageUrlByCode(service.code)

            val initialCtaUrlIsNotEmpty = !initialCtaUrl?.url.isNullOrBlank()
            val landingPageUrlIsNotEmpty = !landingPageUrl.isNullOrBlank()

            // The button appears only for a non-blank CTA URL, and only then are its text and
            // listener set. A hidden button may keep an earlier row's listener, but it cannot be
            // tapped while GONE.
            itemExtraBtn.visibility =
                if (initialCtaUrlIsNotEmpty) View.VISIBLE else View.GONE
            if (initialCtaUrlIsNotEmpty) {
                itemExtraBtn.text = initialCtaUrl?.text
                itemExtraBtn.setOnSafeClickListener {
                    onExtraRowClick(initialCtaUrl?.url)
                }
            }

            itemExtraIvArrow.visibility =
                if (landingPageUrlIsNotEmpty) View.VISIBLE else View.GONE
            // The arrow and the row tap both follow the landing-page URL, so the arrow shows
            // exactly when the row reacts.
            if (landingPageUrlIsNotEmpty) {
                root.setOnSafeClickListener {
                    onExtraRowClick(landingPageUrl)
                }
            } else {
                // Recycled holders keep the last binding's listener. Without this reset, a row
                // with no landing page would still open the previous row's URL.
                root.setOnClickListener(null)
                root.isClickable = false
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup): ExtraViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // The view is not attached here because RecyclerView adds it to the parent itself.
            val binding =
                ItemExtraBinding.inflate(inflater, parent, false)
            return ExtraViewHolder(binding)
        }
    }
}
