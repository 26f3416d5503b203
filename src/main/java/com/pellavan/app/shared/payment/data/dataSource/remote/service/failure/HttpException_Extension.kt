/*
 * Turns a Retrofit HttpException into the failure type of each payment use case, using the status
 * code and the message returned by the errorMessage() extension. Most mappers fall straight
 * through to a ServerFailure carrying both values. The process-payment and check-status mappers
 * look at the message only when HttpErrorCode.from classes the status as SERVER_ERROR, while the
 * add- and delete-split-payment mappers test the message whatever the status. The constants
 * declared here are the exact strings compared, so a server message with different case or spacing
 * ends up as ServerFailure.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.service.failure

import com.pellavan.app.httpclient.retrofit.HttpErrorCode
import com.pellavan.app.httpclient.retrofit.extension.errorMessage
import com.pellavan.app.shared.payment.domain.useCase.addSplitPayment.AddSplitPaymentFailure
import com.pellavan.app.shared.payment.domain.useCase.cancel.CancelPaymentFailure
import com.pellavan.app.shared.payment.domain.useCase.checkStatus.CheckStatusFailure
import com.pellavan.app.shared.payment.domain.useCase.deleteSplitPayment.DeleteSplitPaymentFailure
import com.pellavan.app.shared.payment.domain.useCase.fetchBin.FetchBinFailure
import com.pellavan.app.shared.payment.domain.useCase.fetchMethodsAvailable.FetchMethodsAvailableFailure
import com.pellavan.app.shared.payment.domain.useCase.getBalance.GetBalanceFailure
import com.pellavan.app.shared.payment.domain.useCase.getExternalPaymentReferences.GetReferencesFailure
import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentFailure
import com.pellavan.app.shared.payment.domain.useCase.selectPaymentMethod.SelectPaymentMethodFailure
import retrofit2.HttpException

/**
 * The when has only an else branch, so every status, SERVER_ERROR included, becomes a
 * ServerFailure with the raw code; a branch added above else would take precedence for its
 * category.
 */
@Suppress("SpreadOperator")
fun HttpException.toFetchMethodsAvailableFailure(): FetchMethodsAvailableFailure {
    val errorCode = HttpErrorCode.from(code())
    when (errorCode) {
        else -> {
            return FetchMethodsAvailableFailure.ServerFailure(
                code = code(),
                message = errorMessage()
            )
        }
    }
}

/**
 * Same single-branch shape: any status from the bin lookup becomes FetchBinFailure.ServerFailure.
 */
fun HttpException.toFetchBinFailure(): FetchBinFailure {
    val errorCode = HttpErrorCode.from(code())
    when (errorCode) {
        else -> {
            return FetchBinFailure.ServerFailure(
                code = code(),
                message = errorMessage()
            )
        }
    }
}

/**
 * Balance errors likewise collapse into GetBalanceFailure.ServerFailure, with the code and message
 * passed through unchanged.
 */
fun HttpException.toGetBalanceFailure(): GetBalanceFailure {
    val errorCode = HttpErrorCode.from(code())
    when (errorCode) {
        else -> {
            return GetBalanceFailure.ServerFailure(
                code = code(),
                message = errorMessage()
            )
        }
    }
}

/**
 * Server error messages matched exactly against errorMessage(); this one is shared by the
 * process-payment and check-status mappers.
 */
const val CARD_PAYMENTS_LIMIT_HAS_BEEN_REACHED = "PAYMENT_PROCESS_CARD_PAYMENTS_LIMIT_HAS_BEEN_REACHED"
const val CLASS_NOT_AVAILABLE = "CLASS_NOT_AVAILABLE"
const val PAYMENT_PROCESS_INCORRECT_TOTAL_TO_PAY_AMOUNT = "PAYMENT_PROCESS_INCORRECT_TOTAL_TO_PAY_AMOUNT"
const val PENDING_PAYMENT_STATUS = "PENDING_PAYMENT_STATUS"
const val BOOKING_WAS_MODIFIED = "BOOKING_WAS_MODIFIED"
/**
 * Only SERVER_ERROR replies are split by message. Example: a status that maps to SERVER_ERROR with
 * message BOOKING_WAS_MODIFIED gives BookingWasModified holding that status code; the same message
 * under any other category, or an unlisted message, gives ServerFailure with the raw message.
 */
