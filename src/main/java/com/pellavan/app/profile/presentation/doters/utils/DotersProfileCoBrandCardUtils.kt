/*
 * Fills the profile fragment's co-brand card section according to the user's co-brand affiliation
 * level. setUpCoBrandCardImage picks the card image from a media group by level. setUpCoBrandCard
 * chooses one of three layouts. With no affiliation it shows an offer with a benefits list. For
 * either affiliated level it first fetches a call-to-action through the view model, then fills a
 * benefits layout. Every setup returns early when the card binding is null, and taps send an
 * analytics event before opening a URL in the browser.
 */
package com.pellavan.app.profile.presentation.doters.utils

import com.pellavan.app.androidExtensions.setHtmlTextWithoutLineBreak
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.setBackgroundColorRes
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.contentful.domain.entity.CallToAction
import com.pellavan.app.contentful.domain.entity.ItemGroup
import com.pellavan.app.contentful.domain.usecase.fetchCallToAction.FetchCallToActionParams
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.contentful.presentation.extension.setHtmlByTag
import com.pellavan.app.enumerations.presentation.AccountAffiliationLevelType
import com.pellavan.app.enumerations.presentation.AccountAffiliationType
import com.pellavan.app.navigation.extension.openUrlInBrowser
import com.pellavan.app.profile.presentation.doters.DotersProfileFragment
import com.pellavan.app.profile.presentation.doters.adapter.benefits.BenefitsAdapter
import com.pellavan.app.profile.presentation.doters.adapter.benefits.BenefitsModel
import com.pellavan.app.profile.presentation.doters.analytics.sendDotersProfileAnalytics
import com.pellavan.app.resources.R
import com.pellavan.app.resources.presentation.binding_adapter.loadImageFromUrl
import dev.bralevik.libs.core.presentation.Status

/**
 * Opened only from the offer layout, which is shown to users without a co-brand affiliation.
 */
private const val REQUEST_CO_BRAND_CARD_URL =
    "https://leapinternet.hsbc.com.mx/LeapInternetV2/Trans/LeapInternet?im=img_hbmx_tdc_cobrandv&pd=1&sp=2&tc=1000015&tp=1&ds=99&ca=6&lg=7&ip=3&sm=6&so=162&us=CTE&np=1&dp=10158&nag=Digital-CB-158&cc=Cobrand&cid=AFF_HBMX_DigitalCB_VV3_10158&cv=9"

fun DotersProfileFragment.setUpCoBrandCardImage(appImages: ItemGroup?) {
    val coBrandAffiliation =
        viewModel.getAffiliationByCode(AccountAffiliationType.CO_BRAND)
    // Returns from the whole function if the binding or the included card binding is null, for
    // example when no view exists.
    with(binding?.fragmentDotersProfileICoBrandCard.let { it ?: return }) {
        // Any level other than the plus level falls back to the regular card image, including a
        // null affiliation.
        val imageTag =
            if (coBrandAffiliation?.level == AccountAffiliationLevelType.HSBC_VIVA_PLUS)
                "APP_IMG_HSBC-VIVAPLUS-CARD"
            else "APP_IMG_HSBC-VIVA-CARD"

        // A null media group, or no media whose title matches, passes null to the image loader.
        coBrandCardDotersIvImage.loadImageFromUrl(appImages?.media?.find {
            it.title == imageTag
        }?.url)
    }
}

fun DotersProfileFragment.setUpCoBrandCard() {
    val coBrandAffiliation = viewModel.getAffiliationByCode(AccountAffiliationType.CO_BRAND)
    // A null affiliation and a null level both reach the null branch, while any unlisted level
    // leaves the card untouched.
    when (coBrandAffiliation?.level) {
        null -> {
            setUpCardOffer()
        }
        AccountAffiliationLevelType.HSBC_VIVA -> {
            // The card is filled only once the fetch emits a failed or done status.
            getCoBrandCardAction { callToAction ->
                setUpRegularCoBrandCard(callToAction)
            }
        }
        AccountAffiliationLevelType.HSBC_VIVA_PLUS -> {
            getCoBrandCardAction { callToAction ->
                setUpVivaPlusCard(callToAction)
            }
        }
        else -> {}
    }
}

