package com.pellavan.app.boardingPass.domain.usecase.shareBoardingPass

import com.pellavan.app.boardingPass.data.dataSource.remote.service.ShareBoardingPassRequest

/** Boarding passes to send by e-mail and/or make into a PDF or image document. */
data class ShareBoardingPassParams(
    val pnr: String,
    val lastName: String,
    val boardingPassesToRetrieve: List<ShareBoardingPassRequest.BoardingPassesToRetrieveRequest>,
    val emailAddress: String?,
    val generatePDF: Boolean,
    val generateImageDoc: Boolean,
)
