package com.pellavan.app.enumerations.presentation

enum class SocialLoginType {
    GOOGLE,
    UNKNOWN;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toSocialLoginType(value: String?): SocialLoginType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
