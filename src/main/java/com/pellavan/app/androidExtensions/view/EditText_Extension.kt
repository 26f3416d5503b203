/*
 * Formats and locks EditText input. Two extensions switch the enabled state and set a matching
 * text colour. setDateFormat attaches a watcher that rewrites the text after each change using the
 * two top-level string helpers: it first truncates the text, then adds or removes dividers at
 * indexes 2 and 5.
 */
package com.pellavan.app.androidExtensions.view

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import androidx.core.content.ContextCompat

import com.pellavan.app.resources.R

/**
 * Disables input and greys the text, then returns the same view so calls can chain.
 */
fun EditText.setReadOnly(): EditText = this.apply {
    isEnabled = false
    setTextColor(
        ContextCompat.getColor(context, R.color.dark_gray)
    )
}

fun EditText.setEditable(): EditText = this.apply {
    isEnabled = true
    setTextColor(
        ContextCompat.getColor(context, R.color.black)
    )
}

fun EditText.setDateFormat() {

    this.addTextChangedListener(object : TextWatcher {

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            // since string is immutable we must use var
            var working = getStringMaxOf10Digits(this@setDateFormat.text.toString())
            working = manageDateDivider(working, 2, start, before)
            working = manageDateDivider(working, 5, start, before)

            // to prevent infinite loop
            if (edited) {
                edited = !edited

            } else {

                // set the new text and place the cursor
                edited = !edited
                // setText fires this listener again before it returns. Because edited is now true,
                // that nested call only flips the flag back and never reaches this branch again.
                this@setDateFormat.setText(working)
                this@setDateFormat.setSelection(this@setDateFormat.text.length)
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(editable: Editable) {
        }

        var edited = false

    })
}

// Adds the "/" divider when typing reaches the position, removes it when deleting
fun manageDateDivider(
    working: String,
    position: Int,
    start: Int,
    before: Int,
): String =
    if (working.length == position)
        /**
         * When typing a second digit, the text is "12" with start 1 and before 0, so "12/" is
         * returned. When deleting the slash from "12/", the text is "12" with start 2, which fails
         * start < 2, so the digit before it is dropped too and "1" is returned.
         */
        if (before <= position && start < position)
            "$working/"
        else working.dropLast(1)
    else working

/**
 * Keeps at most the first 10 characters and returns shorter text unchanged.
 */
fun getStringMaxOf10Digits(text: String): String =
    if (text.length >= 10) text.substring(0, 10)
    else text

/**
 * Null or blank content leaves the view as it is, because setEditable is never called here.
 */
fun EditText.setReadOnlyByContent(content: String?): EditText = this.apply {
    content?.let {
        if (it.isNotBlank()) {
            setReadOnly()
        }
    }
}
