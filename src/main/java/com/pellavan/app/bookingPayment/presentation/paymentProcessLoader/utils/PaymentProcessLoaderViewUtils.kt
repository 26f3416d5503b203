/*
 * Builds the payment-in-progress screen of a booking flow and swaps it for a result message when
 * payment ends. setUpView fills two labels from copy tags and starts two lists. The first list is
 * a reservation summary whose rows are added one at a time by a coroutine. The second list shows
 * the selected payment methods. It reads the booking and recent searches from viewModel, payment
 * choices from sharedViewModel, and text from copies. updateViewAfterPaymentCompleted then hides
 * the summary and picks result texts from the cash flag and paymentSuccessful.
 */
package com.pellavan.app.bookingPayment.presentation.paymentProcessLoader.utils

import android.animation.LayoutTransition
import androidx.lifecycle.lifecycleScope
import com.pellavan.app.androidExtensions.showPassengersInfo
import com.pellavan.app.androidExtensions.view.setUpBottomSheet
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.bookingPayment.presentation.common.PaymentMethodsType
import com.pellavan.app.bookingPayment.presentation.common.sharedViewModel.getCardNumber
import com.pellavan.app.bookingPayment.presentation.common.sharedViewModel.getCardType
import com.pellavan.app.bookingPayment.presentation.common.sharedViewModel.isCashPayment
import com.pellavan.app.bookingPayment.presentation.paymentProcessLoader.PaymentProcessLoaderFragment
import com.pellavan.app.bookingPayment.presentation.paymentProcessLoader.adapter.ReservationSummaryAdapter
import com.pellavan.app.bookingPayment.presentation.paymentProcessLoader.adapter.ReservationSummaryAdapterData
import com.pellavan.app.bookingPayment.presentation.paymentProcessLoader.adapter.ReservationSummaryItemData
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.database.entities.searchHistory.SearchHistoryEntity
import com.pellavan.app.database.entities.searchHistory.relationships.SearchHistoryWithStation
import com.pellavan.app.enumerations.presentation.SearchHistoryType
import com.pellavan.app.flightStatus.presentation.common.fullName
import com.pellavan.app.resources.R
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Station
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Sets the labels first, then attaches both list adapters; the summary rows keep arriving after
 * this returns.
 */
internal fun PaymentProcessLoaderFragment.setUpView() {
    setUpCopies()
    initReservationSummaryRecycler()
    initPaymentMethodsRecycler()
}

internal fun PaymentProcessLoaderFragment.setUpFullScreen() {
    // Does nothing when binding is null; otherwise hands the nested scroll container to
    // setUpBottomSheet.
    binding?.let { setUpBottomSheet(it.fragmentPaymentProcessLoaderNsvMainContainer) }
}

private fun PaymentProcessLoaderFragment.setUpCopies() {
    binding?.apply {
        // Each label is looked up by its copy tag through setCopyByTag.
        this.title = copies.setCopyByTag("APP_LABEL_PAYMENT-LOADER")
        this.paymentMethodsLabel = copies.setCopyByTag("APP_LABEL_PAYMENT-METHOD")
    }
}

private fun PaymentProcessLoaderFragment.initReservationSummaryRecycler() {
    binding?.apply {

        // The adapter is attached before any row exists, so each later notifyItemInserted animates
        // one new row.
        this.fragmentPaymentProcessLoaderRvReservationSummary.adapter = reservationSummaryAdapter
        // Summary rows are revealed one after another with a pause between them
        lifecycleScope.launch {
            // Falls back to one adult, no minors and no infants when the booking response or its
            // data is missing.
            val passengers = viewModel.getBookingByBasketIdResponse?.data?.passengersCount ?: Triple(1, 0, 0)
            val adults = passengers.first
            val minors = passengers.second
            val infants = passengers.third
            // A detached fragment has no context, which leaves the passenger row title empty.
            val passengersText = context?.showPassengersInfo(adults, minors, infants, copies) ?: ""

            items.add(
                ReservationSummaryItemData(
                    icon = R.drawable.ic_plane_departure,
                    title = getFlightsDetails()
                )
            )
            // Positions 0, 1 and 2 match the appended rows only when items is empty before this
            // coroutine starts.
            reservationSummaryAdapter.notifyItemInserted(0)
            delay(2000)

            // A missing fare passes an empty tag to setCopyByTag.
            items.add(
                ReservationSummaryItemData(
                    icon = R.drawable.ic_add_baggage,
                    title = copies.setCopyByTag(viewModel.fare?.tagCopy ?: ""),
                    iconColor = R.color.english_holly
                )
            )
            reservationSummaryAdapter.notifyItemInserted(1)
            delay(2000)

            // This is the only summary row flagged as last.
            items.add(
                ReservationSummaryItemData(
                    icon = R.drawable.ic_person_variant,
                    title = passengersText,
                    isLastItem = true
                )
            )
            reservationSummaryAdapter.notifyItemInserted(2)
        }
    }
}

