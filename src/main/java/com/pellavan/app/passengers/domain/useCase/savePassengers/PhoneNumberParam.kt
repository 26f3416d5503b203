/*
 * A contact's phone numbers; mobile copies number unless given, so number "1" also makes mobile
 * "1".
 */
package com.pellavan.app.passengers.domain.useCase.savePassengers

data class PhoneNumberParam(
    val number: String? = null,
    val fax: String? = null,
    val home: String? = null,
    val mobile: String? = number,
    val other: String? = null,
    val work: String? = null,
)
