package com.pellavan.app.otp.domain.useCase.secretDetails

/** The Doters member's contact details, masked by the server, to choose where the code goes. */
data class SecretDetailsResponseData(
    val memberId: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String,
)
