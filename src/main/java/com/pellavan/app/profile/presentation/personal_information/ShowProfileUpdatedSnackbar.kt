/*
 * Fragment extension that shows a snackbar whose text is looked up in copies by the
 * profile-updated tag.
 */
package com.pellavan.app.profile.presentation.personal_information

import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar

internal fun PersonalInformationFragment.showProfileUpdatedSnackbar() {
    showSnackbar(
        copies.setCopyByTag("PROFILE_LABEL_PROFILE-UPDATED")
    )
}
