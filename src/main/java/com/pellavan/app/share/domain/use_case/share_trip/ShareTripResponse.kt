/*
 * Result of sharing a trip: an optional document URL and whether e-mail went.
 */
package com.pellavan.app.share.domain.use_case.share_trip

data class ShareTripResponse(val documentUrl: String?, val emailSent: Boolean)
