/*
 * Carries no data; callers create a fresh instance for each funds fetch.
 */
package com.pellavan.app.account.domain.useCase.fetchAccountFunds

class FetchAccountFundsParams
