/*
 * Extension functions on ProfileFragment that draw and update the companions section of the
 * profile screen. setUpCompanionsView feeds the view model's cached companions into a
 * CompanionsAdapter and switches between the list and an empty-state card. Tapping a row or its
 * menu stores that companion in sharedViewModel.companionSelected before navigating.
 * deleteCompanion later reads that shared selection to delete the entry and redraw the section.
 * The add button stays active only while the saved count is under the view model's limit, and it
 * logs an analytics event before opening the companion form.
 */
package com.pellavan.app.profile.presentation.profile.utils

import com.pellavan.app.analytics.presentation.events.firebase.pushProfileSectionClickEvent
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.setDisabledAddAction
import com.pellavan.app.androidExtensions.view.setEnabledAddAction
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.setTintColor
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.contentful.presentation.extension.setMessageByTag
import com.pellavan.app.navigation.extension.navigateToDestination
import com.pellavan.app.profile.R
import com.pellavan.app.profile.databinding.ProfileFragmentBinding
import com.pellavan.app.profile.presentation.adapter.companions.CompanionsAdapter
import com.pellavan.app.profile.presentation.adapter.companions.CompanionsAdapterResources
import com.pellavan.app.profile.presentation.profile.ProfileFragment
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.shared.companions.domain.entity.CompanionInfo
import dev.bralevik.libs.core.presentation.Status
import com.pellavan.app.resources.R as ResourcesR

internal fun ProfileFragment.setUpCompanionsView() {
    // A missing response or companion list becomes an empty list, which leads to the empty-state
    // card below.
    val companions = profileViewModel.getCompanionsResponse?.companions.orEmpty()
    // The adapter calls back into editCompanion for a row tap and openQuickMenu for its menu, so
    // both paths set the shared selection before navigating.
    val adapter = CompanionsAdapter(
        CompanionsAdapterResources(
            avatars = avatarUtils.avatars,
            copies = copies,
            onInformationClickListener = this::editCompanion,
            onOpenMenuClickListener = this::openQuickMenu,
            dateFormat = profileViewModel.dateFormat
        )
    )

    // Nothing is drawn when the binding is null.
    binding?.run {
        profileFragmentRvPartnersTrip.adapter = adapter
        adapter.submitList(companions)

        if (companions.isEmpty()) {
            setUpEmptyCompanions(this)
        } else {
            setUpCompanions(companions.size)
        }
    }
}

private fun ProfileFragment.setUpCompanions(savedCompanions: Int) {
    binding?.run {
        profileFragmentLlCompanions.visible()
        profileFragmentMcvCompanions.gone()

        profileFragmentICompanionsHeader.run {
            travelDocumentsHeaderIvIcon.run {
                setImageResource(ResourcesR.drawable.ic_friends)
                setTintColor(ResourcesR.color.english_holly)
            }

            // For example, with a limit of 5, five saved companions disable the plus icon, while
            // four enable it and attach the add click handler.
            if (savedCompanions >= profileViewModel.savedCompanionsLimit) {
                travelDocumentsHeaderIvPlusIcon.setDisabledAddAction()
            } else {
                travelDocumentsHeaderIvPlusIcon.run {
                    setOnSafeClickListener { onAddCompanionClickListener() }
                    setEnabledAddAction()
                }
            }
        }
    }
}

private fun ProfileFragment.editCompanion(companion: CompanionInfo) {
    sharedViewModel.companionSelected = companion
    navigateToCompanionFragment()
}

internal fun ProfileFragment.deleteCompanion() {
    // Runs only when a companion with a non-null id is selected; the selection is cleared before
    // the request, so the id captured here is the one deleted.
    sharedViewModel.companionSelected?.id?.let { id ->
        sharedViewModel.companionSelected = null
        profileViewModel.deleteCompanion(id).observe(viewLifecycleOwner) { status ->
            binding?.run {
                // The loader is hidden on every status and shown again only for Loading, so Done
                // and Failed leave it hidden.
                profileFragmentSflCompanionsLoader.root.gone()

                when (status) {
                    is Status.Loading -> showCompanionsLoader(this)
                    is Status.Done -> {
                        showSnackbar(
                            messages.setMessageByTag("APP_LABEL_COMPANION-DELETED")
                        )
                        // Redraws the section from the view model's current companions response.
                        setUpCompanionsView()
                    }

                    is Status.Failed -> handleFailuresFromProfile(status.failure)
                }
            }
        }
    }
}

internal fun ProfileFragment.navigateToCompanionFragment() {
    navigateToDestination(R.id.action_profileFragment_to_companionsFragment)
}

private fun setUpEmptyCompanions(binding: ProfileFragmentBinding) {
    binding.run {
        profileFragmentLlCompanions.gone()
        profileFragmentMcvCompanions.visible()
        profileFragmentIPartnersTripsNotFound.infoNotFoundIvSection.setImageResource(R.drawable.ic_friend_fam_gray_opacity)
    }
}

/**
 * Also attached as the plus icon's click handler in setUpCompanions.
 */
internal fun ProfileFragment.onAddCompanionClickListener() {
    pushProfileSectionClickEvent(
        analyticsManager = profileViewModel.analyticsManager,
        eventValue = "ev_profile_click_options",
        action = "Agregar_Acompaniantes_Viaje",
        label = "profile",
        screenName = analyticsScreenName,
    )
    navigateToCompanionFragment()
}

/**
 * Stores the companion in the shared selection that deleteCompanion reads, then opens the quick
 * menu.
 */
private fun ProfileFragment.openQuickMenu(companion: CompanionInfo) {
    sharedViewModel.companionSelected = companion
    navigateToDestination(R.id.action_profileFragment_to_companionsQuickMenuFragment)
}
