/*
 * Declares the wallet-link fetch used by view models. It is a suspend call that returns either a
 * typed failure or the links, plus a mutable field for the last answer. The shown implementation
 * sets that field only on success.
 */
package com.pellavan.app.google_wallet.presentation.fetch_boarding_pass_json

import com.pellavan.app.google_wallet.domain.usecase.fetch_boarding_pass_json.FetchBoardingPassJsonFailure
import com.pellavan.app.google_wallet.domain.usecase.fetch_boarding_pass_json.FetchBoardingPassJsonParams
import com.pellavan.app.google_wallet.domain.usecase.fetch_boarding_pass_json.FetchBoardingPassJsonResponse
import dev.bralevik.libs.core.domain.Either

/** View-model delegate: the Google Wallet save links of boarding passes; keeps the last answer. */
interface FetchBoardingPassJson {
    var fetchBoardingPassJsonResponse: FetchBoardingPassJsonResponse?
    suspend fun fetchBoardingPassJsonAsEither(params: FetchBoardingPassJsonParams): Either<FetchBoardingPassJsonFailure, FetchBoardingPassJsonResponse>
}
