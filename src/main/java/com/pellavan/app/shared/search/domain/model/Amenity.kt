/*
 * Holds one amenity of a segment by code and name; either may be null.
 */
package com.pellavan.app.shared.search.domain.model

data class Amenity(
    val code: String?,
    val name: String?,
)
