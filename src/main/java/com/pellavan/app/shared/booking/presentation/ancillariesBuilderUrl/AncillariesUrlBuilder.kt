/*
 * Builds the web page link for managing a booking's extras; the Builder collects locator and last
 * name, and build returns the finished string rather than the builder.
 */
package com.pellavan.app.shared.booking.presentation.ancillariesBuilderUrl

import java.net.URLEncoder

/** The web booker's page for adding extras to an existing booking, by record locator and last name. */
class AncillariesUrlBuilder private constructor(private val pnr: String, private val lastName: String) {

    fun url(): String =
        "https://$HOST/manage/extras?pnr=${encode(pnr)}&lastName=${encode(lastName)}" +
            "&fromChannel=vivaapp&utm_source=app&utm_medium=android&utm_campaign=manage_ancillaries"

    class Builder {
        private var pnr = ""
        private var lastName = ""

        fun setPnr(pnr: String) = apply { this.pnr = pnr }
        fun setLastName(lastName: String) = apply { this.lastName = lastName }
        fun build(): String = AncillariesUrlBuilder(pnr, lastName).url()
    }

    private companion object {
        const val HOST = "www.airline-booking.example"
        /**
         * Form-encodes each value as UTF-8, so spaces become plus signs: AB CD goes out as AB+CD.
         */
        fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")
    }
}
