/*
 * A basket's user: optional username and customer number, plus an account type.
 */
package com.pellavan.app.basket.domain.entity

import com.pellavan.app.enumerations.presentation.AccountType

data class User(
    val username: String?,
    val accountType: AccountType,
    val customerNumber: String?
)
