package com.pellavan.app.contentful.domain.usecase.getPromoByAccountType

/** The default promo code of the account type; null when it has none. */
data class GetPromoByAccountTypeResponse(val promo: String?)
