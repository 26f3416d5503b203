package com.pellavan.app.resources.presentation.profileAvatar

import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.contentful.domain.entity.ItemGroup
import com.pellavan.app.resources.databinding.AvatarProfileBinding

/**
 * The account avatar of a screen header: the CMS avatar the account chose (AVATARES_IMAGES media
 * titled with its id), else the account holder's initials, else the anonymous icon; a dot for
 * notifications and the fan ring and badge.
 */
class ProfileAvatar(private val binding: AvatarProfileBinding) {

    fun imageAvatar(avatarId: String, itemGroups: List<ItemGroup>) {
        val url = itemGroups.firstOrNull { it.tag == AVATAR_TAG }?.media?.firstOrNull { it.title == avatarId }?.url
        binding.avatarUrl = url
        binding.avatarProfileCvRoundedAvatar.visible()
        binding.avatarProfileIvDefault.gone()
        binding.avatarProfileTvInitialUsername.gone()
    }

    fun initialsAvatar(initials: String) {
        binding.usernameInitials = initials
        binding.avatarProfileCvRoundedAvatar.visible()
        binding.avatarProfileIvDefault.gone()
        binding.avatarProfileTvInitialUsername.visible()
    }

    fun anonymousAvatar() {
        binding.avatarProfileCvRoundedAvatar.gone()
        binding.avatarProfileIvDefault.visible()
    }

    /** Notifications show the dot; a valid fan gets the ring and the badge. Neither is hidden here. */
    fun decorateAvatar(hasNotifications: Boolean, isVivaFan: Boolean?) {
        if (hasNotifications) binding.avatarProfileIvNotification.visible()
        if (isVivaFan == true) {
            binding.avatarProfileCvAvatar.strokeWidth = STROKE_WIDTH_AVATAR
            binding.avatarProfileIvVivaBadge.visible()
        }
    }

    private companion object {
        const val AVATAR_TAG = "AVATARES_IMAGES"
        const val STROKE_WIDTH_AVATAR = 4
    }
}
