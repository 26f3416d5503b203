package com.pellavan.app.enumerations.presentation

/** Where a service's basket description is shown, as the CMS flags list names it. */
enum class BasketDescriptionFlagsType {
    BASKET,
    CONFIRMATION;

    companion object {
        fun hasFlag(flags: List<String>?, flag: BasketDescriptionFlagsType): Boolean =
            flags.orEmpty().any { it.trim().equals(flag.name, ignoreCase = true) }
    }
}
