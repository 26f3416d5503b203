/*
 * Works out which funnel step follows the current one in an ordered list of Step entries, and
 * turns a step into the deep link that opens its screen. getNextStep finds the current step by its
 * toString name through getCurrentCountStep, reads the entry just after it, and converts that name
 * back into a DynamicFlowStep that callers can pass to getDeepLinkByStep.
 */
package com.pellavan.app.navigation.dynamicFunnel

import com.pellavan.app.basket.domain.entity.Step
import com.pellavan.app.resources.presentation.DeepLinks

object DynamicFunnel {

    fun getNextStep(
        dynamicFlowSteps: List<Step>?,
        currentStep: DynamicFlowStep
    ): DynamicFlowStep {

        val currentCountStep = getCurrentCountStep(dynamicFlowSteps, currentStep.toString())

        // Past the last entry getOrNull gives null, the name falls back to empty and the result is
        // UNKNOWN; an absent current step yields index 0, the list's first entry.
        val stepName: String? = dynamicFlowSteps?.getOrNull(currentCountStep)?.name
        return DynamicFlowStep.toDynamicFlowStep(stepName ?: "")
    }

    fun getDeepLinkByStep(
        step: DynamicFlowStep,
        isFromBooking: Boolean,
        isVivaFanFare: Boolean,
    ): String {
        // FLIGHTS, PASSENGERS and UNKNOWN all share the flight results link; only baggage, seats
        // and payment depend on the flags, payment on isVivaFanFare alone.
        return when (step) {
            DynamicFlowStep.FLIGHTS -> DeepLinks.flightResultsDeepLink
            DynamicFlowStep.PASSENGERS -> DeepLinks.flightResultsDeepLink
            DynamicFlowStep.EXTRAS -> DeepLinks.extrasDeepLink.toString()
            DynamicFlowStep.BAGGAGE -> DeepLinks.getBaggageDeepLink(isFromBooking, isVivaFanFare)
            DynamicFlowStep.SEATS -> DeepLinks.getSeatsDeepLink(isFromBooking, isVivaFanFare)
            DynamicFlowStep.INSURANCE -> DeepLinks.insuranceDeepLink
            DynamicFlowStep.PAYMENT -> DeepLinks.getBookingPaymentDeepLink(isVivaFanFare)
            else -> DeepLinks.flightResultsDeepLink
        }
    }

    // Index right after the current step; 0 when the list is null, also 0 when the step is absent
    fun getCurrentCountStep(dynamicFlowSteps: List<Step>?, currentStepName: String): Int {
        // Example: with [Flights, Passengers, Seats] and "Passengers", this gives 1 + 1 = 2; a
        // name not in the list gives -1 + 1 = 0; a null list gives 0 + 1 = 1.
        return ((dynamicFlowSteps?.indexOfFirst { step ->
            step.name == currentStepName
        } ?: 0) + 1)
    }
}
