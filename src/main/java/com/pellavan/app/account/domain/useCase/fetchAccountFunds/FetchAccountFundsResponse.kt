/*
 * Holds the AccountFunds from a successful funds fetch; the type does not allow null.
 */
package com.pellavan.app.account.domain.useCase.fetchAccountFunds

import com.pellavan.app.account.domain.entity.fetchAccountFunds.AccountFunds

data class FetchAccountFundsResponse(val funds: AccountFunds)
