/*
 * Bundle keys shared by OtherStoresFragment.newInstance, which writes a ReferencePageModel into
 * arguments, and setUpData, which reads them back. Lookups match the string values, not the
 * constant names, so each value must stay distinct.
 */
package com.pellavan.app.paymentReference.presentation.common

internal const val ARG_KEY_BAR_CODE_URL = "ARG_KEY_BAR_CODE_URL"
internal const val ARG_KEY_REFERENCE = "ARG_KEY_REFERENCE"
internal const val ARG_KEY_TOTAL = "ARG_KEY_TOTAL"
internal const val ARG_KEY_EXPIRATION_DATE = "ARG_KEY_EXPIRATION_DATE"
internal const val ARG_KEY_IMAGES_STORES = "ARG_KEY_IMAGES_STORES"
internal const val ARG_KEY_CURRENCY = "ARG_KEY_CURRENCY"
internal const val ARG_KEY_CURRENCY_SYMBOL = "ARG_KEY_CURRENCY_SYMBOL"
internal const val ARG_KEY_COPY_LABEL_DATE = "ARG_KET_COPY_LABEL_DATE"
internal const val ARG_KEY_COPY_VIVA_NAME = "ARG_KET_COPY_VIVA_NAME"
