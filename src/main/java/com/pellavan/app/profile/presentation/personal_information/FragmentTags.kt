/*
 * Supplies 27 tag strings as one array, mostly labels, actions and placeholders, plus one error
 * tag. Each invoke builds a fresh array, so callers can't change what the next call returns. The
 * last entry, PROFILE_LABEL_PROFILE-UPDATED, is the same tag that showProfileUpdatedSnackbar looks
 * up in copies, so renaming it in one place means renaming it in the other.
 */
package com.pellavan.app.profile.presentation.personal_information

internal object FragmentTags : () -> Array<String> {
    override fun invoke() =
        arrayOf(
            "BOOKER_LABEL_PERSONAL-INFO",
            "GLOBAL_LABEL_NAMES",
            "GLOBAL_LABEL_LASTNAMES",
            "GLOBAL_LABEL_BIRTHDATE",
            "GLOBAL_LABEL_GENDER",
            "GLOBAL_LABEL_GENDER-PLACEHOLDER",
            "GLOBAL_LABEL_GENDER_MALE",
            "GLOBAL_LABEL_GENDER_FEMALE",
            "GLOBAL_LABEL_GENDER_XX",
            "GLOBAL_LABEL_NATIONALITY",
            "BOOKER_LABEL_CONTACT-INFO",
            "GLOBAL_LABEL_CONTACT-MAIL",
            "GLOBAL_LABEL_PHONE-NUMBER",
            "APP_ACTION_CHANGE-PROFILE-DATA",
            "GLOBAL_ACTION_SAVE",
            "APP_PROFILE_LABEL_CONTACT-US",
            "APP_PROFILE_LABEL_CONTACT-US-SUPPORT",
            "APP_ACTION_CALL",
            "APP_ACTION_CLOSE",
            "BOOKER_ERROR_PHONE-INVALID",
            "GLOBAL_LABEL_COUNTRY-PLACEHOLDER",
            "GLOBAL_ACTION_ACCEPT",
            "BOOKER_LABEL_CUSTOMER-ID",
            "BOOKER_LABEL_CUSTOMER-ID-PLACEHOLDER",
            "GLOBAL_ACTION_CANCEL",
            "GLOBAL_ACTION_EDIT",
            "PROFILE_LABEL_PROFILE-UPDATED"
        )
}
