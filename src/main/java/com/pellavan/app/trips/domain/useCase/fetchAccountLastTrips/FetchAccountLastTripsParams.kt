/*
 * Carries no fields, so every call of fetchAccountLastTrips asks the same thing.
 */
package com.pellavan.app.trips.domain.useCase.fetchAccountLastTrips

object FetchAccountLastTripsParams
