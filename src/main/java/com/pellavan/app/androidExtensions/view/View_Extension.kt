/*
 * View extensions that set visibility, colours, sizes and button styles from resources, debounce
 * clicks, show or hide the keyboard, expand bottom sheets and switch form fields between editable
 * and locked. Colours and drawables come from the resources module's R and are resolved against
 * the view's context on each call. Only the debounced click listener keeps state, held in its own
 * closure.
 */
package com.pellavan.app.androidExtensions.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.Filterable
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.pellavan.app.resources.R

/**
 * With a null view these three do nothing.
 */
fun View?.gone() {
    this?.visibility = View.GONE
}

fun View?.visible() {
    this?.visibility = View.VISIBLE
}

fun View?.invisible() {
    this?.visibility = View.INVISIBLE
}

/** Visible when [visible], gone otherwise. */
fun View.isVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Visible when [visible], invisible (keeping its space) otherwise. */
fun View.visibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * Both INVISIBLE and GONE count as hidden.
 */
fun View.isHidden(): Boolean = visibility != View.VISIBLE

fun View.setBackgroundColorRes(@ColorRes color: Int) = setBackgroundColor(ContextCompat.getColor(context, color))

fun View.getDrawableRes(@DrawableRes drawable: Int): Drawable? = ContextCompat.getDrawable(context, drawable)

/** Height to the whole parent. */
fun View.setFullScreen() {
    // Assigning layoutParams back, not only mutating them, makes the view request a new layout.
    layoutParams = layoutParams?.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
}

private const val SAFE_CLICK_INTERVAL = 800L

/** A click listener that ignores a second click within [interval] ms (double taps). */
fun View.setOnSafeClickListener(interval: Long = SAFE_CLICK_INTERVAL, onSafeClick: () -> Unit) {
    // lastClick lives in this closure, so each call starts a fresh debounce and replaces any
    // earlier listener.
    var lastClick: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // elapsedRealtime ignores changes to the wall clock. With interval 800, clicks at 1000,
        // 1500 and 1900 ms run the action at 1000 and 1900 only; an ignored click leaves lastClick
        // unchanged.
        if (lastClick != null && now - lastClick!! < interval) return@setOnClickListener
        lastClick = now
        onSafeClick()
    }
}

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
}

fun View.showKeyboard() {
    // Focus comes first because showSoftInput acts on the focused view.
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun ImageView.setTintColor(@ColorRes color: Int) {
    imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, color))
}

/** Width and height from dimension resources. */
fun ImageView.updateBounds(@DimenRes width: Int, @DimenRes height: Int) {
    layoutParams = layoutParams?.apply {
        this.width = resources.getDimensionPixelSize(width)
        this.height = resources.getDimensionPixelSize(height)
    }
}

fun ImageView.setEnabledAddAction() {
    isEnabled = true
    alpha = 1f
}

fun ImageView.setDisabledAddAction() {
    isEnabled = false
    alpha = 0.4f
}

/** The cancel icon of a flow's toolbar closes the flow's activity. */
fun ImageView.setOnCancelClickListener(fragment: Fragment) = setOnSafeClickListener { fragment.activity?.finish() }

fun MaterialToolbar.setWhiteStyle() {
    setBackgroundColor(ContextCompat.getColor(context, R.color.white))
    setTitleTextColor(ContextCompat.getColor(context, R.color.english_holly))
    setNavigationIconTint(ContextCompat.getColor(context, R.color.english_holly))
}

fun MaterialButton.setEnabledButtonStyle(enabled: Boolean) {
    // The tint is set together with isEnabled, so the colour follows the flag passed in.
    isEnabled = enabled
    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, if (enabled) R.color.kaitoke_green else R.color.alto))
}

fun MaterialButton.setDisabledButtonStyle() = setEnabledButtonStyle(false)

fun MaterialButton.setEnabledGreenButtonStyle() {
    isEnabled = true
    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.chateau_green))
}

