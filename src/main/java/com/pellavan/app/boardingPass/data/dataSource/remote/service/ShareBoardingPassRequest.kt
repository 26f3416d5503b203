/*
 * Serializable POST body for sharing boarding passes: it names the booking by pnr and lastName,
 * lists each pass by journey and passenger key, and uses two flags to ask for PDF or image
 * documents.
 */
package com.pellavan.app.boardingPass.data.dataSource.remote.service

import kotlinx.serialization.Serializable

@Serializable
data class ShareBoardingPassRequest(
    val pnr: String,
    val lastName: String,
    val boardingPassesToRetrieve: List<BoardingPassesToRetrieveRequest>,
    val emailAddress: String?,
    val generatePDF: Boolean,
    val generateImageDoc: Boolean,
    val lang: String,
) {
    @Serializable
    data class BoardingPassesToRetrieveRequest(
        val journeyKey: String,
        val passengerKey: String,
    )
}
