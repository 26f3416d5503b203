/*
 * Fills a profile avatar view from the view model's account response. If there is a stored avatar
 * id, an image is chosen from a fetched content item group; otherwise the avatar shows initials.
 * With no response at all, the avatar is anonymous.
 */
package com.pellavan.app.myTrips.presentation.mainFragment.utils

import com.pellavan.app.myTrips.presentation.mainFragment.MyTripsFragment
import com.pellavan.app.myTrips.presentation.mainFragment.MyTripsViewModel
import com.pellavan.app.resources.databinding.AvatarProfileBinding
import com.pellavan.app.resources.presentation.profileAvatar.ProfileAvatar
import dev.bralevik.libs.core.presentation.Status

class MyTripsAvatar(
    private val fragment: MyTripsFragment,
    private val viewModel: MyTripsViewModel,
    binding: AvatarProfileBinding
) {

    private var profileAvatar = ProfileAvatar(binding)

    fun generateAvatar() {
        // With a null response, decoration is skipped too.
        viewModel.fetchAccountInfoResponse?.let { response ->
            val avatarId = response.accountInformation?.avatarId
            val notifications = response.accountInformation?.notifications
            val isVivaFan = response.accountInformation?.isVivaFanValid
            if (!avatarId.isNullOrEmpty()) getAvatar(avatarId)
            else profileAvatar.initialsAvatar(viewModel.initialsName)
            // This runs as soon as getAvatar has registered its observer, so the notification and
            // fan badges do not wait for the image to load.
            profileAvatar.decorateAvatar(!notifications.isNullOrEmpty(), isVivaFan)
        } ?: profileAvatar.anonymousAvatar()
    }

    private fun getAvatar(avatarId: String) {
        // The observer is tied to the fragment's view lifecycle. Each call adds a new observer
        // that lasts until that view is destroyed.
        viewModel.getItemGroupAsLiveData("AVATARES_IMAGES")
            .observe(fragment.viewLifecycleOwner) {
                // While loading, the current avatar stays as it is. A failed fetch falls back to
                // initials.
                when (it) {
                    is Status.Loading -> Unit
                    is Status.Done -> {
                        profileAvatar.imageAvatar(avatarId, it.value.listOfItemGroup)
                    }
                    is Status.Failed -> profileAvatar.initialsAvatar(viewModel.initialsName)
                }
            }
    }
}
