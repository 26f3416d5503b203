/*
 * Holds the list of pass links returned by the wallet fetch.
 */
package com.pellavan.app.google_wallet.domain.usecase.fetch_boarding_pass_json

import com.pellavan.app.google_wallet.domain.model.FetchBoardingPassesModel

data class FetchBoardingPassJsonResponse(val passes: List<FetchBoardingPassesModel>)
