/*
 * Decodes the JSON body of a card BIN lookup, where every field may be null, and maps it into a
 * BinEntity for the domain layer.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.model

import com.pellavan.app.enumerations.presentation.BinCardBrandType
import com.pellavan.app.enumerations.presentation.BinCardSchemaType
import com.pellavan.app.enumerations.presentation.BinCardType
import com.pellavan.app.shared.payment.domain.entity.BinEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FetchBinHttpResponse(
    @SerialName("bank_name")
    val bankName: String?,
    val country: String?,
    val brand: String?,
    val type: String?,
    val scheme: String?,
    val bin: String?,
    val message: String?
) {
    /**
     * Arguments are positional, so their order must follow BinEntity's constructor; brand, type
     * and scheme strings go through the enum converters, while the other fields pass unchanged.
     */
    fun toDomainEntity() = BinEntity(
        bankName,
        country,
        BinCardBrandType.toBinCardBrandType(brand),
        BinCardType.toBinCardType(type),
        BinCardSchemaType.toCardSchemaType(scheme),
        message
    )
}
