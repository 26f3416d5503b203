package com.pellavan.app.androidExtensions.model

import androidx.annotation.DrawableRes

/**
 * A Material alert. Callers name the same parts in several ways (title or header, message or
 * subtitle, the positive button's text and action under several names); each pair is read as one.
 */
data class MaterialDialogParams(
    val title: String? = null,
    val header: String? = null,
    val message: String? = null,
    val subtitle: String? = null,
    @DrawableRes val iconResourceId: Int? = null,
    val positiveButtonText: String? = null,
    val positiveCtaText: String? = null,
    val positiveText: String? = null,
    val primaryButtonMessage: String? = null,
    val actionButtonText: String? = null,
    val negativeButtonText: String? = null,
    val negativeCtaText: String? = null,
    val neutralButtonText: String? = null,
    val onPositiveButtonClick: (() -> Unit)? = null,
    val onPositiveCta: (() -> Unit)? = null,
) {
    val dialogTitle get() = title ?: header
    val dialogMessage get() = message ?: subtitle
    val positive get() = positiveButtonText ?: positiveCtaText ?: positiveText ?: primaryButtonMessage ?: actionButtonText
    val negative get() = negativeButtonText ?: negativeCtaText
    val onPositive get() = onPositiveButtonClick ?: onPositiveCta
}
