/*
 * Builds a view model whose GetCopies and GenerateReference members are forwarded to the two
 * injected objects by Kotlin class delegation, with no behavior of its own added.
 */
package com.pellavan.app.profile.presentation.viva_cash.summary

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.vivacash.presentation.generate_reference.GenerateReference

class VivaCashSummaryViewModel(
    getCopies: GetCopies,
    generateReference: GenerateReference
) : BaseViewModel(),
    GetCopies by getCopies,
    GenerateReference by generateReference
