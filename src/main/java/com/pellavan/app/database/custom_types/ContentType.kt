/*
 * Enum of content kinds, each with a lowercase or camelCase string form; toString and
 * toContentType convert between the two.
 */
package com.pellavan.app.database.custom_types

enum class ContentType {
    ALERT,
    COPY,
    ITEM_GROUP,
    MESSAGE,
    SERVICE,
    UNKNOWN;

    override fun toString(): String {
        return when (this) {
            ALERT -> "alert"
            COPY -> "copy"
            ITEM_GROUP -> "itemGroup"
            MESSAGE -> "message"
            SERVICE -> "service"
            UNKNOWN -> "unknown"
        }
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Alert" or "item_group" give UNKNOWN, and
         * "unknown" reaches UNKNOWN only through else.
         */
        fun toContentType(value: String): ContentType {
            return when (value) {
                "copy" -> COPY
                "alert" -> ALERT
                "message" -> MESSAGE
                "service" -> SERVICE
                "itemGroup" -> ITEM_GROUP
                else -> UNKNOWN
            }
        }
    }
}
