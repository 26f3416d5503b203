/*
 * Turns app actions into Firebase Analytics events through extensions on AnalyticsManager. Plain
 * events go through the private log, which packs the caller's pairs with bundleOf, skipping nulls
 * and typing numbers, then calls logEvent. E-commerce events build the same bundle and then add an
 * items array, either caller-built bundles such as fillAnalyticsParams makes, or Products
 * converted by toItems. Some events also have a top-level form taking the manager first; where
 * both forms would compile to one JVM signature, @JvmName renames the top-level one.
 */
package com.pellavan.app.analytics.presentation.events.firebase

import android.os.Bundle
import com.pellavan.app.analytics.presentation.AnalyticsManager
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.analytics.presentation.model.Product

/*
 * The app's Firebase events. Each one is a named event whose parameters are the values its
 * callers pass, under Firebase's parameter names; the screen is sent as screen_name.
 */

private fun bundleOf(vararg values: Pair<String, Any?>) = Bundle().apply {
    // Pairs are written in order, so a later key overwrites an earlier one: fillAnalyticsParams's
    // own item_id replaces an item_id passed in params, unless itemId is null, since nulls are
    // skipped.
    values.forEach { (key, value) ->
        when (value) {
            // A null writes nothing, so the key is absent rather than empty; an Int is widened to
            // Long (quantity 2 is stored as 2L), and a Float, Boolean or CharSequence falls to
            // toString and is sent as text.
            null -> Unit
            is Double -> putDouble(key, value)
            is Int -> putLong(key, value.toLong())
            is Long -> putLong(key, value)
            is ScreenTrackingName -> putString(key, value.value)
            else -> putString(key, value.toString())
        }
    }
}

/**
 * Used by every event without items; bundleOf cannot carry an items array, since an array would
 * only be turned into a string.
 */
private fun AnalyticsManager.log(event: String, vararg values: Pair<String, Any?>) = logEvent(event, bundleOf(*values))

/**
 * Keeps the list's order and yields the Array<Bundle> that putParcelableArray takes.
 */
private fun List<Product>.toItems() = map { it.toBundle() }.toTypedArray()

/** An item bundle, or a bundle of free parameters, for the events that carry them. */
fun fillAnalyticsParams(
    params: List<Pair<String, Any?>> = emptyList(),
    additionalParams: List<Pair<String, Any?>> = emptyList(),
    additionalListParams: List<Pair<String, Any?>> = emptyList(),
    extraParams: List<Pair<String, Any?>> = emptyList(),
    itemId: String? = null,
    itemName: String? = null,
    itemCategory: String? = null,
    itemCategory2: String? = null,
    itemCategory3: String? = null,
    itemBrand: String? = null,
    itemVariant: String? = null,
    fareType: String? = null,
    price: Double? = null,
    quantity: Int? = null,
    index: Int? = null,
): Bundle = bundleOf(
    *(params + additionalParams + additionalListParams + extraParams).toTypedArray(),
    "item_id" to itemId, "item_name" to itemName, "item_category" to itemCategory,
    "item_category2" to itemCategory2, "item_category3" to itemCategory3, "item_brand" to itemBrand,
    "item_variant" to itemVariant, "fare_type" to fareType, "price" to price, "quantity" to quantity, "index" to index,
)

/** An e-commerce event with its items (view_item_list, select_item, add_to_cart...). */
fun AnalyticsManager.sendAnalyticsMultipleProducts(
    eventName: String,
    products: Array<Bundle>,
    listId: String? = null,
    locationId: String? = null,
    value: Double? = null,
) = logEvent(eventName, bundleOf("item_list_id" to listId, "location_id" to locationId, "value" to value).apply {
    // An empty products array still writes an empty items entry.
    putParcelableArray("items", products)
})

/** The same event in the form the booking results call it: the manager first, and the list's name. */
@JvmName("sendAnalyticsMultipleProductsOf")
fun sendAnalyticsMultipleProducts(
    analyticsManager: AnalyticsManager,
    eventName: String,
    products: Array<Bundle>,
    listId: String? = null,
    listName: String? = null,
) = analyticsManager.logEvent(eventName, bundleOf("item_list_id" to listId, "item_list_name" to listName).apply {
    // Unlike the extension form, this sends item_list_name and never location_id or value.
    putParcelableArray("items", products)
})

/**
 * The event name is always "error"; errorName, screenName and errorLabel drop out when null.
 */
fun AnalyticsManager.pushErrorEvent(
    eventAction: String,
    errorName: String?,
    eventLabel: String,
    screenName: ScreenTrackingName?,
    errorLabel: String? = null,
) = log("error", "event_action" to eventAction, "error_name" to errorName, "event_label" to eventLabel,
    "screen_name" to screenName, "error_label" to errorLabel)

fun AnalyticsManager.pushAddCardEvent(category: String, action: String, event: String, screenName: ScreenTrackingName?) =
    log(event, "event_category" to category, "event_action" to action, "screen_name" to screenName)

/**
 * Same JVM signature as the extension (manager, three Strings, screen name); arguments pass
 * through in the same order.
 */
@JvmName("pushAddCardEventWith")
fun pushAddCardEvent(analyticsManager: AnalyticsManager, category: String, action: String, event: String, screenName: ScreenTrackingName?) =
    analyticsManager.pushAddCardEvent(category, action, event, screenName)

/**
 * value is a non-null Double and always sent; currency is left out when null.
 */
fun AnalyticsManager.pushAddPaymentInfoEvent(currency: String?, value: Double, paymentType: String, products: List<Product>) =
    logEvent("add_payment_info", bundleOf("currency" to currency, "value" to value, "payment_type" to paymentType).apply {
        putParcelableArray("items", products.toItems())
    })

