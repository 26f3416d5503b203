/*
 * Sets up an alert-with-title binding as a partner-operated journey warning. The whole alert is
 * shown or hidden by the flag, and the title icon is sized, tinted and set. An optional call to
 * action opens its url in a browser. The body copy always goes through the HTML text view.
 */
package com.pellavan.app.featurePool.components.genericAlertWithTitle

import com.pellavan.app.androidExtensions.setHtmlText
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.isVisible
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.setTintColor
import com.pellavan.app.androidExtensions.view.updateBounds
import com.pellavan.app.androidExtensions.view.updateMargins
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.featurePool.components.alert.databinding.GenericAlertWithTitleBinding
import com.pellavan.app.navigation.extension.openUrlInBrowser
import com.pellavan.app.newContentful.domain.models.CallToAction
import com.pellavan.app.resources.R

fun GenericAlertWithTitleBinding.setUpOperatedByPartnerAlert(
    isAnyJourneyOperatedByPartner: Boolean,
    titleCopy: String,
    bodyCopy: String,
    isHtmlBody: Boolean = false,
    callToAction: CallToAction?
) {
    root.isVisible(isAnyJourneyOperatedByPartner)
    genericAlertWithTitleIvTitleIcon.apply {
        updateBounds(
            R.dimen.dimen_size_20,
            R.dimen.dimen_size_20
        )
        setTintColor(R.color.yellow)
        setImageResource(R.drawable.ic_alert_24)
    }
    // The sub-container margin changes only for an HTML body with no call to action; otherwise it
    // keeps its layout value.
    if (isHtmlBody && callToAction == null) {
        genericAlertWithTitleLlSubContainer.updateMargins(right = R.dimen.dimen_size_0)
    }
    callToAction?.let {
        genericAlertWithTitleTvCta.apply {
            visible()
            text = it.text
            // A missing url is passed on as an empty string.
            setOnSafeClickListener { context.openUrlInBrowser(it.url.orEmpty()) }
        }
    }
    title = titleCopy
    // The plain body view is hidden whatever isHtmlBody is, so that flag only affects the margin
    // step above.
    genericAlertWithTitleTvBody.gone()
    genericAlertWithTitleTvHtmlBody.apply {
        setHtmlText(bodyCopy)
        visible()
    }
}
