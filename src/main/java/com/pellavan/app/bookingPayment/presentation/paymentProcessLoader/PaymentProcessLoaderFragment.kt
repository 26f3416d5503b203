/*
 * Runs the payment loader sheet. When onLoadedTextResources delivers the copies, it stores them.
 * Then, on the IO dispatcher, it fetches the booking by the saved basket id and the recent
 * searches, each only if the view model has no answer yet. Back on the main thread it calls
 * setUpView. The items list doubles as a guard: once it holds rows, a later copy delivery only
 * refreshes copies.
 */
package com.pellavan.app.bookingPayment.presentation.paymentProcessLoader

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.base.presentation.BaseBottomSheetDialog
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.bookingPayment.databinding.FragmentPaymentProcessLoaderBinding
import com.pellavan.app.bookingPayment.presentation.BookingPaymentSharedViewModel
import com.pellavan.app.bookingPayment.presentation.common.tags.BookingPaymentCopyTags
import com.pellavan.app.bookingPayment.presentation.paymentProcessLoader.adapter.ReservationSummaryAdapter
import com.pellavan.app.bookingPayment.presentation.paymentProcessLoader.adapter.ReservationSummaryAdapterData
import com.pellavan.app.bookingPayment.presentation.paymentProcessLoader.adapter.ReservationSummaryItemData
import com.pellavan.app.bookingPayment.presentation.paymentProcessLoader.utils.setUpFullScreen
import com.pellavan.app.bookingPayment.presentation.paymentProcessLoader.utils.setUpView
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.extension.simpleName
import com.pellavan.app.resources.R
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The full-screen sheet shown while the booking payment is processed: the trip, its fare and its
 * passengers appear one after another (the booking and the last search the delegates read), with
 * the payment methods that pay. The payment screen closes it when the payment's answer arrives.
 */
class PaymentProcessLoaderFragment : BaseBottomSheetDialog() {

    val viewModel by viewModel<PaymentProcessLoaderViewModel>()
    val sharedViewModel by activityViewModels<BookingPaymentSharedViewModel>()
    /**
     * Nullable and cleared in onDestroyView, so the sheet holds no views once they are gone.
     */
    var binding: FragmentPaymentProcessLoaderBinding? = null
    /**
     * Kept in a field so code running after the fetches reads the latest copies.
     */
    var copies: List<Copy> = emptyList()
    var paymentSuccessful = false

    /** The reservation summary's rows, added one by one. */
    val items = mutableListOf<ReservationSummaryItemData>()
    /**
     * Lazy, so it is built on first use, with items and the sizes, colour and style of its rows,
     * and with animations on.
     */
    val reservationSummaryAdapter by lazy {
        ReservationSummaryAdapter(
            items,
            ReservationSummaryAdapterData(
                spaceBetweenItems = R.dimen.dimen_size_04,
                iconWidth = R.dimen.dimen_size_24,
                iconHeight = R.dimen.dimen_size_24,
                textColor = R.color.english_holly,
                textStyle = R.style.Theme_PellaVan_TextView_BoldBody
            ),
            showAnimations = true
        )
    }

    override fun getViewModel(): BaseViewModel = viewModel
    override fun getAnalyticsScreenName(): ScreenTrackingName? = null
    override fun getClassName(): String = simpleName
    /**
     * The copy tags this sheet asks for. They include every tag that getPaymentMethodName reads,
     * so method names can resolve.
     */
    override val copiesTags = arrayOf(
        "APP_LABEL_PAYMENT-LOADER", BookingPaymentCopyTags.APP_LABEL_PAYMENT_METHOD, BookingPaymentCopyTags.APP_LABEL_ONEWAY_TRIP,
        BookingPaymentCopyTags.APP_LABEL_ROUND_TRIP, BookingPaymentCopyTags.APP_LABEL_MULTICITY_TRIP, BookingPaymentCopyTags.GLOBAL_LABEL_ADULT_COUNT,
        BookingPaymentCopyTags.GLOBAL_LABEL_ADULTS_COUNT, BookingPaymentCopyTags.GLOBAL_LABEL_CHILDREN_COUNT,
        BookingPaymentCopyTags.GLOBAL_LABEL_INFANT_COUNT, BookingPaymentCopyTags.GLOBAL_LABEL_INFANTS_COUNT,
        BookingPaymentCopyTags.PROFILE_LABEL_CARDS_ENDING, BookingPaymentCopyTags.BOOKER_LABEL_VIVA_CASH_PAYMENT,
        BookingPaymentCopyTags.BOOKER_LABEL_DOTERS, BookingPaymentCopyTags.BOOKER_LABEL_CASH_PAYMENT,
    )
    override val messagesTags = arrayOf<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentPaymentProcessLoaderBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the payment's answer closes it.
        isCancelable = false
        setUpFullScreen()
    }

    /** With the copies: the booking and the last search are read (once), then the rows start. */
    override fun onLoadedTextResources(textResources: TextResources) {
        copies = textResources.copies
        // A later call only refreshes copies; the fetches and the rows start only once.
        if (items.isNotEmpty()) return
        // Tied to the view's lifecycle, so destroying the view cancels the work and setUpView does
        // not run on a dead view.
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // Each fetch is skipped when the view model already holds its answer, for example
                // when this view model has already run the fetch.
                if (viewModel.getBookingByBasketIdResponse == null) {
                    viewModel.getBookingByBasketIdAsEither(GetBookingByBasketIdParams(viewModel.sharedPreferencesManager.paymentBasketId))
                }
                if (viewModel.getRecentSearchesResponse == null) viewModel.getRecentSearchesAsEither()
            }
            // Runs on the main thread after both fetches have returned. Their results are not
            // checked here.
            setUpView()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
