/*
 * Five optional numbers, each sent as null when missing.
 */
package com.pellavan.app.account.domain.entity.updateAccountInfo

data class PhoneNumbers(
    val other: String?,
    val home: String?,
    val work: String?,
    val mobile: String?,
    val fax: String?,
)
