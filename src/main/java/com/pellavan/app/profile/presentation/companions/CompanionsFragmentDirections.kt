/*
 * Builds the navigation action from the companion screen to the avatar picker and packs its two
 * arguments into a Bundle; callers receive it only as NavDirections, through the companion
 * factory.
 */
package com.pellavan.app.profile.presentation.companions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pellavan.app.profile.R

/** The companion screen's actions that carry arguments (the others are navigated to by their ids). */
class CompanionsFragmentDirections private constructor() {
    private data class ActionCompanionsFragmentToChangeAvatarFragment(
        val isFromCompanion: Boolean = false,
        val initials: String = ""
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_companionsFragment_to_changeAvatarFragment

        /**
         * These keys must match the argument names of the avatar destination. With the defaults,
         * the Bundle carries false and an empty string.
         */
        override fun getArguments(): Bundle = Bundle().apply {
            putBoolean("isFromCompanion", isFromCompanion)
            putString("initials", initials)
        }
    }

    companion object {
        fun actionCompanionsFragmentToChangeAvatarFragment(isFromCompanion: Boolean = false, initials: String = ""): NavDirections =
            ActionCompanionsFragmentToChangeAvatarFragment(isFromCompanion, initials)
    }
}
