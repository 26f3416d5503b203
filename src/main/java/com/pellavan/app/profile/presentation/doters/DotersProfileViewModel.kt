/*
 * Builds the state for a profile screen from account and maintenance responses. It exposes the
 * affiliation level, fund balance, formatted balance and customer number as lazy values. Account,
 * call-to-action and maintenance behaviour comes from injected delegates, which supply
 * fetchAccountInfoResponse and fetchMaintenanceResponse. Each lazy value reads its response on
 * first access and keeps that result, so it should be read only after the account info is loaded.
 * performOptOut runs the opt-out, then refetches account info, and reports progress through
 * LiveData.
 */
package com.pellavan.app.profile.presentation.doters

import androidx.lifecycle.liveData

import com.pellavan.app.account.domain.useCase.dotersOptOut.DotersOptOutParams
import com.pellavan.app.account.domain.useCase.dotersOptOut.DotersOptOutUseCase
import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoParams
import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.base.tools.models.BookerConfiguration
import com.pellavan.app.base.viewsExtensions.json
import com.pellavan.app.contentful.presentation.fetchCallToAction.FetchCallToAction
import com.pellavan.app.enumerations.presentation.AccountAffiliationLevelType
import com.pellavan.app.enumerations.presentation.AccountAffiliationType
import com.pellavan.app.enumerations.presentation.AccountFoundType
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.extension.orZero
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

import kotlinx.serialization.decodeFromString

class DotersProfileViewModel(
    fetchAccountInfo: FetchAccountInfo,
    private val dotersOptOutUseCase: DotersOptOutUseCase,
    fetchCallToAction: FetchCallToAction,
    fetchMaintenance: FetchMaintenance
) : BaseViewModel(), FetchAccountInfo by fetchAccountInfo, FetchCallToAction by fetchCallToAction,
    FetchMaintenance by fetchMaintenance {

    private val language: String by lazy {
        CountryLocale.toLanguageLocale(sharedPreferencesManager.getCurrency())
    }

    /**
     * Takes the first affiliation with code VLY, or null when the response, its affiliations or a
     * match is missing.
     */
    private val dotersAffiliation by lazy {
        fetchAccountInfoResponse?.accountInformation?.affiliations?.find {
            it.code == AccountAffiliationType.VLY
        }
    }

    val dotersLevel by lazy {
        // Falls back to VLA when no matching affiliation was found.
        dotersAffiliation?.level ?: AccountAffiliationLevelType.VLA
    }

    /**
     * Uses the first DOTERS fund's totalAmount, treats a missing fund or amount as zero, then
     * converts it with toInt.
     */
    val dotersAmount by lazy {
        fetchAccountInfoResponse?.accountInformation?.funds?.find {
            it.type == AccountFoundType.DOTERS
        }?.totalAmount.orZero().toInt()
    }

    val dotersAmountFormatted by lazy {
        dotersAmount.toMoneyFormatWithCommaDecimalValidator(language)
    }

    val dotersNumber by lazy {
        fetchAccountInfoResponse?.accountInformation?.customerNumber.orEmpty()
    }

    /**
     * Computed eagerly during construction, not lazily, and null when any part of the chain is
     * absent; decodeFromString throws on malformed settings.
     */
    val configuration: BookerConfiguration? =
        fetchMaintenanceResponse?.maintenanceCatalog?.bookingSettings?.let { bookingSettings ->
            json.decodeFromString<BookerConfiguration?>(bookingSettings)
        }

    fun performOptOut() = liveData<Status<Failure, UseCase.None>> {
        emit(Status.Loading())
        // The account refetch runs only if the opt-out succeeds, and a failure from either step is
        // emitted as Failed.
        dotersOptOutUseCase.run(DotersOptOutParams(3)).flatMapSuspend {
            fetchAccountInfoAsEither(FetchAccountInfoParams(false, true))
        }.onLeft {
            emit(Status.Failed(it))
        }.onRight {
            // The refetched account data is not emitted; success only reports Done with None.
            emit(Status.Done(UseCase.None))
        }
    }
}
