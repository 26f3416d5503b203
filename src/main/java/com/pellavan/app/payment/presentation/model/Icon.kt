/*
 * Holds one drawable resource ID; @DrawableRes lets lint flag other integers.
 */
package com.pellavan.app.payment.presentation.model

import androidx.annotation.DrawableRes

internal data class Icon(
    @DrawableRes val icon: Int
)
