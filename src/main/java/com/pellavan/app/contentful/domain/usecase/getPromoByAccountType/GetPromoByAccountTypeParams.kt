/*
 * Input of the promo lookup: the account type to look up.
 */
package com.pellavan.app.contentful.domain.usecase.getPromoByAccountType

import com.pellavan.app.enumerations.presentation.AccountType

data class GetPromoByAccountTypeParams(val accountType: AccountType)
