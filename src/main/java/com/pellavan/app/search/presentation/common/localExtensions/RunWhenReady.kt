package com.pellavan.app.search.presentation.common.localExtensions

import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment

/**
 * Runs the action once, on the view's next layout, while the fragment still has its view (the
 * results screen shows its journeys once the new list is laid out).
 */
inline fun View.runWhenReady(fragment: Fragment, crossinline action: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            if (fragment.view != null) action()
        }
    })
}
