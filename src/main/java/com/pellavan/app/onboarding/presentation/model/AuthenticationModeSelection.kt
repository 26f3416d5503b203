package com.pellavan.app.onboarding.presentation.model

/** How the user chose to go on at the end of the first start. */
enum class AuthenticationModeSelection {
    ANONYMOUS,
    CREATE_OR_SING,
}
