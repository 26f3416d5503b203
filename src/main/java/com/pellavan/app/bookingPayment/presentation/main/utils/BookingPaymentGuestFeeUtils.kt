/*
 * Shows or hides the guest fee alert on the booking payment screen and styles it for a logged-in
 * or an anonymous user. The constructor copies the fee amount, owner name, fragment manager,
 * screen name and basket notifications out of the params once. setUpGuestFeeCard decides
 * visibility from those notifications and sends an analytics event. It then fills the alert with
 * one of two styles. The anonymous style also offers a login row that opens an authentication
 * dialog.
 */
package com.pellavan.app.bookingPayment.presentation.main.utils

import com.pellavan.app.androidExtensions.setBackgroundColorRes
import com.pellavan.app.androidExtensions.setTextColorRes
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.setTintColor
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.authentication.presentation.mainContainer.AuthenticationMainContainerFragment
import com.pellavan.app.bookingPayment.presentation.analytics.BookingPaymentAnalytics
import com.pellavan.app.bookingPayment.presentation.main.utils.model.GuestFeeCardParams
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.GuestFeeCodeType
import com.pellavan.app.resources.R
import com.pellavan.app.resources.databinding.GuestFeeAlertBinding

internal class BookingPaymentGuestFeeUtils(
    val params: GuestFeeCardParams
) {
    /**
     * These are read when the object is built. A later change to the view model's amount or owner
     * name appears only in a new instance.
     */
    private val guestFeeAmount = params.viewModel.guestFeeAmount
    private val childFragmentManager = params.childFragmentManager
    private val accountOwnerName = params.viewModel.accountOwnerName
    private val screenName = params.screenName
    private val notifications = params.basketNotifications

    fun setUpGuestFeeCard() {
        // When no notification carries an added or waived code, the alert is hidden, no analytics
        // are sent and no text is set.
        if (!isGuestFeeActive()) {
            params.binding.fragmentBookingPaymentIGuestFeeAlert.root.gone()
            return
        }
        params.binding.fragmentBookingPaymentIGuestFeeAlert.root.visible()
        // This fires on every call that shows the alert, so calling setup twice sends two events.
        BookingPaymentAnalytics.sendGuestFeeAnalytic(params.viewModel, params.isUserLoggedIn)
        if (params.isUserLoggedIn) {
            setUpLoggedInView()
        } else {
            setUpAnonymousView()
        }
    }

    private fun isGuestFeeActive(): Boolean {
        // Codes are matched as strings. Each enum value's toString() is compared with a
        // notification's code. An empty notification list gives false.
        val guestFeeCodes = listOf(
            GuestFeeCodeType.GUEST_FEE_ADDED,
            GuestFeeCodeType.GUEST_FEE_WAIVED
        ).map { it.toString() }
        // It returns on the first match, so a code that appears twice has no extra effect.
        notifications.forEach {
            if (guestFeeCodes.contains(it.code)) return true
        }
        return false
    }

    /**
     * The anonymous style is a raised white card with english_holly text. The body copy gets the
     * fee amount in place of its %%amount%% placeholder.
     */
    private fun setUpAnonymousView(): GuestFeeAlertBinding = params.binding.fragmentBookingPaymentIGuestFeeAlert.apply {
        val copies = params.copies
        guestFeeAlertMcvMainContainer.run {
            cardElevation = resources.getDimensionPixelSize(R.dimen.dimen_size_01).toFloat()
            setBackgroundColorRes(R.color.white)
        }
        setTitle(copies.setCopyByTag("BOOKER_LABEL_GUESTFEE-INVITED-USER-TITLE"))
        setBody(
            copies.setCopyByTag("APP_LABEL_GUESTFEE-INVITED-USER-SUPPORT")
                .replace("%%amount%%", guestFeeAmount)
        )
        guestFeeAlertLlLogin.visible()
        guestFeeAlertIvIcon.setTintColor(R.color.english_holly)
        guestFeeAlertTvTitle.setTextColorRes(R.color.english_holly)
        guestFeeAlertTvBody.setTextColorRes(R.color.english_holly)
        // A login tap first sends a click_login event with logged-in false. It then opens the
        // authentication dialog with the screen name and the basket id. The id is null when the
        // basket response or its data is missing.
        guestFeeAlertLlLogin.setOnSafeClickListener {
            BookingPaymentAnalytics.sendGuestFeeAnalytic(
                params.viewModel,
                false,
                "click_login"
            )
            AuthenticationMainContainerFragment.newInstance(false, true, screenName.value,
                params.viewModel.getBasketResponse?.data?.basketId
            ).apply {
                // The dialog is shown under the value of its own tag property.
                show(childFragmentManager, tag)
            }
        }
        setLoginText(copies.setCopyByTag("GLOBAL_ACTION_LOGIN"))
    }

    /**
     * The logged-in style is a flat amazon-coloured card with white text and no login row. Its
     * title is the account owner's name, not a copy.
     */
    private fun setUpLoggedInView(): GuestFeeAlertBinding = params.binding.fragmentBookingPaymentIGuestFeeAlert.apply {
        val copies = params.copies
        // Elevation, background and login visibility are set explicitly in both styles. This lets
        // the same binding switch from one style to the other without keeping the previous look.
        guestFeeAlertMcvMainContainer.cardElevation = 0f
        setTitle(accountOwnerName)
        setBody(
            copies.setCopyByTag("APP_LABEL_GUESTFEE-REGISTRED-USER-SUPPORT")
                .replace("%%amount%%", guestFeeAmount)
        )
        guestFeeAlertLlLogin.gone()
        guestFeeAlertIvIcon.setTintColor(R.color.white)
        guestFeeAlertMcvMainContainer.setBackgroundColorRes(R.color.amazon)
        guestFeeAlertTvTitle.setTextColorRes(R.color.white)
        guestFeeAlertTvBody.setTextColorRes(R.color.white)
    }
}
