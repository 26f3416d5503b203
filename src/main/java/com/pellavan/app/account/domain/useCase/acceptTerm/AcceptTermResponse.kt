/*
 * Carries no data; returned when accepting the term did not throw.
 */
package com.pellavan.app.account.domain.useCase.acceptTerm

object AcceptTermResponse