fun MaterialButton.setGreenButtonStatusStyle(enabled: Boolean) =
    if (enabled) setEnabledGreenButtonStyle() else setDisabledButtonStyle()

/** Opens a bottom sheet fragment expanded, with [container] at full height. */
fun BottomSheetDialogFragment.setUpBottomSheet(container: View) {
    // dialog is null until the fragment has created it; then the safe cast yields null and only
    // the container's height changes.
    container.setFullScreen()
    (dialog as? com.google.android.material.bottomsheet.BottomSheetDialog)?.behavior?.apply {
        state = BottomSheetBehavior.STATE_EXPANDED
        // With skipCollapsed, dragging the sheet down hides it instead of stopping at a collapsed
        // height.
        skipCollapsed = true
    }
}

fun TextInputLayout.clearError() {
    // Clearing the text alone keeps the error area's space; disabling errors removes it as well.
    error = null
    isErrorEnabled = false
}

fun TextInputLayout.enableDropdown() {
    isEnabled = true
    endIconMode = TextInputLayout.END_ICON_DROPDOWN_MENU
}

/** A field the user cannot change: disabled, with a lock icon. */
fun TextInputLayout.blockedFieldActionTil() {
    isEnabled = false
    // The mode is set before the drawable, because setting a mode replaces the end icon with that
    // mode's own.
    endIconMode = TextInputLayout.END_ICON_CUSTOM
    setEndIconDrawable(R.drawable.ic_lock)
}

fun TextInputLayout.enabledFieldWithoutIcon() {
    isEnabled = true
    endIconMode = TextInputLayout.END_ICON_NONE
}

fun TextInputEditText.blockedFieldActionTiet() {
    // Making it unfocusable as well keeps the field from taking focus or opening the keyboard.
    isEnabled = false
    isFocusable = false
}

fun TextInputEditText.enabledFieldActionTiet() {
    isEnabled = true
    // Touch-mode focus is restored too, because turning isFocusable off also clears it.
    isFocusableInTouchMode = true
    isFocusable = true
}

fun AutoCompleteTextView.blockedFieldActionActv() {
    isEnabled = false
    // The enabled form does not bring the adapter back; suggestions need a new adapter.
    setAdapter(null)
}

fun AutoCompleteTextView.enabledFieldActionActv() {
    isEnabled = true
}

/** The CVV hint icon follows the field's focus. */
fun TextInputLayout.updateCvvIcon(hasFocus: Boolean) {
    endIconMode = TextInputLayout.END_ICON_CUSTOM
    setEndIconDrawable(if (hasFocus) R.drawable.ic_cvv_focused else R.drawable.ic_cvv_unfocused)
}

/** The adapter item whose text (the one its filter puts into the field) is the field's text, or null. */
@Suppress("UNCHECKED_CAST")
fun <T> AutoCompleteTextView.getSelectedItem(): T? {
    val adapter = adapter ?: return null
    // Scans the adapter's current, possibly filtered, items and takes the first whose filter
    // string equals the field text exactly, e.g. "Lima" matches only "Lima". The Filterable cast
    // holds because AutoCompleteTextView only accepts Filterable adapters; the cast to T is
    // unchecked, so a wrong T fails where the caller uses the result.
    return (0 until adapter.count).map { adapter.getItem(it) }
        .firstOrNull { (adapter as Filterable).filter.convertResultToString(it).toString() == text.toString() } as T?
}

@get:JvmName("selectedItemOf")
val AutoCompleteTextView.selectedItem: Any?
    get() = getSelectedItem<Any>()

/** US zip codes keep five digits; other destinations keep the text as typed. */
fun EditText.processZipCodeForUsa(zipCode: String, isUsaDestination: Boolean) {
    // For a US destination "90210-1234" becomes "90210".
    val processed = if (isUsaDestination) zipCode.filter { it.isDigit() }.take(5) else zipCode
    // setText fires text watchers again, so writing only on a change stops a watcher that calls
    // this from looping; the cursor then moves to the end.
    if (processed != text.toString()) {
        setText(processed)
        setSelection(processed.length)
    }
}
