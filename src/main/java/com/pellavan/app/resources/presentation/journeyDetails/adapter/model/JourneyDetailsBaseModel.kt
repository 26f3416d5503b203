package com.pellavan.app.resources.presentation.journeyDetails.adapter.model

/** An item of a journey's itinerary: a leg or the connection between two legs. */
abstract class JourneyDetailsBaseModel
