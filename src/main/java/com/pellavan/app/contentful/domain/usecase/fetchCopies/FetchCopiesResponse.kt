/*
 * Field-less singleton declared for the copies fetch; it holds no data.
 */
package com.pellavan.app.contentful.domain.usecase.fetchCopies

object FetchCopiesResponse
