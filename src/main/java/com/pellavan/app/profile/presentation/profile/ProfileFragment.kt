/*
 * Builds the profile home and keeps it up to date. Copies and messages arrive through
 * onLoadedTextResources and drive the section setup and the avatar image load. The account data is
 * loaded when the view is created, when an avatar result comes back and when the shared view model
 * reports a document change. Each successful load redraws the avatar, loyalty pill, documents,
 * companions and payment methods through the utils extensions, and the balance is reloaded on
 * every resume. Members are internal so the extension functions in profile/utils can reach the
 * binding, the view models and the loaded texts.
 */
package com.pellavan.app.profile.presentation.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoFailure
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.ItemGroup
import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.contentful.presentation.extension.setMessageByTag
import com.pellavan.app.dashboard.presentation.DashboardActivity
import com.pellavan.app.extension.simpleName
import com.pellavan.app.navigation.extension.navigateTo
import com.pellavan.app.navigation.extension.navigateToDestination
import com.pellavan.app.profile.R
import com.pellavan.app.profile.databinding.ProfileFragmentBinding
import com.pellavan.app.profile.presentation.ProfileSharedViewModel
import com.pellavan.app.profile.presentation.adapter.payment_methods.PaymentMethodAdapter
import com.pellavan.app.profile.presentation.profile.utils.executeFetchCallToActionByTag
import com.pellavan.app.profile.presentation.profile.utils.onAddCompanionClickListener
import com.pellavan.app.profile.presentation.profile.utils.onSmileyAndFlyClickListener
import com.pellavan.app.profile.presentation.profile.utils.setUpCompanionsView
import com.pellavan.app.profile.presentation.profile.utils.setUpDoters
import com.pellavan.app.profile.presentation.profile.utils.setUpPaymentMethodsView
import com.pellavan.app.profile.presentation.profile.utils.setUpStartDateVivaFan
import com.pellavan.app.profile.presentation.profile.utils.setUpTravelDocumentsView
import com.pellavan.app.profile.presentation.profile.utils.setUpView
import com.pellavan.app.profile.presentation.profile.utils.showMaterialDialogPaymentFailed
import com.pellavan.app.profile.presentation.profile.utils.validateDoterTermsAndConditions
import com.pellavan.app.resources.presentation.message.progress_indicator.hideProgressIndicator
import com.pellavan.app.resources.presentation.message.progress_indicator.showProgressIndicator
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.valteto.app.workers.pastTripsWorker.PastTripsWorkerUtils
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status
import java.text.NumberFormat
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The profile home (ProfileActivity's start): name, avatar, member since, Doters pill, VivaCash
 * balance, travel documents, companions and payment methods, and the account options (personal
 * details, change password, log out). What each section does is in profile/utils.
 */
class ProfileFragment : BaseFragment() {

    /** Holds the avatar images of the CMS (AVATARES_IMAGES); the companions list draws with them too. */
    class AvatarUtils {
        /**
         * Replaced as a whole when the AVATARES_IMAGES group loads. It is empty until then, so
         * setUpAvatar finds no URL.
         */
        var avatars: List<ItemGroup> = emptyList()
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; every use is null-checked, so late
     * callbacks are ignored.
     */
    internal var binding: ProfileFragmentBinding? = null
    internal val profileViewModel: ProfileViewModel by viewModel()
    /**
     * Activity-scoped, so sheets opened over the home share it; for example, the quick menu reads
     * companionSelected from it.
     */
    internal val sharedViewModel: ProfileSharedViewModel by activityViewModels()
    /**
     * Empty until onLoadedTextResources fills it, together with messages.
     */
    internal var copies: List<Copy> = emptyList()
    internal var messages: List<Message> = emptyList()
    internal val avatarUtils = AvatarUtils()
    /**
     * lateinit and never assigned in this class; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var paymentMethodAdapter: PaymentMethodAdapter
    internal var smileAndFlyUrl: String? = null

    override val tagsForCopies: Array<String> = arrayOf(
        "BOOKER_LABEL_TRAVEL-DOCS",
        "APP_PROFILE_LABEL_TRAVEL-DOCS-SUPPORT",
        "APP_PROFILE_LABEL_TRAVEL-COMPANIONS-SUPPORT",
        "PROFILE_LABEL_NOCARDS-SUPPORT",
        "APP_PROFILE_LABEL_TRAVEL-COMPANIONS",
        "BOOKER_LABEL_TITLE-PAYMENTMETHODS",
        "APP_PROFILE_LABEL_ACCOUNT-SETTINGS",
        "APP_PROFILE_LABEL_ACCOUNT-SUPPORT",
        "PROFILE_LABEL_CARDS-ENDING",
        "APP_PROFILE_LABEL_NOTICE",
        "APP_PROFILE_ALERT_ADD-PAYMENT-FAILED",
        "GLOBAL_ACTION_ACCEPT",
        "BOOKER_LABEL_PERSONAL-INFO",
        "PROFILE_LABEL_FACE-ID",
        "GLOBAL_LABEL_VIVACASH",
        "GLOBAL_ACTION_CHANGE-PASSWORD",
        "GLOBAL_ACTION_LOGOUT",
        "APP_PROFILE_LABEL_VIVAFAN-SINCE",
        "PROFILE_LABEL_ACTIVE-REGISTRATION",
        "PROFILE_LABEL_NO-REGISTRATION",
        "APP_PROFILE_ALERT_SMILEFLY",
        "APP_PROFILE_ALERT_SMILEFLY-SUPPORT",
        "APP_ACTION_GO-TO-WEBSITE",
        "GLOBAL_ACTION_CANCEL",
        "GLOBAL_LABEL_PASSPORT",
        "APP_PROFILE_LABEL_KTN-SHORT",
        "APP_PROFILE_LABEL_REDRESS-SHORT",
        "BOOKER_LABEL_DOTER-POINTS",
    )
    /**
     * CONNECTION_ERROR is the snackbar text handleFailuresFromProfile uses for network failures.
     */
    override val tagsForMessages: Array<String> = arrayOf("CONNECTION_ERROR", "APP_LABEL_COMPANION-DELETED")

    /**
     * Always PROFILE_HOME; it is internal so code outside the class, such as the utils, can read
     * it.
     */
    internal val analyticsScreenName: ScreenTrackingName get() = getAnalyticsScreenName()

    override fun getViewModel(): BaseViewModel = profileViewModel
    override fun getAnalyticsScreenName(): ScreenTrackingName = ScreenTrackingName.PROFILE_HOME
    override fun getClassName(): String = simpleName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = ProfileFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            // Lets layout expressions read profileViewModel directly.
            viewModel = profileViewModel
        }
        binding = newBinding
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The name text follows userFullName for as long as the view lives.
        profileViewModel.userFullName.observe(viewLifecycleOwner) { binding?.profileFragmentTvUsername?.text = it }
        // Listens for the avatar screen's result in this back stack entry's saved state.
        setUpAvatarListener()
        // A document added, changed or deleted on a sheet over the home: read the lists again.
        sharedViewModel.addedOrRemovedDocument.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() == true) executeProfileInformation(updateOnline = true)
        }
        // The first load asks for online data; a reload after an avatar result asks with
        // updateOnline = false.
        executeProfileInformation(updateOnline = true)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen, such as the balance screen,
        // shows a fresh balance.
        executeVivaCashDetail()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onLoadedTextResources(textResources: TextResources) {
        // Copies and messages are stored before setUpView and the calls after it, which may read
        // them.
        copies = textResources.copies
        messages = textResources.messages
        setUpView()
        loadAvatars()
        executeFetchCallToActionByTag()
    }

    /** Titles and actions of the option rows and the sections' add buttons. */
    internal fun setUpOptions() {
        binding?.apply {
            profileFragmentPoPersonalDetails.setTitle(copies.setCopyByTag("BOOKER_LABEL_PERSONAL-INFO"))
            profileFragmentPoSmileAndFly.setTitle(copies.setCopyByTag("PROFILE_LABEL_FACE-ID"))
            profileFragmentPoVivaCash.setTitle(copies.setCopyByTag("GLOBAL_LABEL_VIVACASH"))
            profileFragmentPoChangePassword.setTitle(copies.setCopyByTag("GLOBAL_ACTION_CHANGE-PASSWORD"))
            profileFragmentPoLogOut.setTitle(copies.setCopyByTag("GLOBAL_ACTION_LOGOUT"))
            // Hidden each time the options are set up.
            profileFragmentPoDeleteAccount.gone()

            profileFragmentFabEditAvatar.setOnSafeClickListener {
                // Opens the avatar picker for the account rather than a companion (false), passing
                // the user's initials, or an empty string when none are loaded.
                navigateToDestination(
                    ProfileFragmentDirections.actionProfileFragmentToChangeAvatarFragment(
                        false, profileViewModel.initialUserNameLiveData.value.orEmpty()
                    )
                )
            }
            profileFragmentPoPersonalDetails.setOnSafeClickListener {
                navigateToDestination(R.id.action_profileFragment_to_personalInformationFragment)
            }
            profileFragmentPoSmileAndFly.setOnSafeClickListener { onSmileyAndFlyClickListener() }
            profileFragmentPoVivaCash.setOnSafeClickListener {
                navigateToDestination(R.id.action_profileFragment_to_navigation_viva_cash)
            }
            profileFragmentPoChangePassword.setOnSafeClickListener {
                navigateToDestination(R.id.action_profileFragment_to_changePasswordFragment)
            }
            profileFragmentPoLogOut.setOnSafeClickListener { executeLogOut() }
            profileFragmentIvAddDocument.setOnSafeClickListener { onAddDocumentClickListener() }
            profileFragmentITravelDocumentsHeader.travelDocumentsHeaderIvPlusIcon.setOnSafeClickListener { onAddDocumentClickListener() }
            profileFragmentIvAddPartnerTrip.setOnSafeClickListener { onAddCompanionClickListener() }
            profileFragmentIvAddPaymentMethod.setOnSafeClickListener { showMaterialDialogPaymentFailed() }
            dotersPill.dotersContainer.setOnSafeClickListener { validateDoterTermsAndConditions() }
        }
    }

    private fun onAddDocumentClickListener() {
        // Clearing the selected document and the companion flag makes the options sheet start a
        // new document outside companion mode.
        sharedViewModel.setDocumentSelected(null)
        sharedViewModel.fromCompanionFragment = false
        navigateToDestination(R.id.action_profileFragment_to_documentOptionsFragment)
    }

    /** The CMS item groups of [tags], handed to [onDone] once loaded. */
    internal fun getItemGroup(tags: Array<String>, onDone: (List<ItemGroup>) -> Unit) {
        // Loading and Failed are dropped, so onDone runs only on success, and again if the
        // LiveData emits another Done.
        profileViewModel.getItemGroupAsLiveData(*tags).observe(viewLifecycleOwner) { status ->
            if (status is Status.Done) onDone(status.value.listOfItemGroup)
        }
    }

    private fun loadAvatars() {
        getItemGroup(arrayOf("AVATARES_IMAGES")) { groups ->
            avatarUtils.avatars = groups
            // The avatar is drawn again once the images arrive, because a profile load may have
            // drawn it before they existed.
            setUpAvatar()
        }
    }

    /** The account's avatar from the CMS images, or its initials on a plain background. */
    internal fun setUpAvatar() {
        profileViewModel.loadProfileName()
        // Null while the account info has not been fetched, which takes the initials branch.
        val avatarId = profileViewModel.fetchAccountInfoResponse?.accountInformation?.avatarId
        binding?.apply {
            if (!avatarId.isNullOrEmpty()) {
                // The image is the media in AVATARES_IMAGES whose title equals the avatar id; for
                // example, id "A3" picks the media titled "A3". With no match the URL is an empty
                // string, not null, and the initials stay hidden.
                avatarUrl = avatarUtils.avatars.find { it.tag == "AVATARES_IMAGES" }
                    ?.media?.find { it.title == avatarId }?.url.orEmpty()
                profileFragmentTvInitialUsername.gone()
            } else {
                avatarUrl = null
                profileFragmentSivAvatar.setBackgroundResource(com.pellavan.app.resources.R.color.kaitoke_green)
                profileFragmentTvInitialUsername.visible()
            }
        }
        // The member-since text is refreshed on every avatar redraw.
        setUpStartDateVivaFan()
    }

    private fun setUpAvatarListener() {
        // A true under AVATAR_PROFILE_KEY reloads the profile without asking for online data;
        // false or an absent value does nothing.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("AVATAR_PROFILE_KEY")
            ?.observe(viewLifecycleOwner) { if (it == true) executeProfileInformation(updateOnline = false) }
    }

    internal fun executeProfileInformation(updateOnline: Boolean) {
        // Each call makes a new LiveData, observed on the view lifecycle. The loader is hidden on
        // every status and shown again only for Loading.
        profileViewModel.loadProfileInformation(updateOnline).observe(viewLifecycleOwner) { status ->
            binding?.let { hideProgressIndicator(it.profileFragmentProgressInclude.lpiLoader) }
            when (status) {
                is Status.Loading -> binding?.let { showProgressIndicator(it.profileFragmentProgressInclude.lpiLoader) }
                is Status.Failed -> handleFailuresFromProfile(status.failure)
                is Status.Done -> {
                    // Every section is set up on each success, and the avatar is redrawn here too,
                    // since the account may have changed it.
                    setUpAvatar()
                    setUpDoters()
                    setUpTravelDocumentsView()
                    setUpCompanionsView()
                    setUpPaymentMethodsView()
                }
            }
        }
    }

    private fun executeVivaCashDetail() {
        profileViewModel.loadVivaCashDetail().observe(viewLifecycleOwner) { status ->
            if (status is Status.Done) {
                val amount = status.value.vivaCash.balance
                // Formatted with US grouping and at most three decimals, e.g. 1234.5 shows as "$
                // 1,234.5". Only Done updates the row, so a failed load keeps the previous text.
                binding?.profileFragmentPoVivaCash?.setUpEndText(
                    "$ ${NumberFormat.getNumberInstance(Locale.US).format(amount)}"
                )
            }
        }
    }

    internal fun showCompanionsLoader(binding: ProfileFragmentBinding) {
        // The loader is nullable in the binding; when the layout lacks it, the list is hidden and
        // no loader appears.
        binding.profileFragmentSflCompanionsLoader?.root?.visible()
        binding.profileFragmentLlCompanions.gone()
    }

    internal fun handleFailuresFromProfile(failure: Failure) {
        when (failure) {
            is FetchAccountInfoFailure.AccountUnauthorized -> executeLogOut()
            else -> {
                // The connection message is used only for a NetworkFailure, and only when its text
                // is not empty. Otherwise the failure's toString is shown; for example, an empty
                // CONNECTION_ERROR copy falls back to toString.
                val text = messages.setMessageByTag("CONNECTION_ERROR").takeIf {
                    failure is com.pellavan.app.failureHandler.NetworkFailure && it.isNotEmpty()
                } ?: failure.toString()
                showSnackbar(text)
            }
        }
    }

    /** Logs out, cancels the past-trips worker and goes back to the dashboard. */
    internal fun executeLogOut() {
        // Any status other than Loading, whether success or failure, ends the session on this
        // side: the worker is cancelled, the cached upcoming trip is cleared and the dashboard
        // opens.
        profileViewModel.logOutWithOtherRequests(false) { }.observe(viewLifecycleOwner) { status ->
            val loader = binding?.profileFragmentProgressInclude?.lpiLoader
            loader?.let { hideProgressIndicator(it) }
            if (status is Status.Loading) {
                loader?.let { showProgressIndicator(it) }
            } else {
                PastTripsWorkerUtils.cancelPastTripsWorkerInFragment(this)
                profileViewModel.upcomingTripResponse = null
                navigateTo(DashboardActivity::class.java, true, false)
            }
        }
    }
}
