/*
 * Stateless singleton parameter, since the booking-settings fetch needs no input.
 */
package com.pellavan.app.contentful.domain.usecase.fetchBookingSettings

object FetchBookingSettingsParams
