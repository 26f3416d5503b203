/*
 * Two constants that tell a destination from an origin, with no fields or parsing.
 */
package com.pellavan.app.enumerations.presentation

enum class DestinationType {
    DESTINATION,
    ORIGIN;
}
