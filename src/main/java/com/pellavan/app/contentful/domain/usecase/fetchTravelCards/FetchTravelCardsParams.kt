/*
 * Parameter object with no fields, so every instance carries the same empty input.
 */
package com.pellavan.app.contentful.domain.usecase.fetchTravelCards

object FetchTravelCardsParams
