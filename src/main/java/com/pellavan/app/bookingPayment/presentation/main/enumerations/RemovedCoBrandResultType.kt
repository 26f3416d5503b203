/*
 * Enumerates two result types, SEATS and BAGGAGE, with no behaviour of their own.
 */
package com.pellavan.app.bookingPayment.presentation.main.enumerations

enum class RemovedCoBrandResultType {
    SEATS, BAGGAGE
}
