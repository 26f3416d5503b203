/*
 * Pulls the path and query parameters out of an Android Uri, giving null or an empty map when the
 * Uri is null.
 */
package com.pellavan.app.dashboard.managers

import android.net.Uri

class DeepLinkManager {
    fun getPath(uri: Uri?): String? {
        return uri?.path
    }

    fun getParameters(uri: Uri?): HashMap<String, Any?> {
        val parameters = HashMap<String, Any?>()
        // A repeated key keeps one value, the first that getQueryParameter returns.
        uri?.queryParameterNames?.forEach { key ->
            parameters[key] = uri.getQueryParameter(key)
        }
        return parameters
    }
}
