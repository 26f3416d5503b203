/*
 * Holds a language tag, an integer name and a country code.
 */
package com.pellavan.app.database.entities.language

data class LanguageEntity(
    val tag: String,
    val name: Int,
    val countryCode: String
)
