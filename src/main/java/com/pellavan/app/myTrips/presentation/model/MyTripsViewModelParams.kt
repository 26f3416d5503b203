package com.pellavan.app.myTrips.presentation.model

import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.contentful.presentation.getItemGroup.GetItemGroup
import com.pellavan.app.shared.payment.presentation.paymentFlow.PaymentFlow

/** The delegates of the my trips tab's view model. */
data class MyTripsViewModelParams(
    val fetchAccountInfo: FetchAccountInfo,
    val getItemGroup: GetItemGroup,
    val paymentFlow: PaymentFlow
)
