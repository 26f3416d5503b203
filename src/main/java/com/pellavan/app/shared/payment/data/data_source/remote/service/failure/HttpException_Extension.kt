/*
 * Converts a Retrofit HttpException into the failure type of each payment use case, pairing the
 * HTTP status code with the message read by errorMessage(). Most converters wrap every status in
 * the use case's ServerFailure. The process payment and check status converters look further, but
 * only when HttpErrorCode.from classifies the status as SERVER_ERROR. In that branch the message
 * is compared by exact string equality with the constants declared here, and an unmatched message
 * still falls back to ServerFailure.
 */
package com.pellavan.app.shared.payment.data.data_source.remote.service.failure

import com.pellavan.app.httpclient.retrofit.HttpErrorCode
import com.pellavan.app.httpclient.retrofit.extension.errorMessage
import com.pellavan.app.shared.payment.domain.use_case.add_split_payment.AddSplitPaymentFailure
import com.pellavan.app.shared.payment.domain.use_case.cancel.CancelPaymentFailure
import com.pellavan.app.shared.payment.domain.use_case.check_status.CheckStatusFailure
import com.pellavan.app.shared.payment.domain.use_case.delete_split_payment.DeleteSplitPaymentFailure
import com.pellavan.app.shared.payment.domain.use_case.fetch_bin.FetchBinFailure
import com.pellavan.app.shared.payment.domain.use_case.fetch_methods_available.FetchMethodsAvailableFailure
import com.pellavan.app.shared.payment.domain.use_case.getBalance.GetBalanceFailure
import com.pellavan.app.shared.payment.domain.use_case.get_external_payment_references.GetReferencesFailure
import com.pellavan.app.shared.payment.domain.use_case.process_payment.ProcessPaymentFailure
import com.pellavan.app.shared.payment.domain.use_case.select_payment_method.SelectPaymentMethodFailure
import retrofit2.HttpException

/**
 * These values are matched exactly, case included, against the error message, and any other text
 * from the server becomes a generic ServerFailure.
 */
const val CLASS_NOT_AVAILABLE = "CLASS_NOT_AVAILABLE"
const val PAYMENT_PROCESS_INCORRECT_TOTAL_TO_PAY_AMOUNT =
    "PAYMENT_PROCESS_INCORRECT_TOTAL_TO_PAY_AMOUNT"
const val BOOKING_WAS_MODIFIED = "BOOKING_WAS_MODIFIED"
const val PENDING_PAYMENT_STATUS = "PENDING_PAYMENT_STATUS"
/**
 * The value has a PAYMENT_PROCESS_ prefix that the constant name lacks, so the server must send
 * that full text for the match to succeed.
 */
const val CARD_PAYMENTS_LIMIT_HAS_BEEN_REACHED =
    "PAYMENT_PROCESS_CARD_PAYMENTS_LIMIT_HAS_BEEN_REACHED"

/**
 * The when has only an else branch, so whatever category errorCode falls into, the result is
 * ServerFailure with the raw status code and message.
 */
internal fun HttpException.toFetchMethodsAvailableFailure(): FetchMethodsAvailableFailure {
    val errorCode = HttpErrorCode.from(this.code())
    return when (errorCode) {
        else -> FetchMethodsAvailableFailure.ServerFailure(this.code(), this.errorMessage())
    }
}

internal fun HttpException.toFetchBinFailure(): FetchBinFailure {
    val errorCode = HttpErrorCode.from(this.code())
    return when (errorCode) {
        else -> FetchBinFailure.ServerFailure(this.code(), this.errorMessage())
    }
}

internal fun HttpException.toGetBalanceFailure(): GetBalanceFailure {
    val errorCode = HttpErrorCode.from(this.code())
    return when (errorCode) {
        else -> GetBalanceFailure.ServerFailure(this.code(), this.errorMessage())
    }
}

/**
 * Example: a status classified as SERVER_ERROR with the message BOOKING_WAS_MODIFIED yields
 * BookingWasModified(code, "BOOKING_WAS_MODIFIED"). The same message under any other category
 * yields ServerFailure(code, "BOOKING_WAS_MODIFIED").
 */
