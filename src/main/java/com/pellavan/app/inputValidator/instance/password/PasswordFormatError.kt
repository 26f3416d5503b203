/*
 * Checks a new password against six independent rules and reports every rule it breaks, not just
 * the first. isValidPassword is true only when that list is empty.
 */
package com.pellavan.app.inputValidator.instance.password

private const val MIN_LENGTH = 8
private const val MAX_LENGTH = 20

/** The rules a new password must meet; getError lists every rule it breaks. */
enum class PasswordFormatError {
    MIN_LENGTH_ERROR,
    MAX_LENGTH_ERROR,
    UPPERCASE_FORMAT_ERROR,
    LOWERCASE_FORMAT_ERROR,
    NUMBER_FORMAT_ERROR,
    SPECIAL_CHARACTER_FORMAT_ERROR;

    companion object {
        /**
         * Null is read as empty, which breaks five rules at once. "Abcdefg1" meets the length,
         * case and digit rules but has no character that is neither a letter, a digit nor
         * whitespace, so the result is [SPECIAL_CHARACTER_FORMAT_ERROR]; spaces never count as
         * special.
         */
        fun getError(password: String?): List<PasswordFormatError> {
            val value = password.orEmpty()
            return buildList {
                if (value.length < MIN_LENGTH) add(MIN_LENGTH_ERROR)
                if (value.length > MAX_LENGTH) add(MAX_LENGTH_ERROR)
                if (value.none { it.isUpperCase() }) add(UPPERCASE_FORMAT_ERROR)
                if (value.none { it.isLowerCase() }) add(LOWERCASE_FORMAT_ERROR)
                if (value.none { it.isDigit() }) add(NUMBER_FORMAT_ERROR)
                if (value.none { !it.isLetterOrDigit() && !it.isWhitespace() }) add(SPECIAL_CHARACTER_FORMAT_ERROR)
            }
        }

        fun isValidPassword(password: String?): Boolean = getError(password).isEmpty()
    }
}
