/*
 * Loads secret details for the delegate account, optionally after a security login, and reports
 * progress to the UI as LiveData status values. The class gets its basket, login, secret-details
 * and account-info behaviour by interface delegation, so unqualified members used below resolve
 * through those delegates or the base class. It also fixes a display currency once, at
 * construction.
 */
package com.pellavan.app.otp.presentation.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.domain.entity.Currency
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.otp.domain.useCase.secretDetails.SecretDetailsParams
import com.pellavan.app.otp.domain.useCase.secretDetails.SecretDetailsResponseData
import com.pellavan.app.otp.domain.useCase.securityLogin.SecurityLoginParams
import com.pellavan.app.otp.presentation.secretDetails.SecretDetails
import com.pellavan.app.otp.presentation.securityLogin.SecurityLogin

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

import kotlinx.coroutines.Dispatchers

class OtpConfirmationMethodViewModel(
    fetchAccountInfo: FetchAccountInfo,
    getBasket: GetBasket,
    securityLogin: SecurityLogin,
    secretDetails: SecretDetails
) : BaseViewModel(),
    GetBasket by getBasket,
    SecurityLogin by securityLogin,
    SecretDetails by secretDetails,
    FetchAccountInfo by fetchAccountInfo {

    /**
     * Evaluated once, when the view model is created. A basket loaded later does not change it.
     * Code and symbol fall back separately: a basket with a code but no symbol yields that code
     * and an empty symbol.
     */
    val currency = Currency(
        currencyCode = getBasketResponse?.data?.currency?.currencyCode ?: sharedPreferencesManager.getCurrency(),
        currencySymbol = getBasketResponse?.data?.currency?.currencySymbol ?: ""
    )

    /**
     * Each call returns a new LiveData, and the chain runs again once it is observed.
     */
    fun getSecretDetails(
        performedSecurityLogin: Boolean
    ): LiveData<Status<Failure, SecretDetailsResponseData>> = liveData(Dispatchers.IO) {
        // Loading is emitted first. After it, exactly one of Failed or Done follows.
        emit(Status.Loading())

        // Logs in with the service account unless the security login was already performed
        Either.Right(UseCase.None)
            .flatMapSuspend {
                // A Left from the login short-circuits the chain, so the secret details are never
                // requested and Failed carries the login failure.
                if (performedSecurityLogin) Either.Right(UseCase.None)
                else performSecurityLoginAsEither(
                    SecurityLoginParams("service.account@mail.example", "PASSWORD_PLACEHOLDER")
                )
            }
            .flatMapSuspend { getSecretDetailsAsEither(SecretDetailsParams(delegateAccountCustomerNumber)) }
            .onLeft { emit(Status.Failed(it)) }
            .onRight { emit(Status.Done(it)) }
    }
}
