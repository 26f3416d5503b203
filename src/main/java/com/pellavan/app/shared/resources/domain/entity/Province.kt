/*
 * Province value type: a code and a display name, both strings.
 */
package com.pellavan.app.shared.resources.domain.entity

data class Province(
    val code: String,
    val provinceName: String
)
