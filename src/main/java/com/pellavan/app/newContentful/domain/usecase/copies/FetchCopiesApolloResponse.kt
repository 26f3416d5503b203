/*
 * Success value of the copies fetch, holding a non-null list of copies.
 */
package com.pellavan.app.newContentful.domain.usecase.copies

import com.pellavan.app.newContentful.domain.models.Copy

data class FetchCopiesApolloResponse(val copies: List<Copy>)
