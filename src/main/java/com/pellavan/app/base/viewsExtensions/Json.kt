package com.pellavan.app.base.viewsExtensions

import kotlinx.serialization.json.Json

/** The app's JSON reader: unknown keys are ignored, so a newer server payload still decodes. */
val json = Json {
    ignoreUnknownKeys = true
    isLenient = true
    coerceInputValues = true
}
