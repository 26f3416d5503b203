/*
 * Success value of GetCopiesUseCase: the copies found for the tags.
 */
package com.pellavan.app.contentful.domain.usecase.getCopies

import com.pellavan.app.contentful.domain.entity.Copy

data class GetCopiesResponse(
    val copies: List<Copy>
)
