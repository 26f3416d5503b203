/*
 * Four fare-item constants as plain names, with no fields and no parsing.
 */
package com.pellavan.app.enumerations.presentation

enum class ItemFareType {
    REGULAR,
    BOLD,
    DOTERS,
    VIVA_FAN;
}
