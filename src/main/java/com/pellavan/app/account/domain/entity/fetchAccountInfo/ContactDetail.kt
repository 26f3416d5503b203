package com.pellavan.app.account.domain.entity.fetchAccountInfo

data class ContactDetail(
    val emailDetail: ContactEmail,
    val phoneNumbers: List<ContactPhone>?,
)
