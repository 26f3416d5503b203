/*
 * Carries only the requiredUpsell flag as this lookup's result.
 */
package com.pellavan.app.shared.booking.domain.useCase.getBookingFull

data class GetBookingFullWithBundlesResponse(val requiredUpsell: Boolean)
