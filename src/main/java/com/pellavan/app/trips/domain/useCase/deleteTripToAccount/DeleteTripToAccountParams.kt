/*
 * Input of deleteTripToAccount: the pnr that the DELETE body carries.
 */
package com.pellavan.app.trips.domain.useCase.deleteTripToAccount

data class DeleteTripToAccountParams(val pnr: String)
