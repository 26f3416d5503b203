/*
 * The fetched passes; the local source returns EmptyResult rather than an empty list.
 */
package com.pellavan.app.boardingPass.domain.usecase.fetchBoardingPass

import com.pellavan.app.boardingPass.domain.entity.BoardingPass

data class FetchBoardingPassResponse(val data: List<BoardingPass>)
