/*
 * Card details from a BIN lookup, wrapped by FetchBinResponse: brand, type and scheme are always
 * set as enums, while bank name, country and message may be null.
 */
package com.pellavan.app.shared.payment.domain.entity

import com.pellavan.app.enumerations.presentation.BinCardBrandType
import com.pellavan.app.enumerations.presentation.BinCardSchemaType
import com.pellavan.app.enumerations.presentation.BinCardType

data class BinEntity(
    val bankName: String?,
    val country: String?,
    val brand: BinCardBrandType,
    val type: BinCardType,
    val scheme: BinCardSchemaType,
    val message: String?
)
