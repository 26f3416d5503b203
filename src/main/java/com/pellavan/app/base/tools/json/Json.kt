package com.pellavan.app.base.tools.json

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/** True when the text is a JSON object or array. */
fun isFormatJSON(text: String): Boolean =
    try {
        JSONObject(text); true
    } catch (objectException: JSONException) {
        try {
            JSONArray(text); true
        } catch (arrayException: JSONException) {
            false
        }
    }
