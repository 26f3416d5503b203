/*
 * The term type to accept, sent to the server as text.
 */
package com.pellavan.app.account.domain.useCase.acceptTerm

import com.pellavan.app.enumerations.presentation.TermsType

data class AcceptTermParams(val type: TermsType)
