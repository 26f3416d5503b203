/*
 * A named prefill source of a passenger rule, flagged when it is the default.
 */
package com.pellavan.app.passengers.domain.model

data class PreFillSource(
    val isDefault: Boolean,
    val name: String
)
