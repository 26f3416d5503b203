/*
 * Names the booking funnel's steps and maps each one to and from the step-name strings that
 * DynamicFunnel compares against Step.name.
 */
package com.pellavan.app.navigation.dynamicFunnel

enum class DynamicFlowStep {
    FLIGHTS, PASSENGERS, EXTRAS, BAGGAGE, SEATS, INSURANCE, PAYMENT, UNKNOWN;

    override fun toString(): String {
        return when(this) {
            FLIGHTS -> "Flights"
            PASSENGERS -> "Passengers"
            EXTRAS -> "Extras"
            BAGGAGE -> "Baggage"
            SEATS -> "Seats"
            INSURANCE -> "Insurance"
            PAYMENT -> "Payment"
            // UNKNOWN renders as an empty string, which toDynamicFlowStep maps back to UNKNOWN, so
            // the round trip holds for every value.
            UNKNOWN -> ""
        }
    }

    companion object {
        /**
         * Matching is exact and case-sensitive; any other string, including empty, yields UNKNOWN.
         */
        fun toDynamicFlowStep(value: String): DynamicFlowStep {
            return when (value) {
                "Flights" -> FLIGHTS
                "Passengers" -> PASSENGERS
                "Extras" -> EXTRAS
                "Baggage" -> BAGGAGE
                "Seats" -> SEATS
                "Insurance" -> INSURANCE
                "Payment" -> PAYMENT
                else -> UNKNOWN
            }
        }
    }
}
