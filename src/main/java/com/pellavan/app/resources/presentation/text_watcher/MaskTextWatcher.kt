/*
 * Rewrites a TextInputEditText's content to follow a mask as the user types. On each change the
 * text is unmasked, rebuilt against the mask, and written back with the cursor at the end. Because
 * setText triggers onTextChanged again, isUpdating makes that repeated call only record the
 * unmasked value in old.
 */
package com.pellavan.app.resources.presentation.text_watcher

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText
import com.pellavan.app.extension.unmask

/**
 * Mask format (string):
 *      Use '#' to mark the positions filled with the typed characters
 */
class MaskTextWatcher(private val editText: TextInputEditText, private val mask: String) :
    TextWatcher {

    var isUpdating = false
    var old = ""

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        val unmaskedString: String = charSequence.toString().unmask()
        if (isUpdating) {
            old = unmaskedString
            isUpdating = false
            return
        }

        var i = 0
        var masked = ""
        for (stringMask in mask.toCharArray()) {
            // Literals are inserted only when the unmasked text has grown. For example, with mask
            // "##/##", old length 2 and unmasked "123", the result is "12/3", and the break ends
            // the loop once the input runs out.
            if (stringMask != '#' && unmaskedString.length > old.length) {
                masked += stringMask
                continue
            }
            try {
                masked += unmaskedString[i]
            } catch (e: Exception) {
                break
            }
            i++
        }
        isUpdating = true
        editText.setText(masked)
        editText.setSelection(masked.length)
    }

    override fun afterTextChanged(editable: Editable) {}

    companion object {
        const val CARD_EXPIRATION_DATE_MASK = "##/##"
    }
}
