/*
 * Runs the action once, on the pager's next global layout, then removes the listener so later
 * layouts do not repeat it.
 */
package com.pellavan.app.androidExtensions.view

import android.view.ViewTreeObserver
import androidx.viewpager2.widget.ViewPager2

inline fun ViewPager2.runWhenReady(crossinline action: () -> Unit) {
    val observer = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            action()
            viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
    viewTreeObserver.addOnGlobalLayoutListener(observer)
}
