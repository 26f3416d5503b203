/*
 * Two opt-in flags, each of which may be left null.
 */
package com.pellavan.app.passengers.domain.useCase.savePassengers

data class OptInsParam(
    val misMarketing: Boolean?,
    val isWillingToChangeFlight: Boolean?,
)
