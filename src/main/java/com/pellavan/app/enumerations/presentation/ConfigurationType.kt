/*
 * Converts a configuration type between enum constants and their string codes in both directions.
 */
package com.pellavan.app.enumerations.presentation

enum class ConfigurationType {
    ELECTRONIC_CERTIFICATE,
    TICKET_COURTESY,
    OTHER;

    override fun toString() = when (this) {
        ELECTRONIC_CERTIFICATE -> "ElectronicCertificate"
        TICKET_COURTESY -> "TicketCourtesy"
        OTHER -> "Other"
    }

    companion object {

        /**
         * OTHER serves both as a real value and as the fallback, so "Other", "other" and any
         * unmatched string all give OTHER.
         */
        fun toConfigurationType(value: String) =
            when (value) {
                "TicketCourtesy" -> TICKET_COURTESY
                "ElectronicCertificate" -> ELECTRONIC_CERTIFICATE
                "Other" -> OTHER
                else -> OTHER
            }

    }

}
