/*
 * Field-less singleton passed to the copies use case, which needs no inputs.
 */
package com.pellavan.app.contentful.domain.usecase.fetchCopies

object FetchCopiesParams
