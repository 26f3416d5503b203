/*
 * Computes a JSON Patch array of the operations that turn the source element into the target,
 * using kjsonpatch's JsonDiff.
 */
package com.pellavan.app.resources.presentation.jsonPatch

import com.beyondeye.kjsonpatch.JsonDiff
import com.google.gson.JsonArray
import com.google.gson.JsonElement

fun getJsonPatch(sourceObject: JsonElement, targetObject: JsonElement) : JsonArray {
    return JsonDiff.asJson(sourceObject, targetObject)
}
