package com.pellavan.app.resources.presentation.message.toast

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

fun Context.showToast(message: String, duration: Int = Toast.LENGTH_LONG) =
    Toast.makeText(this, message, duration).show()

/** Nothing is shown when the fragment is not attached. */
fun Fragment.showToast(message: String, duration: Int = Toast.LENGTH_LONG) {
    context?.showToast(message, duration)
}
