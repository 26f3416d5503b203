/*
 * Defines a closed set of payment method entries, each with a title, an Int icon, a callback and a
 * visibility flag. Variants add balance, currency and selection state, much of it in var fields
 * that are changed in place.
 */
package com.pellavan.app.bookingPayment.presentation.main.adapter.paymentMethods.model

sealed class PaymentMethodsData {
	abstract val title: String
	abstract val icon: Int
	abstract val action: () -> Unit
	abstract var showItem: Boolean

	/**
	 * Data class equality includes the action lambda, compared by reference, and every var field,
	 * so changing showItem changes equality.
	 */
	data class GenericPaymentMethodData(
		override val title: String,
		override val icon: Int,
		override var action: () -> Unit,
		override var showItem: Boolean = true
	) : PaymentMethodsData()


	data class VivaCashData(
		override var title: String,
		override val icon: Int,
		override var action: () -> Unit,
		override var showItem: Boolean = true,
		var amountDouble: Double,
		val currencySymbol: String,
		val currency: String,
		var isSelected: Boolean = false,
		var subtitle: String? = null,
		var selectedText: String? = null,
		val isEnabled: Boolean,
		val alertText: String
	) : PaymentMethodsData()

	/**
	 * Here action is a val, so unlike the other variants its callback cannot be reassigned.
	 */
	data class DotersData(
		override val title: String,
		override val icon: Int,
		override val action: () -> Unit,
		override var showItem: Boolean = true,
		val subtitle: String?,
		val currency: String,
		val currencySymbol: String,
		val dotersBalance: Int,
		var isSelected: Boolean = false,
		var titleWhenSelected: String? = null,
		var subtitleWhenSelected: String? = null,
		val isEnabled: Boolean,
		val alertText: String
	) : PaymentMethodsData()

	/**
	 * removeAction starts null, so a new voucher has no remove callback until one is assigned.
	 */
	data class VoucherData(
		override val title: String,
		override val icon: Int,
		override var action: () -> Unit,
		override var showItem: Boolean = true,
		var isAdded: Boolean = false,
		var removeAction: (() -> Unit)? = null,
		var amountWithCurrency: String? = null,
		var subtitle: String? = null,
	) : PaymentMethodsData()

}
