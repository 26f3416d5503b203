/*
 * Builds the loyalty profile screen from CMS copies and the view model's account values. When the
 * copies arrive, the header, texts and click actions are set from them. Only after that are the
 * CMS item groups requested, because the level cards' adapter needs both the loaded groups and
 * level names taken from the copies. The back arrow and a finished opt-out both pop this screen.
 * Every view access goes through the nullable binding, so callbacks that arrive after the view is
 * gone do nothing.
 */
package com.pellavan.app.profile.presentation.doters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.ItemGroup
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.contentful.presentation.getItemGroup.GetItemGroup
import com.pellavan.app.extension.simpleName
import com.pellavan.app.navigation.extension.openUrlInBrowser
import com.pellavan.app.profile.databinding.FragmentDotersProfileBinding
import com.pellavan.app.profile.presentation.common.ProfileItemGroupTags
import com.pellavan.app.profile.presentation.doters.adapter.dotersBenefitsCard.DotersBenefitsCardAdapter
import com.pellavan.app.profile.presentation.doters.analytics.sendDotersProfileAnalytics
import com.pellavan.app.profile.presentation.doters.utils.getBenefitsCards
import com.pellavan.app.profile.presentation.doters.utils.setUpCoBrandCard
import com.pellavan.app.profile.presentation.doters.utils.setUpCoBrandCardImage
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.resources.presentation.progressWithBlocker.ProgressWithBlocker
import dev.bralevik.libs.core.presentation.Status
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The native Doters profile (the home's Doters pill, when the member accepted the terms and the
 * remote flag asks for it): level, member number and points, the levels' benefit cards, the co-brand
 * card, the Doters site, and leaving Doters.
 */
class DotersProfileFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; null outside that span.
     */
    var binding: FragmentDotersProfileBinding? = null
    val viewModel: DotersProfileViewModel by viewModel()
    /**
     * Kept as fields because the item-group callback reads them after onLoadedTextResources has
     * returned.
     */
    var copies: List<Copy> = emptyList()
    var itemGroups: List<ItemGroup> = emptyList()

    /**
     * The level-name tags are spread in from LEVEL_TAGS, so adding a level there adds its copy tag
     * here too.
     */
    override val tagsForCopies: Array<String> = arrayOf(
        "GLOBAL_ACTION_BACK", "APP_PROFILE_LABEL_DOTERS-NUMBER", "BOOKER_LABEL_DOTER-POINTS",
        "APP_PROFILE_LABEL_DOTERS-LEVEL-BENEFITS", "APP_PROFILE_LABEL_DOTERS-TIPS", "APP_ACTION_GO-TO-DOTERS",
        "APP_ACTION_DOTERS-DEACTIVATE", "APP_LABEL_DOTERS-OFFER", *LEVEL_TAGS.values.toTypedArray(),
        "APP_LABEL_HSBC-VIVA-OFFER-TITLE", "APP_ACTION_REQUEST", "APP_LABEL_HSBC-VIVA-BENEFITS", "APP_LABEL_MORE-INFORMATION",
        "APP_LABEL_HSBC-VIVA-BENEFITS-INFO", "APP_LABEL_HSBC-VIVAPLUS-BENEFITS", "APP_LABEL_HSBC-VIVAPLUS-BENEFITS-INFO",
    )
    /**
     * Injected lazily by Koin, on first use in loadItemGroups.
     */
    private val getItemGroup: GetItemGroup by inject()

    override fun getViewModel(): BaseViewModel = viewModel
    /**
     * No screen name; sendDotersProfileAnalytics passes this null on with each event.
     */
    override fun getAnalyticsScreenName(): ScreenTrackingName? = null
    override fun getClassName(): String = simpleName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = FragmentDotersProfileBinding.inflate(inflater, container, false).apply {
            // Giving the binding the view's lifecycle owner lets LiveData used in the layout stop
            // updating when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        binding = newBinding
        return newBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * copies must be stored first, because every setup step and the card adapter read it.
     */
    override fun onLoadedTextResources(textResources: TextResources) {
        copies = textResources.copies
        setUpHeader()
        setUpTexts()
        setUpActions()
        loadItemGroups()
    }

    /** The CMS groups the cards read: the levels' and the co-brand card's benefits, and the app's images. */
    private fun loadItemGroups() {
        // Loading and Failed statuses are ignored, so a failed load leaves the benefits list
        // without an adapter and skips the co-brand card.
        getItemGroup.getItemGroupAsLiveData(
            ProfileItemGroupTags.DOTERS_GREEN_BENEFITS_COPY, ProfileItemGroupTags.DOTERS_SILVER_BENEFITS_COPY,
            ProfileItemGroupTags.DOTERS_GOLD_BENEFITS_COPY, ProfileItemGroupTags.DOTERS_HSBC_BENEFITS_COPY,
            ProfileItemGroupTags.STATIC_APP_IMG,
        ).observe(viewLifecycleOwner) { status ->
            if (status !is Status.Done) return@observe
            // Stored before the setup calls below, so anything that reads this field sees the
            // current load.
            itemGroups = status.value.listOfItemGroup
            // A new adapter is built on each Done. Level names come from setCopyByTag for each
            // LEVEL_TAGS entry; for example, VLB gets the text of APP_LABEL_DOTERS-SILVER.
            binding?.fragmentDotersProfileRvBenefits?.adapter =
                DotersBenefitsCardAdapter(LEVEL_TAGS.mapValues { copies.setCopyByTag(it.value) }).apply { submitList(getBenefitsCards()) }
            setUpCoBrandCard()
            // The image group may be missing from the result, and then null is passed.
            setUpCoBrandCardImage(itemGroups.find { it.tag == ProfileItemGroupTags.STATIC_APP_IMG })
        }
    }

    private fun setUpHeader() {
        binding?.fragmentDotersProfileIHeader?.apply {
            returnLabel = copies.setCopyByTag("GLOBAL_ACTION_BACK")
            dotersNumberLabel = copies.setCopyByTag("APP_PROFILE_LABEL_DOTERS-NUMBER")
            dotersNumber = viewModel.dotersNumber
            dotersAmountLabel = copies.setCopyByTag("BOOKER_LABEL_DOTER-POINTS")
            dotersAmount = viewModel.dotersAmountFormatted
            // Only VLA, VLB and VLC have a tag; any other level leaves the level text null.
            dotersProfileHeaderTvDotersLevel.text = LEVEL_TAGS[viewModel.dotersLevel]?.let { copies.setCopyByTag(it) }
            dotersProfileHeaderLlBack.setOnSafeClickListener { findNavController().popBackStack() }
        }
    }

    private fun setUpTexts() {
        binding?.apply {
            levelBenefitsTitle = copies.setCopyByTag("APP_PROFILE_LABEL_DOTERS-LEVEL-BENEFITS")
            dotersTipsTitle = copies.setCopyByTag("APP_PROFILE_LABEL_DOTERS-TIPS")
            goToDotersText = copies.setCopyByTag("APP_ACTION_GO-TO-DOTERS")
            deactivateAccount = copies.setCopyByTag("APP_ACTION_DOTERS-DEACTIVATE")
            fragmentDotersProfileIOffer.setBody(copies.setCopyByTag("APP_LABEL_DOTERS-OFFER"))
        }
    }

    private fun setUpActions() {
        binding?.apply {
            fragmentDotersProfileBGoToDoters.setOnSafeClickListener {
                sendDotersProfileAnalytics(null, "ev_profile_doters_go_to_site")
                val preferences = viewModel.sharedPreferencesManager
                openUrlInBrowser(
                    "https://www.airline.example/${preferences.language.lowercase()}/profile/doters?authToken=${preferences.token}&fromChannel=mobileapp"
                )
            }
            // Tapping the deactivate text starts the opt-out at once, with no confirmation step.
            fragmentDotersProfileTvDeactivateAccount.setOnSafeClickListener { optOut() }
        }
    }

    /** Leaves Doters; the account is read again, and the profile home shows it without the pill. */
    private fun optOut() {
        sendDotersProfileAnalytics(null, "ev_profile_doters_opt_out")
        // Each status first hides the blocker, so it stays up only while the latest status is
        // Loading. A failure shows its toString text, and the screen stays open.
        viewModel.performOptOut().observe(viewLifecycleOwner) { status ->
            ProgressWithBlocker.hideProgressDialog(this)
            when (status) {
                is Status.Loading -> ProgressWithBlocker.showProgressDialog(this)
                is Status.Failed -> showSnackbar(status.failure.toString())
                is Status.Done -> findNavController().popBackStack()
            }
        }
    }

    /**
     * The map's keys are the only levels the header and the cards can name.
     */
    private companion object {
        /** The copy that names each Doters level. */
        val LEVEL_TAGS = mapOf(
            com.pellavan.app.enumerations.presentation.AccountAffiliationLevelType.VLA to "APP_LABEL_DOTERS-GREEN",
            com.pellavan.app.enumerations.presentation.AccountAffiliationLevelType.VLB to "APP_LABEL_DOTERS-SILVER",
            com.pellavan.app.enumerations.presentation.AccountAffiliationLevelType.VLC to "APP_LABEL_DOTERS-GOLD",
        )
    }
}
