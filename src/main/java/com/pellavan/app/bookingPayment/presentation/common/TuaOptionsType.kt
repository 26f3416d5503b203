package com.pellavan.app.bookingPayment.presentation.common

/** What the TUA modal ended with: add the tax service, remove it, or closed without a choice. */
enum class TuaOptionsType {
    ADD_TUA,
    REMOVE_TUA,
    CLOSED_MODAL
}
