package com.pellavan.app.checkIn.presentation.travelDocuments.extension

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.pellavan.app.checkIn.presentation.travelDocuments.model.PassengerPatch

/** The patch fields as a JSON tree (null fields left out), what getJsonPatch compares. */
fun PassengerPatch.toJsonElement(): JsonElement = Gson().toJsonTree(this)
