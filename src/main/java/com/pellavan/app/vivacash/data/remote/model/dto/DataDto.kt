/*
 * Holds the wallet fields decoded by kotlinx.serialization, with three JSON keys renamed, and
 * turns them into a domain UserBalance.
 */
package com.pellavan.app.vivacash.data.remote.model.dto

import com.pellavan.app.vivacash.domain.model.UserBalance
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DataDto(
    val walletNumber : String,
    val balance: Double,
    @SerialName("balanceDetails")val detailDto: List<DetailDto>,
    val clientId: String,
    @SerialName("hasAcceptedLatestTermsAndConditions") val hasAcceptedLatestTerms : Boolean,
    @SerialName("lastTermsAndConditionsAccepted")val lastTermsAccepted: String?
) {
    fun toDomainModel(): UserBalance{
        return UserBalance(
            walletNumber = this.walletNumber,
            balance = this.balance,
            clientId = this.clientId,
            details = this.detailDto.map { detailDto -> detailDto.toDomainModel()}
        )
    }

}
