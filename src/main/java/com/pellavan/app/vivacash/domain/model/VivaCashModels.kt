package com.pellavan.app.vivacash.domain.model

import com.pellavan.app.enumerations.presentation.VivaCashTransactionType
import com.pellavan.app.enumerations.presentation.VivaCashType
import java.util.Date

/** The wallet's balance and its breakdown by kind of VivaCash. */
data class UserBalance(
    val walletNumber: String,
    val balance: Double,
    val clientId: String,
    val details: List<BalanceDetail>,
)

data class BalanceDetail(val type: VivaCashType, val balance: Double)

/** A row of the wallet's history: a transaction or a reference still waiting for its deposit. */
sealed class BaseTransaction {
    abstract val date: Date
    abstract val amount: Double
    abstract val type: VivaCashTransactionType
    abstract val concept: String?
}

data class TransactionModel(
    override val date: Date,
    override val amount: Double,
    override val type: VivaCashTransactionType,
    override val concept: String?,
    val expirationDate: String?,
) : BaseTransaction()

data class Reference(
    override val amount: Double,
    val creationDate: Date,
    val status: VivaCashTransactionType,
    val barCodeImageUrl: String?,
    val pdfUrl: String?,
    val expirationDate: Date,
) : BaseTransaction() {
    override val date: Date get() = creationDate
    override val type: VivaCashTransactionType get() = status
    override val concept: String? get() = null
}

/** A generated deposit reference, as the summary screen shows it. */
data class SummaryReference(
    val reference: String?,
    val barcodeUrl: String?,
    val dateExpiration: Date,
    val dateExpirationDeposit: Date,
    val pdfUrl: String?,
)
