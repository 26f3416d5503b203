package com.pellavan.app.boardingPass.domain.entity

/** The document a shared boarding pass was made into. */
data class BoardingPassResource(val pdfUrl: String?)
