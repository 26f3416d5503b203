/*
 * Holds one voucher as it arrives in a serialized booking payload and turns it into the domain
 * Voucher. The JSON keys match the property names. toVoucher is the only path out: it copies the
 * text fields unchanged and converts the nested values into domain types.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.bookingFull

import com.pellavan.app.enumerations.presentation.ConfigurationType
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Voucher
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only amount, available and configurationType are non-nullable, so a null in any of these fails
 * decoding rather than yielding a partial voucher.
 */
@Serializable
data class VoucherDto(
    @SerialName("createdDate")
    val createdDate:String?,
    @SerialName("voucherKey")
    val voucherKey:String?,
    @SerialName("expirationDate")
    val expirationDate:String?,
    @SerialName("currencyCode")
    val currencyCode:String?,
    @SerialName("reference")
    val reference:String?,
    @SerialName("amount")
    val amount:PriceDto,
    @SerialName("type")
    val type:String?,
    @SerialName("configurationType")
    val configurationType:String,
    @SerialName("status")
    val status:String?,
    @SerialName("available")
    val available:PriceDto,
    @SerialName("firstName")
    val firstName:String?,
    @SerialName("lastName")
    val lastName:String?,
    @SerialName("personKey")
    val personKey:String?,
    @SerialName("voucherIssuanceKey")
    val voucherIssuanceKey:String?
){
    /**
     * Both PriceDto fields go through toPrice. The raw configurationType string goes through
     * ConfigurationType.toConfigurationType. Every other field passes through as is, nulls
     * included.
     */
    fun toVoucher() = Voucher(
        createdDate = createdDate,
        voucherKey = voucherKey,
        expirationDate = expirationDate,
        currencyCode = currencyCode,
        reference = reference,
        amount = amount.toPrice(),
        type = type,
        configurationType = ConfigurationType.toConfigurationType(configurationType),
        status = status,
        available = available.toPrice(),
        firstName = firstName,
        lastName = lastName,
        personKey =personKey,
        voucherIssuanceKey = voucherIssuanceKey
    )
}
