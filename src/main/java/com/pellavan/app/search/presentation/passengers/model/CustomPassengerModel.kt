package com.pellavan.app.search.presentation.passengers.model

/** A row of the passengers list: a passenger (PassengersInformation) or a Separator. */
interface CustomPassengerModel
