/*
 * Works out the account holder's initials from the account response the view model gets from its
 * delegated account fetcher. The getter recomputes the value on every read. If the response,
 * personal detail, name or first name is null, the result is the empty string.
 */
package com.pellavan.app.myTrips.presentation.mainFragment

import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.analytics.presentation.BrazeManager
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.presentation.getItemGroup.GetItemGroup
import com.pellavan.app.extension.empty
import com.pellavan.app.extension.uppercaseInitial
import com.pellavan.app.myTrips.presentation.model.MyTripsViewModelParams
import com.pellavan.app.shared.payment.presentation.paymentFlow.PaymentFlow
import org.koin.core.component.inject

/**
 * Each of the three interfaces forwards to the matching object in params, so their members can be
 * called directly on this view model.
 */
class MyTripsViewModel(
    val params: MyTripsViewModelParams
): BaseViewModel(), FetchAccountInfo by params.fetchAccountInfo, GetItemGroup by params.getItemGroup, PaymentFlow by params.paymentFlow {

    /**
     * Koin's inject resolves this lazily, on first access.
     */
    val brazeManager: BrazeManager by inject()

    // Initials of the account holder's first and last name, empty when unknown
    val initialsName: String
        get() = fetchAccountInfoResponse?.accountInformation?.personalDetail?.name?.let { name ->
            name.firstName?.uppercaseInitial()?.let { firstInitial ->
                "$firstInitial${(name.lastName ?: "").uppercaseInitial()}"
            }
        } ?: String.empty

}
