/*
 * One constant, VIVA_FAN, with no fields and no lookup from text.
 */
package com.pellavan.app.enumerations.presentation

enum class FareSummaryTextType {
    VIVA_FAN;
}
