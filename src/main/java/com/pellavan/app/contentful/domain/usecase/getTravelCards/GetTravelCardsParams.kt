package com.pellavan.app.contentful.domain.usecase.getTravelCards

/** Takes no options. */
object GetTravelCardsParams
