// Stands in for the mappers of the pay-monthly (Uplift-style) SDK (com.ralletia.sdk.util.mapper), which no registry
// serves: public error types, locale and merchant data to what the SDK sends, its virtual card to the public one.
package com.ralletia.sdk.util.mapper

import com.ralletia.sdk.ULUpliftSDK
import com.ralletia.sdk.model.priv.MerchantData
import com.ralletia.sdk.model.priv.VirtualCard
import com.ralletia.sdk.model.pub.ULErrorType
import com.ralletia.sdk.model.pub.ULMerchantData
import com.ralletia.sdk.model.pub.ULPMVirtualCard

internal object ErrorTypeMapper {
    fun mapErrorType(type: ULErrorType): String = type.message
}

internal object MerchantDataMapper {
    fun mapLocale(locale: ULUpliftSDK.SdkLocale): String = locale.locale.toLanguageTag()

    fun mapMerchantData(@Suppress("UNUSED_PARAMETER") data: ULMerchantData): MerchantData = MerchantData()
}

internal object VirtualCardMapper {
    fun mapVirtualCard(card: VirtualCard) =
        ULPMVirtualCard(card.cardNumber, card.expirationMonth, card.expirationYear, card.cvv, card.cardType)
}
