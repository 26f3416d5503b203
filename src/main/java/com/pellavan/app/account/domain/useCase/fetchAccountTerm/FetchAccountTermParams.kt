/*
 * A single object with no fields, because a terms fetch needs no input.
 */
package com.pellavan.app.account.domain.useCase.fetchAccountTerm

object FetchAccountTermParams
