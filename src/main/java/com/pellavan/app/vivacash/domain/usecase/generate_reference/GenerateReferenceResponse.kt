package com.pellavan.app.vivacash.domain.usecase.generate_reference

import com.pellavan.app.vivacash.domain.model.SummaryReference

data class GenerateReferenceResponse(val reference: SummaryReference)

/** The amount to deposit, in whole currency units. */
data class GenerateReferenceParams(val amount: Int)
