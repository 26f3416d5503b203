package com.pellavan.app.bookingPayment.presentation.otherPaymentMethods.model

import androidx.annotation.DrawableRes

/** One row of the other payment methods (the method's icon and its copy), as its item bindings read it. */
data class OtherPaymentMethodModel(
    @DrawableRes val icon: Int?,
    val copy: String?,
)
