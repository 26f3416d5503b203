/*
 * Colours and marks five password-rule rows from a list of format errors; each row shows as broken
 * when its error is in the list and as met otherwise.
 */
package com.pellavan.app.authentication.presentation.common

import android.widget.TextView
import com.pellavan.app.inputValidator.instance.password.PasswordFormatError
import com.pellavan.app.resources.R

/**
 * The password checklist: a rule still broken shows grey with an empty circle, a rule met shows
 * black with a green check.
 */
fun showPasswordRules(
    errors: List<PasswordFormatError>,
    oneNumber: TextView, oneLowerCase: TextView, oneUpperCase: TextView,
    specialCharacter: TextView, characters: TextView,
) {
    fun TextView.rule(broken: Boolean) {
        setTextColor(context.getColor(if (broken) R.color.silver_chalice else R.color.black))
        setCompoundDrawablesWithIntrinsicBounds(if (broken) R.drawable.ic_circle_empty else R.drawable.ic_check_green_16, 0, 0, 0)
    }
    oneNumber.rule(PasswordFormatError.NUMBER_FORMAT_ERROR in errors)
    oneLowerCase.rule(PasswordFormatError.LOWERCASE_FORMAT_ERROR in errors)
    oneUpperCase.rule(PasswordFormatError.UPPERCASE_FORMAT_ERROR in errors)
    specialCharacter.rule(PasswordFormatError.SPECIAL_CHARACTER_FORMAT_ERROR in errors)
    // The length row covers two errors, so either MIN_LENGTH_ERROR or MAX_LENGTH_ERROR marks it
    // broken; an empty error list shows all five rows as met.
    characters.rule(PasswordFormatError.MIN_LENGTH_ERROR in errors || PasswordFormatError.MAX_LENGTH_ERROR in errors)
}
