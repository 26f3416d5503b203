/*
 * Carries no data, so returning this single object is the whole success signal.
 */
package com.pellavan.app.shared.check_in.domain.use_case.check_in_passenger

object CheckInPassengerResponse
