/*
 * A successful delete carries no data, so one shared object answers it.
 */
package com.pellavan.app.trips.domain.useCase.deleteTripToAccount

object DeleteTripToAccountResponse
