/*
 * Supplies the single tag "AVATARES_IMAGES", building a new array on each call.
 */
package com.pellavan.app.profile.presentation

private object AvatarTagsProvider: Function0<Array<String>> {
    override fun invoke(): Array<String> {
        return arrayOf("AVATARES_IMAGES")
    }
}
