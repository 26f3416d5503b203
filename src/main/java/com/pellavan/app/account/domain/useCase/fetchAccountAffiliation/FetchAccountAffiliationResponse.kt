/*
 * Wraps the affiliation list returned by the affiliation fetch use case.
 */
package com.pellavan.app.account.domain.useCase.fetchAccountAffiliation

import com.pellavan.app.account.domain.entity.fetchAccountInfo.Affiliation

data class FetchAccountAffiliationResponse(val affiliations: List<Affiliation>)
