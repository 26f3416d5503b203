package com.pellavan.app.contentful.domain.usecase.fetch_booking_settings

/**
 * Singleton marker, so UseCase gets a type even though the fetch takes no input.
 */
object FetchBookingSettingsParams
