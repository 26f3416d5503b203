package com.pellavan.app.inputValidator.instance.address

/** A street address or town: 2 to 100 characters of letters, digits, spaces and . , # - / ' */
enum class AddressFormatError {
    EMPTY_ERROR,
    FORMAT_ERROR;

    companion object {
        private val ADDRESS = Regex("^[\\p{L}0-9 .,#'/-]{2,100}$")

        fun getError(address: String?): AddressFormatError? = when {
            address.isNullOrBlank() -> EMPTY_ERROR
            !ADDRESS.matches(address.trim()) -> FORMAT_ERROR
            else -> null
        }

        fun isValidAddress(address: String?): Boolean = getError(address) == null
    }
}