private fun PaymentProcessLoaderFragment.initPaymentMethodsRecycler() {
    binding?.apply {

        // Unlike the summary, this list is built in full before its adapter is created.
        val items = mutableListOf<ReservationSummaryItemData>()
        val paymentMethodSelected = sharedViewModel.currentPaymentMethodSelected.value
        val secondaryPaymentMethodSelected = sharedViewModel.secondaryPaymentMethodSelected.value

        // A null primary or secondary method adds no row. With only a primary method, no row is
        // flagged as last.
        paymentMethodToItem(paymentSelected = paymentMethodSelected, isLastItem = false)?.let { items.add(it) }
        paymentMethodToItem(paymentSelected = secondaryPaymentMethodSelected, isLastItem = true)?.let { secondaryPayment ->
            items.add(secondaryPayment)
        }

        // Rows use 24-size icons, bold body text and no animations, so they appear at once.
        val paymentMethodsAdapter = lazy {
            ReservationSummaryAdapter(
                items,
                ReservationSummaryAdapterData(
                    spaceBetweenItems = R.dimen.dimen_size_04,
                    iconWidth = R.dimen.dimen_size_24,
                    iconHeight = R.dimen.dimen_size_24,
                    textColor = R.color.english_holly,
                    textStyle = R.style.Theme_PellaVan_TextView_BoldBody
                ),
                showAnimations = false
            )
        }
        this.fragmentPaymentProcessLoaderRvPaymentMethods.adapter = paymentMethodsAdapter.value
    }
}

/**
 * Returns null for a null method. Otherwise the method itself picks the icon, name and colour.
 */
private fun PaymentProcessLoaderFragment.paymentMethodToItem(
    paymentSelected: PaymentMethodsType?,
    isLastItem: Boolean
): ReservationSummaryItemData? {
    return paymentSelected?.let {
        // Card type and number come from sharedViewModel, so primary and secondary rows both use
        // the same card data.
        val cardType = sharedViewModel.getCardType()
        val cardNumber = sharedViewModel.getCardNumber()
        val icon = it.getPaymentMethodIcon(cardType, viewModel.sharedPreferencesManager.getLevelDoters())
        val paymentMethodName = it.getPaymentMethodName(cardNumber, copies)
        val iconColor = it.getPaymentMethodIconColor()

        ReservationSummaryItemData(
            icon = icon,
            title = paymentMethodName,
            iconColor = iconColor,
            isLastItem = isLastItem
        )
    }
}

/**
 * Builds the first summary row from the booking journeys, using a template chosen by the type of
 * the newest recent search rather than by the booking. Any other type, or a missing search,
 * returns an empty string.
 */
