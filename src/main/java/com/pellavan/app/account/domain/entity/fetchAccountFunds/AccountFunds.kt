package com.pellavan.app.account.domain.entity.fetchAccountFunds

import com.pellavan.app.account.domain.entity.fetchAccountInfo.Affiliation
import com.pellavan.app.account.domain.entity.fetchAccountInfo.ContactDetail
import com.pellavan.app.account.domain.entity.fetchAccountInfo.Fund
import com.pellavan.app.enumerations.presentation.AccountType

/** The account's funds together with the basket they would pay. */
data class AccountFunds(
    val accountType: AccountType,
    val customerNumber: String,
    val username: String?,
    val affiliations: List<Affiliation>?,
    val funds: List<Fund>?,
    val contactDetail: ContactDetail,
    val basket: Basket,
)
