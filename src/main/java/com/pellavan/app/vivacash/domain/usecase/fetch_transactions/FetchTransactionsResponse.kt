package com.pellavan.app.vivacash.domain.usecase.fetch_transactions

import com.pellavan.app.vivacash.domain.model.TransactionModel

data class FetchTransactionsResponse(val transactions: List<TransactionModel>)

/** The call takes no input. */
object FetchTransactionsParams
