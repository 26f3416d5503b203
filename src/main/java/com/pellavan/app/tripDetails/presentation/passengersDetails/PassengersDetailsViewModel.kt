/*
 * A ViewModel that forwards every member of GetBookingFull, GetCopies and GetCountries to the
 * instance passed into its constructor, adding no state or behavior of its own.
 */
package com.pellavan.app.tripDetails.presentation.passengersDetails

import androidx.lifecycle.ViewModel

import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull
import com.pellavan.app.shared.resources.presentation.getCountries.GetCountries

class PassengersDetailsViewModel constructor(
    getBookingFull: GetBookingFull,
    getCopies: GetCopies,
    getCountries: GetCountries,
) : ViewModel(),
    GetBookingFull by getBookingFull,
    GetCopies by getCopies,
    GetCountries by getCountries
