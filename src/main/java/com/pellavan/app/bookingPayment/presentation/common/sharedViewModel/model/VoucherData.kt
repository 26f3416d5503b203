/*
 * Mutable data holder pairing an optional voucher with its code, amount left to pay and
 * snackbar-shown flag, all defaulted.
 */
package com.pellavan.app.bookingPayment.presentation.common.sharedViewModel.model

import com.pellavan.app.shared.payment.domain.entity.Voucher

data class VoucherData(
    var voucher: Voucher? = null,
    var leftToPay: Double = 0.0,
    var code: String = "",
    var shownSnackBar: Boolean = false
)