internal fun HttpException.toProcessPaymentFailure(): ProcessPaymentFailure {
    val errorCode = HttpErrorCode.from(this.code())
    return when (errorCode) {
        HttpErrorCode.SERVER_ERROR -> {
            when (this.errorMessage()) {
                // Each named case stores the constant rather than reading the message again, and
                // the two are equal because the branch matched.
                CLASS_NOT_AVAILABLE -> ProcessPaymentFailure.ClassNotAvailable(
                    this.code(),
                    CLASS_NOT_AVAILABLE
                )

                PAYMENT_PROCESS_INCORRECT_TOTAL_TO_PAY_AMOUNT -> ProcessPaymentFailure.PaymentProcessIncorrectToPayAmount(
                    this.code(),
                    PAYMENT_PROCESS_INCORRECT_TOTAL_TO_PAY_AMOUNT
                )

                BOOKING_WAS_MODIFIED -> ProcessPaymentFailure.BookingWasModified(
                    this.code(),
                    BOOKING_WAS_MODIFIED
                )

                PENDING_PAYMENT_STATUS -> ProcessPaymentFailure.PendingPaymentStatus(
                    this.code(),
                    PENDING_PAYMENT_STATUS
                )

                // This failure is referenced as a single value, so it keeps neither the status
                // code nor the message.
                CARD_PAYMENTS_LIMIT_HAS_BEEN_REACHED -> ProcessPaymentFailure.CardPaymentsLimitHasBeenReached
                else -> ProcessPaymentFailure.ServerFailure(this.code(), this.errorMessage())
            }
        }

        else -> ProcessPaymentFailure.ServerFailure(this.code(), this.errorMessage())
    }
}

/**
 * Of the named payment processing cases, status checks recognise only the card payments limit.
 * Every other message, including BOOKING_WAS_MODIFIED, falls back to ServerFailure.
 */
internal fun HttpException.toCheckStatusFailure(): CheckStatusFailure {
    val errorCode = HttpErrorCode.from(this.code())
    return when (errorCode) {
        HttpErrorCode.SERVER_ERROR -> {
            when (this.errorMessage()) {
                CARD_PAYMENTS_LIMIT_HAS_BEEN_REACHED -> CheckStatusFailure.CardPaymentsLimitHasBeenReached
                else -> CheckStatusFailure.ServerFailure(this.code(), this.errorMessage())
            }
        }

        else -> CheckStatusFailure.ServerFailure(this.code(), this.errorMessage())
    }
}

/**
 * This uses the same single-branch mapping as the fetch converters, so any status becomes
 * ServerFailure(code, message).
 */
internal fun HttpException.toCancelPaymentFailure(): CancelPaymentFailure {
    val errorCode = HttpErrorCode.from(this.code())
    return when (errorCode) {
        else -> CancelPaymentFailure.ServerFailure(this.code(), this.errorMessage())
    }
}

internal fun HttpException.toAddSplitPaymentFailure(): AddSplitPaymentFailure {
    val errorCode = HttpErrorCode.from(this.code())
    return when (errorCode) {
        else -> AddSplitPaymentFailure.ServerFailure(this.code(), this.errorMessage())
    }
}

internal fun HttpException.toGetReferencesFailure(): GetReferencesFailure {
    val errorCode = HttpErrorCode.from(this.code())
    return when (errorCode) {
        else -> GetReferencesFailure.ServerFailure(this.code(), this.errorMessage())
    }
}

internal fun HttpException.toDeleteSplitPaymentFailure(): DeleteSplitPaymentFailure {
    val errorCode = HttpErrorCode.from(this.code())
    return when (errorCode) {
        else -> DeleteSplitPaymentFailure.ServerFailure(this.code(), this.errorMessage())
    }
}

internal fun HttpException.toSelectPaymentMethodFailure(): SelectPaymentMethodFailure {
    val errorCode = HttpErrorCode.from(this.code())
    return when (errorCode) {
        else -> SelectPaymentMethodFailure.ServerFailure(this.code(), this.errorMessage())
    }
}
