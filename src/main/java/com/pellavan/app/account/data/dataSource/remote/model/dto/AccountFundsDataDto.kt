/*
 * Deserializes an account funds payload and converts it into the domain AccountFunds, mapping the
 * account type string and the nested contact detail, basket, affiliations and funds.
 */
package com.pellavan.app.account.data.dataSource.remote.model.dto

import com.pellavan.app.account.domain.entity.fetchAccountFunds.AccountFunds
import com.pellavan.app.account.domain.entity.fetchAccountFunds.Basket
import com.pellavan.app.account.domain.entity.fetchAccountInfo.ContactDetail
import com.pellavan.app.enumerations.presentation.AccountType

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountFundsDataDto(
    val accountType: String,
    val customerNumber: String,
    val username: String?,
    val affiliations: List<AffiliationDto>?,
    val funds: List<FundDto>?,
    @SerialName("contactDetails")
    val contactDetail: ContactDetailDto,
    val basket: BasketDto
) {
    /**
     * Null affiliations or funds stay null and are not turned into empty lists; username passes
     * through unchanged.
     */
    internal fun toAccountFunds(): AccountFunds {
        val detail: ContactDetail = contactDetail.toContactDetail()
        val basket: Basket = this.basket.toBasket()
        // The arguments are positional, so their order must match the AccountFunds constructor.
        return AccountFunds(
            AccountType.toAccountType(accountType),
            customerNumber,
            username,
            affiliations?.map { dto -> dto.toAffiliation() },
            funds?.map { fund -> fund.toFund() },
            detail,
            basket
        )
    }
}
