package com.pellavan.app.resources.presentation.dynamicLinkManager

import android.net.Uri
import android.os.Bundle

/**
 * Reads the app's deep and dynamic links: the path picks the start screen ("/openTrip",
 * "/statusDetail", ...) and the query parameters become its arguments.
 */
class DynamicLinkManager {

    fun getPath(link: Uri): String? = link.path

    fun getPath(link: String): String? = getPath(Uri.parse(link))

    /** Every query parameter as a String argument. */
    fun getBundle(link: Uri): Bundle = Bundle().apply {
        if (link.isHierarchical) {
            link.queryParameterNames.forEach { name -> putString(name, link.getQueryParameter(name)) }
        }
    }

    fun getBundle(link: String): Bundle = getBundle(Uri.parse(link))
}