private fun DotersProfileFragment.setUpCardOffer() {
    with(binding?.fragmentDotersProfileICoBrandCard.let { it ?: return }) {
        // Each copy in the benefits group becomes a green-highlighted row, and a missing group
        // gives an empty list.
        val benefitsList = itemGroups.find { it.tag == "DOTERS-HSBC-BENEFITS-COPY" }?.copies?.map{
            BenefitsModel(it.htmlOrText, true, R.color.vibrant_green_400)
        } ?: emptyList()

        setTitle(copies.setCopyByTag("APP_LABEL_HSBC-VIVA-OFFER-TITLE"))
        setCtaText(copies.setCopyByTag("APP_ACTION_REQUEST"))
        // The offer layout shows the list and hides the HTML benefits text, the reverse of both
        // affiliated layouts.
        coBrandCardDotersTvBenefits.gone()
        with(coBrandCardDotersRvBenefits) {
            setHasFixedSize(true)
            adapter = BenefitsAdapter().apply {
                submitList(benefitsList)
            }
            // Suppresses layout and scroll calls on the list so it stays static inside the card.
            suppressLayout(true)
        }

        root.setOnSafeClickListener {
            sendDotersProfileAnalytics(null, "ev_profile_doters_apply_cobrand_card")
            openUrlInBrowser(REQUEST_CO_BRAND_CARD_URL)
        }
    }
}

private fun DotersProfileFragment.setUpRegularCoBrandCard(callToAction: CallToAction?) {
    with(binding?.fragmentDotersProfileICoBrandCard.let { it ?: return }) {
        setTitle(copies.setCopyByTag("APP_LABEL_HSBC-VIVA-BENEFITS"))
        setCtaText(copies.setCopyByTag("APP_LABEL_MORE-INFORMATION"))
        coBrandCardDotersTvBenefits.setHtmlTextWithoutLineBreak(copies.setHtmlByTag("APP_LABEL_HSBC-VIVA-BENEFITS-INFO"))
        coBrandCardDotersRvBenefits.gone()
        // With no call-to-action or no URL, no click listener is set, so tapping the card does
        // nothing.
        callToAction?.url?.let { url ->
            root.setOnSafeClickListener {
                moreInfoCoBrandAction(url)
            }
        }
    }
}

private fun DotersProfileFragment.moreInfoCoBrandAction(url: String) {
    sendDotersProfileAnalytics(null, "ev_profile_doters_cobrand_benefits")
    openUrlInBrowser(url)
}

private fun DotersProfileFragment.setUpVivaPlusCard(callToAction: CallToAction?) {
    with(binding?.fragmentDotersProfileICoBrandCard.let { it ?: return }) {
        setTitle(copies.setCopyByTag("APP_LABEL_HSBC-VIVAPLUS-BENEFITS"))
        // Unlike the regular layout, the button text comes from the fetched call-to-action, so it
        // is null after a failed fetch.
        setCtaText(callToAction?.text)
        coBrandCardDotersTvBenefits.setHtmlTextWithoutLineBreak(copies.setHtmlByTag("APP_LABEL_HSBC-VIVAPLUS-BENEFITS-INFO"))
        coBrandCardDotersRvBenefits.gone()

        // Only the plus layout recolours the header.
        coBrandCardDotersClHeader.setBackgroundColorRes(R.color.black_cobrand)

        callToAction?.url?.let { url ->
            root.setOnSafeClickListener {
                moreInfoCoBrandAction(url)
            }
        }
    }
}

/**
 * The observation is tied to the view lifecycle, and each call starts a new fetch and observation.
 */
private fun DotersProfileFragment.getCoBrandCardAction(onSuccess: (CallToAction?) -> Unit) {
    val fetchCallToActionParams = FetchCallToActionParams("APP_CARD_CTA-DOTERS-HSBC")
    viewModel.fetchCallToActionAsLiveData(
        fetchCallToActionParams
    ).observe(viewLifecycleOwner) { callToActionStatus ->
        when (callToActionStatus) {
            is Status.Failed -> {
                // A failure still fills the card with a null call-to-action, so the texts show but
                // no click action is set.
                onSuccess(null)
            }
            is Status.Done -> {
                with(callToActionStatus.value) {
                    onSuccess(callToAction)
                }
            }
            else -> { }
        }
    }
}
