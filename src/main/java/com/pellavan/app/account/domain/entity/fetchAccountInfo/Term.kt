package com.pellavan.app.account.domain.entity.fetchAccountInfo

import com.pellavan.app.enumerations.presentation.TermsType

data class Term(
    val type: TermsType?,
    val promptTerms: Boolean,
    val versionAccepted: String?,
    val acceptanceDate: String?,
)
