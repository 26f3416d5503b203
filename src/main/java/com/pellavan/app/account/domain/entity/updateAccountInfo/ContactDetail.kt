/*
 * Contact data sent on update: a required email and the phone numbers.
 */
package com.pellavan.app.account.domain.entity.updateAccountInfo

data class ContactDetail(
    val email: String,
    val phoneNumbers: PhoneNumbers,
)
