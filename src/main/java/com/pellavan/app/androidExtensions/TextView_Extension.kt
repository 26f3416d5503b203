/*
 * Extension functions for TextView that set text color and size, strike-through, compound
 * drawables, and HTML text with clickable links. Each drawable setter replaces all four compound
 * drawable slots at once, so the sides it does not name are cleared. The HTML setters run in a
 * fixed order: parse the HTML, set the text, let Linkify scan that text, then make links tappable
 * and optionally recolor them.
 */
package com.pellavan.app.androidExtensions

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.text.HtmlCompat

fun TextView.setTextColorRes(@ColorRes color: Int) =
    setTextColor(this.context.getColorFromResource(color))

/**
 * A null drawable returns without touching the view, so earlier drawables stay. Otherwise only the
 * start slot is filled, and the other three are cleared.
 */
fun TextView.setDrawableColorStart(drawable: Drawable?, @ColorInt color: Int) {
    drawable?.let {
        val wrapped: Drawable = DrawableCompat.wrap(it)
        DrawableCompat.setTint(wrapped, color)
        this.setCompoundDrawablesWithIntrinsicBounds(wrapped, null, null, null)
    }
}

fun TextView.textSize(size: Float) =
    setTextSize(TypedValue.COMPLEX_UNIT_SP, size)

fun TextView.showStrikeThrough() {
    // OR-ing keeps any flags already set, such as underline. Nothing here ever clears the
    // strike-through flag.
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

/**
 * The default of 0 means no drawable, so a call without an argument removes all four drawables.
 */
fun TextView.setLeftDrawable(@DrawableRes id: Int = 0) {
    this.setCompoundDrawablesWithIntrinsicBounds(id, 0, 0, 0)
}

fun TextView.setRightDrawable(@DrawableRes id: Int = 0) {
    this.setCompoundDrawablesWithIntrinsicBounds(0, 0, id, 0)
}

fun TextView.setHorizontalDrawables(
    @DrawableRes drawableLef: Int,
    @DrawableRes drawableRight: Int
) {
    this.setCompoundDrawablesWithIntrinsicBounds(drawableLef, 0, drawableRight, 0)
}

/**
 * Sets the given HTML as text, makes e-mails, phone numbers and web URLs clickable
 * and optionally tints the links with the given color resource.
 */
fun TextView.setHtmlText(string: String?, @ColorRes color: Int? = null) {
    // Null input is parsed as an empty string, so the view is emptied rather than failing.
    val link = HtmlCompat.fromHtml(string ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
    this.text = link

    Linkify.addLinks(this, Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS or Linkify.WEB_URLS)
    // Without this movement method, the link spans would show but not react to taps.
    movementMethod = LinkMovementMethod.getInstance()
    color?.let { setLinkTextColorRes(it) }
}

/**
 * Behaves like setHtmlText, but drops a single trailing newline first. For example, "Hi\n\n"
 * becomes "Hi\n".
 */
fun TextView.setHtmlTextWithoutLineBreak(string: String?, @ColorRes color: Int? = null) {
    val link = HtmlCompat.fromHtml(string ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
    this.text = link
    try {
        val textTrimmed = this.text
        if (textTrimmed.endsWith("\n")) {
            this.text = textTrimmed.take(this.text.length - 1)
        }
    } catch (ex: Exception) {

    }

    Linkify.addLinks(this, Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS or Linkify.WEB_URLS)
    movementMethod = LinkMovementMethod.getInstance()
    color?.let { setLinkTextColorRes(it) }
}

fun TextView.removeDrawables() {
    this.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
}

fun TextView.setLinkTextColorRes(@ColorRes color: Int) =
    setLinkTextColor(context.getColor(color))
