/*
 * Three passenger status constants with no parser and no UNKNOWN fallback.
 */
package com.pellavan.app.enumerations.presentation

enum class PassengerStatusType {
    PENDING_INF,
    ADD,
    CORRECT_INF;
}
