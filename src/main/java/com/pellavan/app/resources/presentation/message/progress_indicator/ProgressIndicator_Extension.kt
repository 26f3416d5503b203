package com.pellavan.app.resources.presentation.message.progress_indicator

import android.view.View
import androidx.fragment.app.Fragment

/** Shows the screen's progress indicator (the progress_indicator include's lpiLoader). */
fun Fragment.showProgressIndicator(indicator: View) {
    indicator.visibility = View.VISIBLE
}

fun Fragment.hideProgressIndicator(indicator: View) {
    indicator.visibility = View.GONE
}
