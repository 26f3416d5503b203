/*
 * Builds SpannableStrings that bold a word, bold and colour it, or draw an image over the
 * ICON_REPLACE_PATTERN placeholder, each spanning the target's first occurrence from its index to
 * index plus length.
 */
package com.pellavan.app.resources.presentation.extensions

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt

fun String.withBoldWord(wordToBold: String): SpannableString {
    val spannableString = SpannableString(this)
    // Precondition: wordToBold occurs in the string; only its first occurrence is styled.
    val startIndex = indexOf(wordToBold)
    val endIndex = startIndex + wordToBold.length

    spannableString.setSpan(
        StyleSpan(Typeface.BOLD),
        startIndex,
        endIndex,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return spannableString
}

fun String.setColorBold(wordToBold: String, @ColorInt color: Int): SpannableString {
    val spannableString = SpannableString(this)
    val startIndex = indexOf(wordToBold)
    val endIndex = startIndex + wordToBold.length

    spannableString.setSpan(
        ForegroundColorSpan(color),
        startIndex, endIndex,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // Both spans cover the same range, so the word is coloured and bold at once.
    spannableString.setSpan(
        StyleSpan(Typeface.BOLD),
        startIndex,
        endIndex,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return spannableString
}

fun CharSequence.replaceIcon(context: Context, icon: Int): SpannableString {
    val iconSpan = ImageSpan(context, icon)
    // For "Tap %ic% to edit" the start is 4 and the image covers indices 4 to 8, hiding the
    // placeholder text.
    val startIndex = indexOf(ICON_REPLACE_PATTERN)
    val spannable = SpannableString(this)
    spannable.setSpan(
        iconSpan,
        startIndex,
        startIndex + ICON_REPLACE_PATTERN.length,
        0
    )
    return spannable
}

const val ICON_REPLACE_PATTERN = "%ic%"
