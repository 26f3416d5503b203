/*
 * Bundles everything a co-brand benefits card reads. That is copy texts, whether benefits are
 * already added, the isVivaPlus flag, item data, the view model, and two callbacks.
 */
package com.pellavan.app.bookingPayment.presentation.main.utils.model

import com.google.android.material.button.MaterialButton
import com.pellavan.app.bookingPayment.presentation.main.BookingPaymentViewModel
import com.pellavan.app.bookingPayment.presentation.main.adapter.paymentMethods.model.PaymentMethodsItemData
import com.pellavan.app.contentful.domain.entity.Copy

/**
 * Holds no logic. One callback takes a button and an add-or-remove flag, and the other takes a
 * flag for the co-brand modal.
 */
internal data class CoBrandBenefitsCardParams(
    val copies: List<Copy>,
    val addOrRemoveCoBrandBenefits: (MaterialButton?, Boolean) -> Unit,
    val areCoBrandBenefitsAdded: Boolean,
    val showCoBrandModal: (Boolean) -> Unit,
    val isVivaPlus: Boolean,
    val itemData: PaymentMethodsItemData,
    val bookingPaymentViewModel: BookingPaymentViewModel,
)
