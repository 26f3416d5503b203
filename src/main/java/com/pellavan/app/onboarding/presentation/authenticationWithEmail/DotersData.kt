package com.pellavan.app.onboarding.presentation.authenticationWithEmail

/** The signed-in account's Doters level and balance, pushed with the login-intent event. */
data class DotersData(val level: String, val amount: String)
