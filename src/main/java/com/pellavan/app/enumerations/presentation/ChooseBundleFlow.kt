/*
 * Three flow constants, with no lookup from text and no fields.
 */
package com.pellavan.app.enumerations.presentation

enum class ChooseBundleFlow {
    BOOKING,
    MANAGE_MY_BOOKING,
    CHECK_IN;
}
