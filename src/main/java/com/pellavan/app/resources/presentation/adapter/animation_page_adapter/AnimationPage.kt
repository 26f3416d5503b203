package com.pellavan.app.resources.presentation.adapter.animation_page_adapter

import androidx.annotation.RawRes
import androidx.annotation.StringRes

/** One page of an animated carousel: a Lottie animation and its caption. */
data class AnimationPage(@RawRes val animation: Int, @StringRes val text: Int)
