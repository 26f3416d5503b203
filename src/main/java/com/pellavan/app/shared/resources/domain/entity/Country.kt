/*
 * Plain value type with three string fields and no conversion helpers.
 */
package com.pellavan.app.shared.resources.domain.entity

data class Country(
    val code: String,
    val name: String,
    val phoneCode: String
)