private fun PaymentProcessLoaderFragment.getFlightsDetails(): String {
    var stationContentfulFullNameA = ""
    var stationContentfulFullNameB = ""
    var stationContentfulFullNameCityC = ""
    var locationTravelInfo = ""
    var locationTravel = ""
    val firstRecentSearches: SearchHistoryWithStation? = viewModel.getRecentSearchesResponse?.recentSearches?.firstOrNull()
    val firstSearchHistoryEntity: SearchHistoryEntity? = firstRecentSearches?.searchHistory
    val journeys = viewModel.getBookingByBasketIdResponse?.data?.journeys
    // A is the first journey's origin and B its destination. C is the second journey's
    // destination, and any missing journey leaves its name empty.
    val stationA: Station? = journeys?.getOrNull(0)?.origin
    val stationB: Station? = journeys?.getOrNull(0)?.destination
    val stationC: Station? = journeys?.getOrNull(1)?.destination
    stationA?.let {
        stationContentfulFullNameA = it.contentfulStation?.fullName.orEmpty()
    }
    stationB?.let {
        stationContentfulFullNameB = it.contentfulStation?.fullName.orEmpty()
    }
    stationC?.let {
        // C uses the station's own name, while A and B use the full name of their contentful
        // station.
        stationContentfulFullNameCityC = it.name.orEmpty()
    }
    // For example, destinations "X" and "Y" give "X, Y". With one journey only, the result is "X,
    // ".
    locationTravel = "$stationContentfulFullNameB, $stationContentfulFullNameCityC"

    val type = firstSearchHistoryEntity?.searchHistoryType

    when (type) {
        SearchHistoryType.ONE_WAY -> {
            // Fills the origin and destination placeholders in the one-way template.
            locationTravelInfo = copies.setCopyByTag("APP_LABEL_ONEWAY-TRIP")
                .replace("%%origin%%", stationContentfulFullNameA)
                .replace("%%destination%%", stationContentfulFullNameB)
        }

        SearchHistoryType.ROUND_TRIP -> {
            // Uses the same origin and destination placeholders as the one-way case.
            locationTravelInfo = copies.setCopyByTag("APP_LABEL_ROUND-TRIP")
                .replace("%%origin%%", stationContentfulFullNameA)
                .replace("%%destination%%", stationContentfulFullNameB)
        }

        SearchHistoryType.MULTI_CITY -> {
            // Only this template uses the combined B and C text.
            locationTravelInfo = copies
                .setCopyByTag("APP_LABEL_MULTICITY-TRIP")
                .replace("%%destinations%%", locationTravel)
        }

        else -> {}
    }

    return locationTravelInfo
}

/**
 * Enables change-appearing transitions lasting 1000 ms on the result and title containers, then
 * hides the summary list and the loader title.
 */
internal fun PaymentProcessLoaderFragment.updateViewAfterPaymentCompleted() {
    binding?.apply {
        this.fragmentPaymentProcessLoaderLlResultData.layoutTransition.enableTransitionType(LayoutTransition.CHANGE_APPEARING)
        this.fragmentPaymentProcessLoaderLlResultData.layoutTransition.setDuration(1000)
        this.fragmentPaymentProcessLoaderLlTitle.layoutTransition.enableTransitionType(LayoutTransition.CHANGE_APPEARING)
        this.fragmentPaymentProcessLoaderLlTitle.layoutTransition.setDuration(1000)

        this.fragmentPaymentProcessLoaderRvReservationSummary.gone()
        this.fragmentPaymentProcessLoaderTvTitle.gone()

        // The cash check comes first, so a cash payment shows the cash texts even when
        // paymentSuccessful is false.
        when {
            sharedViewModel.isCashPayment() -> {
                this.result = copies.setCopyByTag("BOOKER_LABEL_CASH-PAYMENT")
                this.paymentResultDescription = copies.setCopyByTag("APP_LABEL_CASH-PAYMENT-SUPPORT")
                this.buttonText = copies.setCopyByTag("APP_ACTION_GO-TO-MY-TRIPS")
            }
            paymentSuccessful -> {
                this.result = copies.setCopyByTag("APP_LABEL_PAYMENT-CONFIRMED")
                this.paymentResultDescription = copies.setCopyByTag("BOOKER_LABEL_CONFIRMATION-SUPPORT")
                this.buttonText = copies.setCopyByTag("APP_ACTION_GO-TO-MY-TRIPS")
            }
            else -> {
                // Every outcome that is neither cash nor successful shows the declined texts and a
                // try-again button.
                this.result = copies.setCopyByTag("BOOKER_LABEL_SUBTITLE_PAYMENT-DECLINED")
                this.paymentResultDescription = copies.setCopyByTag("APP_LABEL_PAYMENT-DECLINED-INFO")
                this.buttonText = copies.setCopyByTag("GLOBAL_ACTION_TRY-AGAIN")
            }
        }
    }
}
