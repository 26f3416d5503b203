package com.pellavan.app.enumerations.presentation

/** Baggage service groups by their service group code. */
enum class BaggageGroupCodeType(val code: String) {
    CARRY_ON_BAGGAGE("CARRY_ON_BAGGAGE"),
    CHECKED_BAGGAGE("CHECKED_BAGGAGE"),
    SPECIAL_BAGGAGE("SPECIAL_BAGGAGE"),
    UPGRADE_BAGGAGE("UPGRADE_BAGGAGE"),
    NOT_SUPPORTED("");

    override fun toString() = code

    companion object {
        /** By the service group's code (CHECKED_BAGGAGE) or a charge's group code (CheckedBaggage). */
        fun toGroupCodeType(value: String?): BaggageGroupCodeType =
            entries.firstOrNull { it != NOT_SUPPORTED && it.code.replace("_", "").equals(value?.trim()?.replace("_", ""), ignoreCase = true) } ?: NOT_SUPPORTED

        /** The codes of every supported group. */
        @JvmName("groupCodes")
        fun getGroupCodeList(): List<String> = entries.filter { it != NOT_SUPPORTED }.map { it.code }

        @get:JvmName("groupCodeList")
        val groupCodeList: List<String>
            get() = getGroupCodeList()

        fun isValidBaggageGroupCode(value: String): Boolean = toGroupCodeType(value) != NOT_SUPPORTED
    }
}
