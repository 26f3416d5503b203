/*
 * Deserialized user payload that toUser maps into the domain User.
 */
package com.pellavan.app.basket.data.remote.model.dto

import com.pellavan.app.basket.domain.entity.User
import com.pellavan.app.enumerations.presentation.AccountType
import kotlinx.serialization.Serializable

@Serializable
data class UserDto(
    val username: String?,
    val accountType: String,
    val customerNumber: String?
) {
    /**
     * Positional arguments must follow User's constructor order; only accountType is converted.
     */
    fun toUser() =
        User(
            username,
            AccountType.toAccountType(accountType),
            customerNumber
        )
}
