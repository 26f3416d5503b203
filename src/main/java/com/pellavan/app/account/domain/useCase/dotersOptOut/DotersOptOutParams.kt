/*
 * The sponsor id posted in the opt-out request, as an integer.
 */
package com.pellavan.app.account.domain.useCase.dotersOptOut

data class DotersOptOutParams(val sponsorId: Int)
