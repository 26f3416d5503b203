package com.pellavan.app.checkIn.presentation.travelDocuments.resources

/** The CMS messages of the travel-documents screen. */
object TravelDocumentsFragmentMessages {
    val tags = arrayOf("APP_ALERT_DOCS-READY", "APP_ERROR_COUNTRY-LIST", "CONNECTION_ERROR")
}
