/*
 * Wraps a Material snackbar that stays until dismissed and shows a custom low-network row; callers
 * make it once, then show it, dismiss it and check isShown.
 */
package com.pellavan.app.resources.presentation.snack

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.pellavan.app.resources.R

/** An indefinite snackbar with the low-signal layout, shown while the network is slow. */
class LowConnectionSnackBar private constructor(private val snackbar: Snackbar) {

    val isShown: Boolean
        get() = snackbar.isShown

    fun show() = snackbar.show()

    fun dismiss() = snackbar.dismiss()

    companion object {
        fun make(view: View, message: String): LowConnectionSnackBar {
            // The built-in text stays empty; the message goes into the custom row.
            val snackbar = Snackbar.make(view, "", Snackbar.LENGTH_INDEFINITE)
            val layout = snackbar.view as ViewGroup
            val content = LayoutInflater.from(view.context).inflate(R.layout.snackbar_low_network, layout, false)
            (content as? TextView)?.text = message
            // Padding is removed so the custom row fills the snackbar, and index 0 places it ahead
            // of the built-in content.
            layout.setPadding(0, 0, 0, 0)
            layout.addView(content, 0)
            return LowConnectionSnackBar(snackbar)
        }
    }
}
