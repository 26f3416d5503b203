/*
 * Two view helpers: one writes a view's current drawing as a PNG through MediaStore and reports
 * the outcome through callbacks; the other loops an alpha fade on a card in a coroutine until its
 * scope is cancelled.
 */
package com.pellavan.app.androidExtensions

import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.core.view.drawToBitmap
import androidx.fragment.app.Fragment
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** Saves what [view] shows as a PNG in the user's pictures; one of the callbacks reports how it went. */
fun Fragment.takeScreenshot(view: View, successCallback: () -> Unit, errorCallback: () -> Unit) {
    // Any exception inside, including error() for a missing URI or output stream, ends in
    // errorCallback rather than reaching the caller.
    runCatching {
        val bitmap = view.drawToBitmap()
        val resolver = requireContext().contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "reference_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: error("no media store")
        resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } ?: error("no stream")
    }.onSuccess { successCallback() }.onFailure { errorCallback() }
}

private const val BLINK_MILLIS = 600L

/** Makes the card blink (live status) while [scope] is active. */
fun MaterialCardView.beginAnimation(scope: CoroutineScope) {
    scope.launch {
        // One cycle lasts 1200 ms: a 600 ms fade to 0.4, then 600 ms back to 1; cancelling the
        // scope ends the loop at the next isActive check or inside delay.
        while (isActive) {
            animate().alpha(0.4f).setDuration(BLINK_MILLIS).start()
            delay(BLINK_MILLIS)
            animate().alpha(1f).setDuration(BLINK_MILLIS).start()
            delay(BLINK_MILLIS)
        }
    }
}
