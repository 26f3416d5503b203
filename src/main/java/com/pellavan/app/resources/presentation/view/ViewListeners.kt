/*
 * Touch helpers for views: a swipe listener that turns fling gestures into four direction
 * callbacks, and a hold listener that repeats an action on the main thread while the finger stays
 * down.
 */
package com.pellavan.app.resources.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import kotlin.math.abs

/**
 * Both thresholds are in pixels: distance, and pixels per second for velocity.
 */
private const val SWIPE_THRESHOLD = 100
private const val SWIPE_VELOCITY_THRESHOLD = 100

/** Reports swipes in the four directions; override the ones a screen uses. */
open class OnSwipeTouchListener(context: Context) : OnTouchListener {

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Claiming the down event is needed, or the detector gets no more of the gesture and
        // onFling never fires.
        override fun onDown(e: MotionEvent) = true

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            val start = e1 ?: return false
            val dx = e2.x - start.x
            val dy = e2.y - start.y
            return when {
                // Horizontal wins only when it dominates; e.g. dx = -150, dy = 40, velocityX =
                // -800 gives a left swipe. A fling of 100 px or less, or at 100 px/s or less, on
                // its axis returns false.
                abs(dx) > abs(dy) && abs(dx) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD -> {
                    if (dx > 0) onSwipeRight() else onSwipeLeft(); true
                }
                abs(dy) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD -> {
                    if (dy > 0) onSwipeBottom() else onSwipeTop(); true
                }
                else -> false
            }
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean = gestureDetector.onTouchEvent(event)

    open fun onSwipeRight() {}
    open fun onSwipeLeft() {}
    open fun onSwipeTop() {}
    open fun onSwipeBottom() {}
}

private const val HOLD_REPEAT_DELAY = 100L

/** Runs [action] on a tap, and again every 100 ms while the view is held down. */
@SuppressLint("ClickableViewAccessibility")
fun View.onHoldListener(action: () -> Unit) {
    val handler = Handler(Looper.getMainLooper())
    val repeat = object : Runnable {
        override fun run() {
            action()
            handler.postDelayed(this, HOLD_REPEAT_DELAY)
        }
    }
    setOnTouchListener { _, event ->
        when (event.action) {
            // Down runs the action at once and the runnable reposts itself every 100 ms; up or
            // cancel removes the pending repost.
            MotionEvent.ACTION_DOWN -> handler.post(repeat)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> handler.removeCallbacks(repeat)
        }
        // Consuming every event keeps the view's own click handling from running.
        true
    }
}
