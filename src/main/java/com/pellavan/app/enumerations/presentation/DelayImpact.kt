/*
 * A single UNKNOWN constant, with no fields and no lookup from text.
 */
package com.pellavan.app.enumerations.presentation

enum class DelayImpact {
    UNKNOWN;
}
