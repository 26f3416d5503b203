/*
 * Turns generated Apollo query items into domain models, with one extension per query. Each
 * extension copies the fields it needs and wraps nested call-to-action and media objects in
 * CallToAction and Media. A missing nested object stays null. A null id or tag becomes an empty
 * string so the model always holds a String. The last function converts the untyped JSON of the
 * bundles entry into DTOs through Gson.
 */
package com.pellavan.app.newContentful.data.dataSource.remote.apollo.utils

import com.google.gson.Gson
import com.pellavan.app.GetAlertsApolloQuery
import com.pellavan.app.GetAllCopiesQuery
import com.pellavan.app.GetAllCustomExtraCardsQuery
import com.pellavan.app.GetCopiesQuery
import com.pellavan.app.GetMessageQuery
import com.pellavan.app.GetPromoBannersQuery
import com.pellavan.app.GetTravelCardsQuery
import com.pellavan.app.newContentful.data.dataSource.dto.ContentfulBundleDto
import com.pellavan.app.newContentful.domain.models.Alert
import com.pellavan.app.newContentful.domain.models.CallToAction
import com.pellavan.app.newContentful.domain.models.Copy
import com.pellavan.app.newContentful.domain.models.CustomExtraCard
import com.pellavan.app.newContentful.domain.models.Media
import com.pellavan.app.newContentful.domain.models.Message
import com.pellavan.app.newContentful.domain.models.PromoBanner
import com.pellavan.app.newContentful.domain.models.TravelCard

/**
 * A null copyId becomes an empty tag, so that copy never matches a lookup by a non-empty tag in
 * the mappers' firstOrNull; text and html pass through unchanged.
 */
fun GetAllCopiesQuery.Item.toCopy() = Copy(tag = copyId.orEmpty(), text = text, html = html, type = type)

/**
 * The same mapping for the tag-filtered query; the two generated Item types share field names but
 * not a type, so each needs its own function.
 */
fun GetCopiesQuery.Item.toCopy() = Copy(tag = copyId.orEmpty(), text = text, html = html, type = type)

/**
 * The GraphQL field code becomes tag and message becomes text. An absent callToAction or
 * customImage stays null instead of becoming an empty object.
 */
fun GetMessageQuery.Item.toMessages() = Message(
    tag = code.orEmpty(),
    type = type,
    title = title,
    text = message,
    displayColor = displayColor,
    callToAction = callToAction?.let { CallToAction(url = it.url, text = it.text) },
    badgeColor = badgeColor,
    customBadgeColor = customBadgeColor,
    customImage = customImage?.let { Media(url = it.url, title = it.title) }
)

/**
 * Copies fields one to one, nulls included; no default is filled in.
 */
fun GetAlertsApolloQuery.Item1.toAlert() = Alert(
    code = code,
    displayType = displayType,
    urgency = urgency,
    title = title,
    message = message,
    linkUrl = linkUrl
)

/** Only Carousel entries carry a banner; the caller keeps the items that have one. */
fun GetPromoBannersQuery.Item.toPromoBanner() = PromoBanner(
    promoType = onCarousel?.promoType,
    title = onCarousel?.title,
    mediaTitle = onCarousel?.mediaTitle,
    text = onCarousel?.text,
    disclaimer = onCarousel?.disclaimer,
    headerTag = onCarousel?.headerTag,
    callToAction = onCarousel?.callToAction?.let { CallToAction(url = it.url, text = it.text, target = it.target) },
    amount = onCarousel?.price?.amount,
    currencyCode = onCarousel?.price?.currencyCode,
    source = onCarousel?.source?.let { Media(url = it.url, title = it.title) }
)

/**
 * Every field is read through onCard, so an item of another type gives a TravelCard with an empty
 * id and all other fields null.
 */
fun GetTravelCardsQuery.Item.toTravelCard() = TravelCard(
    id = onCard?.sys?.id.orEmpty(),
    title = onCard?.title,
    callToAction = onCard?.callToAction?.let { CallToAction(url = it.url, text = it.text, target = it.target) },
    image = onCard?.image?.let { Media(url = it.url, title = it.title) },
    originCity = onCard?.originCity,
    destinationCity = onCard?.destinationCity,
    description = onCard?.description,
    destination = onCard?.destination,
    paxType = onCard?.paxType
)

/**
 * html maps to content; headerImage and icon keep only their url.
 */
fun GetAllCustomExtraCardsQuery.Item.toExtraCards() = CustomExtraCard(
    entryId = entryId,
    headerImage = headerImage?.let { Media(url = it.url) },
    title = title,
    content = html,
    ssrCode = ssrCode,
    callToAction = callToAction?.let { CallToAction(url = it.url, text = it.text) },
    icon = icon?.let { Media(url = it.url) }
)

/** The JSON value of the "JSONBundles" entry read as its bundles. */
fun Any.toBundleWithAllBenefits(): List<ContentfulBundleDto> =
    Gson().let { gson -> gson.fromJson(gson.toJsonTree(this), Array<ContentfulBundleDto>::class.java).toList() }
