package com.pellavan.app.boardingPass.data.dataSource.remote.model

import com.pellavan.app.boardingPass.data.dataSource.remote.model.dto.GetBoardingPassDataDto
import kotlinx.serialization.Serializable

/** The boarding-pass answer: `{"data":{"boardingPasses":[...],"pnr":...}}`. */
@Serializable
internal data class GetBoardingPassRequestResponse(val data: GetBoardingPassDataDto)
