/*
 * Success marker for the travel-card fetch; it carries no data.
 */
package com.pellavan.app.contentful.domain.usecase.fetchTravelCards

object FetchTravelCardsResponse
