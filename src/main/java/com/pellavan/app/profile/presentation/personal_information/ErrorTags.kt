/*
 * Supplies 14 tag strings grouped as error tags: twelve APP_ERROR entries and two PROFILE_ALERT
 * entries. Each invoke builds a new array, so a caller that changes its copy leaves later calls
 * untouched.
 */
package com.pellavan.app.profile.presentation.personal_information

internal object ErrorTags : () -> Array<String> {
    override fun invoke() =
        arrayOf(
            "APP_ERROR_MIN-CHARACTERS-MAIL",
            "APP_ERROR_MAX-CHARACTERS-MAIL",
            "APP_ERROR_FORMAT-MAIL",
            "APP_ERROR_MINIMUM-FIRSTNAME",
            "APP_ERROR_MAXIMUM-FIRSTNAME",
            "APP_ERROR_MINIMUM-LASTNAME",
            "APP_ERROR_MAXIMUM-LASTNAME",
            "APP_ERROR_FORMAT-NAME",
            "APP_ERROR_FORMAT-DATE-INCORRECT",
            "APP_ERROR_LATE-DATE",
            "APP_ERROR_ADULT-MUST",
            "APP_ERROR_COUNTRY-LIST",
            "PROFILE_ALERT_DOTERS-DATA-EDIT",
            "PROFILE_ALERT_DOTERS-DATA-EDIT-LIMIT"
        )
}
