package com.pellavan.app.profile.presentation.doters.adapter.benefits

import androidx.annotation.ColorRes

/** One benefit line of a Doters card: its text (HTML or plain), whether the member has it, and its check's colour. */
data class BenefitsModel(
    val benefit: String,
    val isEnabled: Boolean,
    @ColorRes val checkColor: Int? = null
)
