/*
 * Snackbar helpers for fragments, activities and views; each overload ends in the View form, which
 * builds and shows a Material snackbar, long by default.
 */
package com.pellavan.app.resources.presentation.message.snackbar

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

/** Shows [message] over the fragment's view; nothing when the fragment has no view. */
fun Fragment.showSnackbar(message: String, duration: Int = Snackbar.LENGTH_LONG) {
    view?.showSnackbar(message, duration)
}

fun showSnackbar(fragment: Fragment, message: String) = fragment.showSnackbar(message)

/**
 * Uses the activity's content frame as the snackbar's anchor.
 */
fun Activity.showSnackbar(message: String, duration: Int = Snackbar.LENGTH_LONG) =
    findViewById<View>(android.R.id.content)!!.showSnackbar(message, duration)

fun View.showSnackbar(message: String, duration: Int = Snackbar.LENGTH_LONG) =
    Snackbar.make(this, message, duration).show()
