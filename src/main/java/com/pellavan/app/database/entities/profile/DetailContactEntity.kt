/*
 * Email contact tied to a customerNumber, with an optional type and an isEditable flag.
 */
package com.pellavan.app.database.entities.profile

import java.util.UUID

data class DetailContactEntity(
    var id: String = UUID.randomUUID().toString(),
    val email: String?,
    val type: String?,
    val isEditable: Boolean,
    val customerNumber: String,
)
