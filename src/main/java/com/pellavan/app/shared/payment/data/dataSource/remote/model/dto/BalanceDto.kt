/*
 * Reads a balance from JSON keys Bucket_Id and BucketBalance, then maps it to the domain Balance.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.model.dto

import com.pellavan.app.shared.payment.domain.entity.Balance
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BalanceDto(
    @SerialName("Bucket_Id")
    val bucketId: String?,
    @SerialName("BucketBalance")
    val bucketBalance: String?
) {
    /**
     * Both values are copied as nullable strings, with no parsing or default values.
     */
    fun toBalanceEntity(): Balance{
        return Balance(
            bucketId = bucketId,
            bucketBalance = bucketBalance
        )
    }
}
