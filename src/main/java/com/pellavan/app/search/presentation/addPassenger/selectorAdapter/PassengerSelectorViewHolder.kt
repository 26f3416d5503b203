/*
 * Binds one companion card from a CompanionInfo and the CMS item groups. The avatar URL is looked
 * up by the companion's avatarId, and the result decides whether the image or the initials view is
 * shown. Taps on the card and on the close mark go back to the adapter through the two callbacks.
 */
package com.pellavan.app.search.presentation.addPassenger.selectorAdapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.contentful.domain.entity.ItemGroup
import com.pellavan.app.search.databinding.ItemPassengerSelectionBinding
import com.pellavan.app.shared.companions.domain.entity.CompanionInfo

/**
 * A card of the companions carousel above the passenger form: the companion's CMS avatar (or
 * initials), first name, whether it is the one picked; a tap picks it, the close mark (when shown)
 * drops the pick.
 */
class PassengerSelectorViewHolder(private val binding: ItemPassengerSelectionBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        companion: CompanionInfo,
        avatars: List<ItemGroup>,
        passengerClickListener: (CompanionInfo) -> Unit,
        closeIvClickListener: (Boolean) -> Unit,
        shouldShowCloseButton: Boolean
    ) = with(binding) {
        // Looks for the group tagged AVATARS_GROUP, then for the media item whose title equals
        // avatarId. A missing group, a missing item or a null URL all give null.
        val avatarUrl = avatars.find { it.tag == AVATARS_GROUP }?.media?.find { it.title == companion.avatarId }?.url
        this.avatarUrl = avatarUrl
        // The next two lines always show exactly one of the image card and the initials card.
        itemPassengerSelectionCvAvatar.visibility = if (avatarUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        itemPassengerSelectionCvNoAvatar.visibility = if (avatarUrl.isNullOrEmpty()) View.VISIBLE else View.GONE
        // Takes the first character of each name, so a blank last name leaves only one letter.
        itemPassengerSelectionTvLetters.text = "${companion.firstName.take(1)}${companion.lastName.take(1)}".uppercase()
        itemPassengerSelectionNameTv.text = companion.firstName
        itemPassengerSelectionCvMainContainer.isSelected = companion.selected
        // The close mark appears only when the caller allows it and this companion is the picked
        // one.
        itemPassengerSelectionLlClose.visibility = if (shouldShowCloseButton && companion.selected) View.VISIBLE else View.GONE
        // Passes the selected flag as it was when this card was bound, not as it is when tapped.
        itemPassengerSelectionLlClose.setOnClickListener { closeIvClickListener(companion.selected) }
        root.setOnClickListener { passengerClickListener(companion) }
    }

    companion object {
        private const val AVATARS_GROUP = "AVATARES_IMAGES"

        /**
         * Inflates without attaching to the parent, because RecyclerView adds the item view
         * itself.
         */
        fun from(parent: ViewGroup) =
            PassengerSelectorViewHolder(ItemPassengerSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
