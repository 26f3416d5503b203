/*
 * The share result, holding the generated document resource, which may be null.
 */
package com.pellavan.app.boardingPass.domain.usecase.shareBoardingPass

import com.pellavan.app.boardingPass.domain.entity.BoardingPassResource

data class ShareBoardingPassResponse(val data: BoardingPassResource?)