@Suppress("SpreadOperator")
fun HttpException.toProcessPaymentFailure(): ProcessPaymentFailure {
    val errorCode = HttpErrorCode.from(code())
    when (errorCode) {
        HttpErrorCode.SERVER_ERROR -> {
            // Each branch returns its own failure and sets message to the matched constant, which
            // equals the string the server sent.
            when (errorMessage()) {
                CLASS_NOT_AVAILABLE -> {
                    return ProcessPaymentFailure.ClassNotAvailable(
                        code = code(),
                        message = CLASS_NOT_AVAILABLE
                    )
                }
                PAYMENT_PROCESS_INCORRECT_TOTAL_TO_PAY_AMOUNT -> {
                    return ProcessPaymentFailure.PaymentProcessIncorrectToPayAmount(
                        code = code(),
                        message = PAYMENT_PROCESS_INCORRECT_TOTAL_TO_PAY_AMOUNT
                    )
                }
                BOOKING_WAS_MODIFIED -> {
                    return ProcessPaymentFailure.BookingWasModified(
                        code = code(),
                        message = BOOKING_WAS_MODIFIED
                    )
                }
                PENDING_PAYMENT_STATUS -> {
                    return ProcessPaymentFailure.PendingPaymentStatus(
                        code = code(),
                        message = PENDING_PAYMENT_STATUS
                    )
                }
                // This failure takes no code or message, so callers cannot read the status from
                // it.
                CARD_PAYMENTS_LIMIT_HAS_BEEN_REACHED -> {
                    return ProcessPaymentFailure.CardPaymentsLimitHasBeenReached
                }
                else -> return ProcessPaymentFailure.ServerFailure(
                    code = code(),
                    message = errorMessage()
                )
            }
        }
        else -> {
            // Categories other than SERVER_ERROR skip message matching entirely.
            return ProcessPaymentFailure.ServerFailure(
                code = code(),
                message = errorMessage()
            )
        }
    }
}

/**
 * Check-status recognises only the card-payments limit message, and only under SERVER_ERROR,
 * returning the same parameterless kind of failure as process payment.
 */
@Suppress("SpreadOperator")
fun HttpException.toCheckStatusFailure(): CheckStatusFailure {
    val errorCode = HttpErrorCode.from(code())
    when (errorCode) {
        HttpErrorCode.SERVER_ERROR -> {
            if (errorMessage() == CARD_PAYMENTS_LIMIT_HAS_BEEN_REACHED) {
                return CheckStatusFailure.CardPaymentsLimitHasBeenReached
            } else {
                return CheckStatusFailure.ServerFailure(
                    code = code(),
                    message = errorMessage()
                )
            }
        }
        else -> {
            return CheckStatusFailure.ServerFailure(
                code = code(),
                message = errorMessage()
            )
        }
    }
}

@Suppress("SpreadOperator")
fun HttpException.toCancelPaymentFailure(): CancelPaymentFailure {
    val errorCode = HttpErrorCode.from(code())
    when (errorCode) {
        else -> {
            return CancelPaymentFailure.ServerFailure(
                code = code(),
                message = errorMessage()
            )
        }
    }
}

/**
 * Split-payment errors are matched on message alone; HttpErrorCode is not consulted, so this
 * string yields OtpValidationFailed for any status code.
 */
const val DOTERS_OTP_VALIDATION_FAILED = "DOTERS_OTP_VALIDATION_FAILED"

@Suppress("SpreadOperator")
fun HttpException.toAddSplitPaymentFailure(): AddSplitPaymentFailure {
    if (errorMessage() == DOTERS_OTP_VALIDATION_FAILED) {
        return AddSplitPaymentFailure.OtpValidationFailed(
            code = code(),
            message = errorMessage()
        )
    } else {
        return AddSplitPaymentFailure.ServerFailure(
            code = code(),
            message = errorMessage()
        )
    }
}

/**
 * References errors always become GetReferencesFailure.ServerFailure, whatever the status.
 */
@Suppress("SpreadOperator")
fun HttpException.toGetReferencesFailure(): GetReferencesFailure {
    val errorCode = HttpErrorCode.from(code())
    when (errorCode) {
        else -> {
            return GetReferencesFailure.ServerFailure(
                code = code(),
                message = errorMessage()
            )
        }
    }
}


/**
 * Only the delete-split-payment mapper matches this, turning it into RemovalFailedByCoBrandFailure
 * regardless of status; any other message gives ServerFailure.
 */
const val PAYMENT_NOT_AVAILABLE = "PAYMENT_NOT_AVAILABLE"

@Suppress("SpreadOperator")
fun HttpException.toDeleteSplitPaymentFailure(): DeleteSplitPaymentFailure {
    if (errorMessage() == PAYMENT_NOT_AVAILABLE) {
        return DeleteSplitPaymentFailure.RemovalFailedByCoBrandFailure(
            code = code(),
            message = errorMessage()
        )
    } else {
        return DeleteSplitPaymentFailure.ServerFailure(
            code = code(),
            message = errorMessage()
        )
    }
}

/**
 * Selecting a payment method maps every HTTP error to a ServerFailure carrying the raw code and
 * message.
 */
@Suppress("SpreadOperator")
fun HttpException.toSelectPaymentMethodFailure(): SelectPaymentMethodFailure {
    val errorCode = HttpErrorCode.from(code())
    when (errorCode) {
        else -> {
            return SelectPaymentMethodFailure.ServerFailure(
                code = code(),
                message = errorMessage()
            )
        }
    }
}
