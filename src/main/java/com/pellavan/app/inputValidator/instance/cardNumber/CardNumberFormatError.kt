/*
 * Validates a card number by length and digits first, then by the Luhn checksum.
 */
package com.pellavan.app.inputValidator.instance.cardNumber

/** A payment card number: 13 to 19 digits (spaces ignored) that pass the Luhn check. */
enum class CardNumberFormatError {
    LENGTH_ERROR,
    CHECKSUM_ERROR;

    companion object {
        fun getError(cardNumber: String?): CardNumberFormatError? {
            // Only spaces are removed, so a dash counts as a non-digit and gives LENGTH_ERROR.
            val digits = cardNumber.orEmpty().replace(" ", "")
            return when {
                digits.length !in 13..19 || digits.any { !it.isDigit() } -> LENGTH_ERROR
                !luhn(digits) -> CHECKSUM_ERROR
                else -> null
            }
        }

        fun isValidCard(cardNumber: String?): Boolean = getError(cardNumber) == null

        private fun luhn(digits: String): Boolean = digits.reversed().mapIndexed { i, c ->
            val d = c - '0'
            // Starting from the last digit, every second digit is doubled and reduced by 9 above 9
            // (8 gives 16, then 7); the total must be divisible by 10.
            if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
        }.sum() % 10 == 0
    }
}
