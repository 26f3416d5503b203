/*
 * A visa from the form; VisaDto reformats its expireDate before sending.
 */
package com.pellavan.app.passengers.domain.useCase.savePassengers

data class VisaParam(
    val number: String?,
    val expireDate: String?,
    val issuedBy: String? = null,
)
