/*
 * An airport station: a code, with an optional name and country code.
 */
package com.pellavan.app.seats.domain.model

import java.io.Serializable

data class Station(
    val code: String,
    val name: String?,
    val countryCode: String?
) : Serializable
