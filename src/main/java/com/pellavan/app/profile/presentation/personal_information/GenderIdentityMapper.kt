/*
 * Identity mapper that returns the given string itself, with no transformation.
 */
package com.pellavan.app.profile.presentation.personal_information

internal object GenderIdentityMapper : (String) -> String {
    override fun invoke(it: String) = it
}
