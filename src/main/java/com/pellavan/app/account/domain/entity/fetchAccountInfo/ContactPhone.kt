package com.pellavan.app.account.domain.entity.fetchAccountInfo

import com.pellavan.app.enumerations.presentation.PhoneType

data class ContactPhone(
    val number: String?,
    val type: PhoneType?,
    val isPrimary: Boolean,
    val isEditable: Boolean,
)
