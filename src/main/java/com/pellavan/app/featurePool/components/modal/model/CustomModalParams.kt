/*
 * Holds the settings for a custom modal dialog: its texts, optional button callbacks, close and
 * cancel flags, and an animation resource.
 */
package com.pellavan.app.featurePool.components.modal.model

/**
 * Only title and confirmButtonText have no default, so callers name just the fields they change.
 */
data class CustomModalParams(
    val title: String,
    val subtitle: String? = null,
    val confirmButtonColor: Int? = null,
    val confirmButtonText: String,
    val confirmButtonAction: (() -> Unit)? = null,
    val cancelButtonText: String? = null,
    val cancelButtonAction: (() -> Unit)? = null,
    val hideCloseButton: Boolean = false,
    val closeButtonAction: (() -> Unit)? = null,
    val cancelable: Boolean = true,
    val showOutlinedGreenButton: Boolean = false,
    val lottieAnimRes: Int = -1
)
