// Stand-in for kjsonpatch (com.beyondeye.kjsonpatch), the JSON Patch library no registry here
// serves: JsonDiff.asJson computes the RFC 6902 operations (add, remove, replace) that turn one
// Gson tree into another.
package com.beyondeye.kjsonpatch

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

object JsonDiff {

    fun asJson(source: JsonElement, target: JsonElement): JsonArray =
        JsonArray().also { diff("", source, target, it) }

    private fun op(name: String, path: String, value: JsonElement? = null) = JsonObject().apply {
        addProperty("op", name)
        addProperty("path", path)
        value?.let { add("value", it.deepCopy()) }
    }

    private fun escape(key: String) = key.replace("~", "~0").replace("/", "~1")

    private fun diff(path: String, source: JsonElement, target: JsonElement, out: JsonArray) {
        when {
            source == target -> Unit
            source.isJsonObject && target.isJsonObject -> {
                val s = source.asJsonObject
                val t = target.asJsonObject
                s.keySet().filter { !t.has(it) }.forEach { out.add(op("remove", "$path/${escape(it)}")) }
                t.keySet().forEach { key ->
                    val p = "$path/${escape(key)}"
                    if (s.has(key)) diff(p, s.get(key), t.get(key), out) else out.add(op("add", p, t.get(key)))
                }
            }
            // Arrays are compared index by index. The library aligns them by longest common
            // subsequence, so a mid-array insert there is one add; here it gives replaces down the
            // tail plus a trailing add.
            source.isJsonArray && target.isJsonArray -> {
                val s = source.asJsonArray
                val t = target.asJsonArray
                val common = minOf(s.size(), t.size())
                for (i in 0 until common) diff("$path/$i", s.get(i), t.get(i), out)
                for (i in common until t.size()) out.add(op("add", "$path/-", t.get(i)))
                for (i in s.size() - 1 downTo common) out.add(op("remove", "$path/$i"))
            }
            else -> out.add(op("replace", path, target))
        }
    }
}
