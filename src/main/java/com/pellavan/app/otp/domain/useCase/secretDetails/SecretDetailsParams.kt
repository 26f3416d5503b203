/*
 * Request for a member's details, keyed only by the member id.
 */
package com.pellavan.app.otp.domain.useCase.secretDetails

data class SecretDetailsParams(val memberId: String)
