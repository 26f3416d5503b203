/*
 * Assembles a view model that adds no members itself, exposing three interfaces whose calls Kotlin
 * delegation forwards to injected implementations.
 */
package com.pellavan.app.bookingPayment.presentation.modals.removeVoucher

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.shared.payment.presentation.deleteSplitPayment.DeleteSplitPayment

/**
 * The constructor parameters exist only as delegates, not properties, so each interface is served
 * by its matching argument.
 */
class RemoveVoucherViewModel(
	getCopies: GetCopies,
	getBasket: GetBasket,
	deleteSplitPayment: DeleteSplitPayment
): BaseViewModel(),
	GetCopies by getCopies,
	GetBasket by getBasket,
	DeleteSplitPayment by deleteSplitPayment
