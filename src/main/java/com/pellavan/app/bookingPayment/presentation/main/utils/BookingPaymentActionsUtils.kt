/*
 * Connects the booking payment screen's tappable views and the footer swipe to callbacks supplied
 * in one params object. setUpActions is the only public entry point. It attaches the click
 * handlers itself, then hands the pay button and the footer swipe to two private helpers. The ZIPP
 * tooltip in the payment methods alert and the one next to the footer total price open the same
 * modal.
 */
package com.pellavan.app.bookingPayment.presentation.main.utils

import android.content.Context
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.bookingPayment.databinding.FragmentBookingPaymentBinding
import com.pellavan.app.bookingPayment.presentation.main.utils.model.SetUpBookingPaymentActionsParams
import com.pellavan.app.resources.presentation.view.OnSwipeTouchListener

internal object BookingPaymentActionsUtils {

    fun FragmentBookingPaymentBinding.setUpActions(
        params: SetUpBookingPaymentActionsParams
    ) {
        fragmentBookingPaymentTuaCapsule.root.setOnSafeClickListener {
            params.navigateToTuaFragment()
        }
        fragmentBookingPaymentIPaymentMethods.run {
            bookingPaymentMethodsTvChangePaymentMethod.setOnSafeClickListener {
                params.refreshInitialPaymentMethods()
            }
            bookingPaymentMethodsIAlertZipp.cardAlertWithIconIvTooltip
                .setOnSafeClickListener {
                    params.navigateToZIPPModal()
                }
        }
        fragmentBookingPaymentFooter.run {
            footerBookingPaymentTvViewCart.setOnSafeClickListener {
                params.navigateToCart()
            }
            footerBookingPaymentITotalPrice.priceWithZippTvTooltip.setOnSafeClickListener {
                params.navigateToZIPPModal()
            }
        }
        // The cart opens either by tapping view cart above or by swiping up on the footer, which
        // the second helper wires.
        setUpButtonPay(params.onPayButtonTapped)
        setUpActionFooter(params.context, params.navigateToCart)
    }

    private fun FragmentBookingPaymentBinding.setUpActionFooter(
        context: Context,
        navigateToCart: () -> Unit
    ) {
        // Sets the footer root's touch listener. Only an upward swipe is overridden here, so the
        // other swipe directions trigger nothing from this code.
        fragmentBookingPaymentFooter.root.setOnTouchListener(
            object : OnSwipeTouchListener(context) {
                override fun onSwipeTop() {
                    navigateToCart()
                }
            },
        )
    }

    private fun FragmentBookingPaymentBinding.setUpButtonPay(
        onPayButtonTapped: () -> Unit
    ) {
        fragmentBookingPaymentFooter.run {
            footerBookingPaymentBtnMainAction.setOnSafeClickListener {
                onPayButtonTapped.invoke()
            }
        }
    }
}
