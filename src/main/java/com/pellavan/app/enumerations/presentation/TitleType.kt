package com.pellavan.app.enumerations.presentation

enum class TitleType {
    MRS,
    MISS,
    MR,
    CHILD,
    NOT_SUPPORTED;

    companion object {
        /** The constant whose name matches [value], ignoring case; NOT_SUPPORTED for anything else. */
        fun toTitleType(value: String?): TitleType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: NOT_SUPPORTED
    }
}
