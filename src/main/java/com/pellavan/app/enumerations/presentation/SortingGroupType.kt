package com.pellavan.app.enumerations.presentation

enum class SortingGroupType {
    RECOMMENDED,
    OTHER;

    companion object {
        /** Anything that is not a recommended group sorts as OTHER. */
        fun String?.toSortingGroupType(): SortingGroupType =
            entries.firstOrNull { it.name.equals(this?.trim(), ignoreCase = true) } ?: OTHER
    }
}
