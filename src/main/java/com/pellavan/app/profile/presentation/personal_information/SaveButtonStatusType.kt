/*
 * Two plain constants, EDIT and SAVE, with no fields or behaviour.
 */
package com.pellavan.app.profile.presentation.personal_information

enum class SaveButtonStatusType {
    EDIT,
    SAVE,
}
