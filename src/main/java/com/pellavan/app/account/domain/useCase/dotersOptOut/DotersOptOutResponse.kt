/*
 * Marks a finished opt-out; it holds no data.
 */
package com.pellavan.app.account.domain.useCase.dotersOptOut

object DotersOptOutResponse
