/*
 * Groups the inputs a guest fee card is built from. These are login state, copy texts, basket
 * notifications and a screen tracking name, plus the fragment's child FragmentManager, view model
 * and binding.
 */
package com.pellavan.app.bookingPayment.presentation.main.utils.model

import androidx.fragment.app.FragmentManager
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.basket.domain.entity.BasketNotification
import com.pellavan.app.bookingPayment.databinding.FragmentBookingPaymentBinding
import com.pellavan.app.bookingPayment.presentation.main.BookingPaymentViewModel
import com.pellavan.app.contentful.domain.entity.Copy

/**
 * Because it holds a FragmentManager and a view binding, an instance is tied to one fragment view
 * and should not be kept after that view is destroyed.
 */
internal data class GuestFeeCardParams(
    val isUserLoggedIn: Boolean,
    val copies: List<Copy>,
    val childFragmentManager: FragmentManager,
    val viewModel: BookingPaymentViewModel,
    val binding: FragmentBookingPaymentBinding,
    val screenName: ScreenTrackingName,
    val basketNotifications: List<BasketNotification>
)
