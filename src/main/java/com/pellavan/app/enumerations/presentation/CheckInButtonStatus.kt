package com.pellavan.app.enumerations.presentation

enum class CheckInButtonStatus {
    TUA;
}