fun AnalyticsManager.pushInitCheckoutEvent(value: Double, products: List<Product>) =
    logEvent("begin_checkout", bundleOf("value" to value).apply { putParcelableArray("items", products.toItems()) })

/**
 * shipping and taxes default to 0.0 and, being non-null, are always sent, so a purchase without
 * them still carries shipping 0.0 and tax 0.0; payment_type only when given.
 */
fun AnalyticsManager.pushSuccessfulPaymentEvent(
    transactionId: String,
    pnr: String,
    currency: String?,
    totalAmount: Double,
    shipping: Double = 0.0,
    taxes: Double = 0.0,
    products: List<Product> = emptyList(),
    paymentType: String? = null,
) = logEvent("purchase", bundleOf(
    "transaction_id" to transactionId, "pnr" to pnr, "currency" to currency, "value" to totalAmount,
    "shipping" to shipping, "tax" to taxes, "payment_type" to paymentType,
).apply { putParcelableArray("items", products.toItems()) })

/**
 * Each slot has a fallback: the event name is eventId, else description, else "payment"; pnr falls
 * back to id, event to affiliation. With every argument left at its default, "payment" is logged
 * with an empty bundle.
 */
fun AnalyticsManager.pushPayButtonEvent(
    eventId: String? = null,
    pnr: String? = null,
    event: String? = null,
    description: String? = null,
    id: String? = null,
    affiliation: String? = null,
    screenName: ScreenTrackingName? = null,
) = log(eventId ?: description ?: "payment", "pnr" to (pnr ?: id), "event" to (event ?: affiliation), "screen_name" to screenName)

/**
 * A CharSequence code is stored through toString; a null one leaves promo_code out.
 */
fun AnalyticsManager.pushAddPromoCodeEvent(event: String, promotionalCode: CharSequence?, label: String, screenName: ScreenTrackingName?) =
    log(event, "promo_code" to promotionalCode, "event_label" to label, "screen_name" to screenName)

/**
 * The doters values are untyped: Int becomes Long, Long and Double keep their type, anything else
 * is sent as text.
 */
fun AnalyticsManager.pushLoginIntentEvent(event: String, label: String, loginType: String, dotersLevel: Any?, dotersBalance: Any?) =
    log(event, "event_label" to label, "login_type" to loginType, "doters_level" to dotersLevel, "doters_balance" to dotersBalance)

/**
 * Here the event name is the third argument, not the first.
 */
fun AnalyticsManager.pushProfileSectionClickEvent(eventAction: String, eventLabel: String, eventName: String, screenName: ScreenTrackingName?) =
    log(eventName, "event_action" to eventAction, "event_label" to eventLabel, "screen_name" to screenName)

@JvmName("pushProfileSectionClickEventWith")
fun pushProfileSectionClickEvent(analyticsManager: AnalyticsManager, eventValue: String, action: String, label: String, screenName: ScreenTrackingName?) =
    analyticsManager.pushProfileSectionClickEvent(action, label, eventValue, screenName)

fun AnalyticsManager.pushPassportEvent(passportViewType: String, selectedInteractionValue: String, journey: String, className: ScreenTrackingName?) =
    log(passportViewType, "interaction" to selectedInteractionValue, "journey" to journey, "screen_name" to className)

fun AnalyticsManager.pushReservationTypeClickEvent(event: String, action: String, label: String, screenName: ScreenTrackingName?) =
    log(event, "event_action" to action, "event_label" to label, "screen_name" to screenName)

fun AnalyticsManager.pushSavePersonalDataEvent(event: String, label: String, screenName: ScreenTrackingName?) =
    log(event, "event_label" to label, "screen_name" to screenName)

/**
 * The event name is fixed; carrierInformationOrigin is sent under the key origin.
 */
fun AnalyticsManager.pushMoreItemClickEvent(
    label: String,
    buttonLocation: String,
    buttonState: String?,
    buttonValue: String?,
    carrierInformationOrigin: String,
    screenName: ScreenTrackingName?,
) = log("more_item_click", "event_label" to label, "button_location" to buttonLocation, "button_state" to buttonState,
    "button_value" to buttonValue, "origin" to carrierInformationOrigin, "screen_name" to screenName)

@JvmName("pushMoreItemClickEventWith")
fun pushMoreItemClickEvent(
    analyticsManager: AnalyticsManager,
    label: String,
    buttonLocation: String,
    buttonState: String?,
    buttonValue: String?,
    carrierInformationOrigin: String,
    screenName: ScreenTrackingName?,
) = analyticsManager.pushMoreItemClickEvent(label, buttonLocation, buttonState, buttonValue, carrierInformationOrigin, screenName)

fun pushBaggageActionsEvent(analyticsManager: AnalyticsManager, event: String, action: String, serviceType: String, screenName: ScreenTrackingName?) =
    analyticsManager.log(event, "event_action" to action, "service_type" to serviceType, "screen_name" to screenName)

fun pushBookerTypeClicksEvent(analyticsManager: AnalyticsManager, event: String, action: String, label: String, screenName: ScreenTrackingName?) =
    analyticsManager.log(event, "event_action" to action, "event_label" to label, "screen_name" to screenName)

/**
 * The event name is eventType; the check-in step goes under step beside the pnr.
 */
fun pushCheckInEvent(analyticsManager: AnalyticsManager, eventType: String, stepCheckInName: String, pnr: String, screenName: ScreenTrackingName?) =
    analyticsManager.log(eventType, "step" to stepCheckInName, "pnr" to pnr, "screen_name" to screenName)
