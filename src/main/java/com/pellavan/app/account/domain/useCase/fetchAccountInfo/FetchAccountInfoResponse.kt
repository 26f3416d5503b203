/*
 * Holds the fetched account. accountInformation may be null, so callers must check it.
 */
package com.pellavan.app.account.domain.useCase.fetchAccountInfo

import com.pellavan.app.account.domain.entity.fetchAccountInfo.Account

data class FetchAccountInfoResponse(val accountInformation: Account?)
