/*
 * Maps a Country to its name field and reads nothing else from it.
 */
package com.pellavan.app.profile.presentation.personal_information

import com.pellavan.app.shared.resources.domain.entity.Country

internal object CountryNameMapper : (Country) -> String {
    override fun invoke(it: Country) = it.name
}
