/*
 * Holds the list of Term entries returned by a terms fetch.
 */
package com.pellavan.app.account.domain.useCase.fetchAccountTerm

import com.pellavan.app.account.domain.entity.fetchAccountInfo.Term

data class FetchAccountTermResponse(val terms: List<Term>)
