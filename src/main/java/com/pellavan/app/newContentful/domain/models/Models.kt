/*
 * Immutable value types for content read from the CMS: copies, messages, alerts, promo banners,
 * travel cards, custom extra cards and bundles with their benefits. CallToAction and Media are
 * small building blocks nested in several of the larger types. Almost every field is nullable, so
 * code reading these types has to handle absent values.
 */
package com.pellavan.app.newContentful.domain.models

/** A copy read over GraphQL: [tag] is the CMS copyId. */
data class Copy(
    val tag: String,
    val text: String?,
    val html: String?,
    val type: String?
)

/**
 * target defaults to null, so a call to action can be built from url and text alone.
 */
data class CallToAction(
    val url: String?,
    val text: String?,
    val target: String? = null
)

data class Media(
    val url: String?,
    val title: String? = null
)

/**
 * Only tag is required; every other part of a message may be absent.
 */
data class Message(
    val tag: String,
    val type: String?,
    val title: String?,
    val text: String?,
    val displayColor: String?,
    val callToAction: CallToAction?,
    val badgeColor: String?,
    val customBadgeColor: String?,
    val customImage: Media?
)

data class Alert(
    val code: String?,
    val displayType: String?,
    val urgency: String?,
    val title: String?,
    val message: String?,
    val linkUrl: String?
)

/**
 * amount and currencyCode are nullable separately, so either one can arrive without the other.
 */
data class PromoBanner(
    val promoType: String?,
    val title: String?,
    val mediaTitle: String?,
    val text: String?,
    val disclaimer: String?,
    val headerTag: String?,
    val callToAction: CallToAction?,
    val amount: Double?,
    val currencyCode: String?,
    val source: Media?
)

data class TravelCard(
    val id: String,
    val title: String?,
    val callToAction: CallToAction?,
    val image: Media?,
    val originCity: String?,
    val destinationCity: String?,
    val description: String?,
    val destination: String?,
    val paxType: String?
)

/**
 * ssrCode may be null, and the entries inside it may be null too.
 */
data class CustomExtraCard(
    val entryId: String?,
    val headerImage: Media?,
    val title: String?,
    val content: String?,
    val ssrCode: List<String?>?,
    val callToAction: CallToAction?,
    val icon: Media?
)

/** One benefit of a bundle, its texts resolved from the CMS copies. */
data class ContentfulBenefit(
    val code: String,
    val title: Copy?,
    val description: Copy?,
    val iconUrl: String?
)

data class ContentfulBundle(
    val code: String,
    val benefits: List<ContentfulBenefit>
)
