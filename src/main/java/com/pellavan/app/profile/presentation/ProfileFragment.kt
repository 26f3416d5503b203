/*
 * Shows the signed-in user's profile screen: avatar and name, membership date, travel documents,
 * companions, payment methods, wallet balance and account actions. onViewCreated sets up
 * observers, toolbar and listeners, and starts the loads for copy text, avatar groups, profile
 * information and the face id call to action. onResume reloads the wallet detail and reapplies the
 * avatar each time the screen returns. Most data arrives from ProfileViewModel as LiveData of
 * Status (Loading, Failed, Done), and several observers hide the shared loader before reacting, so
 * it stays visible only while a request is Loading. Values cached on the view model, such as
 * fetchAccountInfoResponse and copies, are read by many setUp methods, so what they show depends
 * on those loads having finished.
 */
package com.pellavan.app.profile.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.platform.MaterialSharedAxis
import com.pellavan.app.account.domain.entity.fetchAccountInfo.Affiliation
import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoFailure
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.analytics.presentation.events.braze.pushScreenViewEvent
import com.pellavan.app.analytics.presentation.events.firebase.pushErrorEvent
import com.pellavan.app.analytics.presentation.events.firebase.pushProfileSectionClickEvent
import com.pellavan.app.androidExtensions.model.MaterialDialogParams
import com.pellavan.app.androidExtensions.showMaterialDialog
import com.pellavan.app.androidExtensions.view.setDisabledAddAction
import com.pellavan.app.androidExtensions.view.setEnabledAddAction
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.setWhiteStyle
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.CallToAction
import com.pellavan.app.contentful.domain.entity.ItemGroup
import com.pellavan.app.contentful.domain.usecase.fetchCallToAction.FetchCallToActionParams
import com.pellavan.app.contentful.domain.usecase.getItemsGroup.GetItemsGroupFailure
import com.pellavan.app.contentful.domain.usecase.getItemsGroup.GetItemsGroupResponse
import com.pellavan.app.contentful.domain.usecase.getMessages.GetMessagesFailure
import com.pellavan.app.contentful.domain.usecase.getMessages.GetMessagesResponse
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.contentful.presentation.extension.setMessageByTag
import com.pellavan.app.dashboard.presentation.DashboardActivity
import com.pellavan.app.enumerations.presentation.AccountAffiliationLevelType
import com.pellavan.app.enumerations.presentation.AccountAffiliationType
import com.pellavan.app.enumerations.presentation.AccountFoundType
import com.pellavan.app.enumerations.presentation.ProfileSectionType
import com.pellavan.app.enumerations.presentation.TravelDocumentsType
import com.pellavan.app.extension.simpleName
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.extension.toStringFormat
import com.pellavan.app.navigation.extension.navigateTo
import com.pellavan.app.navigation.extension.navigateToDestination
import com.pellavan.app.navigation.extension.openUrlInBrowser
import com.pellavan.app.navigation.extension.openUrlInDefaultBrowser
import com.pellavan.app.navigation.extension.setNavigationOnBackPressed
import com.pellavan.app.payment_methods.domain.entity.PaymentMethod
import com.pellavan.app.payment_methods.domain.use_case.get_payment_methods.GetPaymentMethodsFailure
import com.pellavan.app.profile.R
import com.pellavan.app.profile.databinding.ProfileFragmentBinding
import com.pellavan.app.profile.presentation.adapter.companions.CompanionsAdapter
import com.pellavan.app.profile.presentation.adapter.payment_methods.PaymentMethodAdapter
import com.pellavan.app.profile.presentation.adapter.travel_documents.TravelDocumentsAdapter
import com.pellavan.app.resources.presentation.message.progress_indicator.hideProgressIndicator
import com.pellavan.app.resources.presentation.message.progress_indicator.showProgressIndicator
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.shared.authentication.domain.useCase.logOut.LogOutFailure
import com.pellavan.app.shared.authentication.domain.useCase.logOut.LogOutResponse
import com.pellavan.app.shared.companions.domain.entity.CompanionInfo
import com.pellavan.app.shared.companions.domain.useCase.getCompanions.GetCompanionsFailure
import com.pellavan.app.travel_documents.domain.entity.TravelDocument
import com.pellavan.app.travel_documents.domain.use_case.get_travel_documents.GetTravelDocumentsFailure
import com.pellavan.app.vivacash.domain.usecase.get_detail.GetVivaCashDetailFailure
import com.pellavan.app.vivacash.domain.usecase.get_detail.GetVivaCashDetailResponse
import com.valteto.app.workers.pastTripsWorker.PastTripsWorkerUtils
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Extends BaseFragment by supplying its view model, analytics screen name and class name. Its own
 * state is the cached binding, three list adapters that are created when each section loads, and
 * the avatar groups kept in avatars.
 */
class ProfileFragment : BaseFragment() {

    /**
     * Copy keys that are looked up in the copies list with setCopyByTag, plus the limits and tags
     * this fragment uses to make decisions.
     */
    private companion object {

        private const val APP_ACTION_GO_TO_WEBSITE = "APP_ACTION_GO-TO-WEBSITE"
        private const val GLOBAL_ACTION_CANCEL = "GLOBAL_ACTION_CANCEL"
        private const val APP_PROFILE_ALERT_SMILEFLY_SUPPORT = "APP_PROFILE_ALERT_SMILEFLY-SUPPORT"
        private const val APP_PROFILE_ALERT_SMILEFLY = "APP_PROFILE_ALERT_SMILEFLY"
        private const val BOOKER_LABEL_DOTERS_SILVER = "BOOKER_LABEL_DOTERS-SILVER"
        private const val BOOKER_LABEL_DOTERS_GOLD = "BOOKER_LABEL_DOTERS-GOLD"
        private const val BOOKER_LABEL_DOTERS_GREEN = "BOOKER_LABEL_DOTERS-GREEN"
        private const val APP_PROFILE_LABEL_NOTICE = "APP_PROFILE_LABEL_NOTICE"
        private const val APP_PROFILE_ALERT_ADD_PAYMENT_FAILED =
            "APP_PROFILE_ALERT_ADD-PAYMENT-FAILED"
        private const val GLOBAL_ACTION_ACCEPT = "GLOBAL_ACTION_ACCEPT"
        private const val BOOKER_LABEL_DOTERS = "BOOKER_LABEL_DOTERS"
        /**
         * The passport count that, together with a known traveler number and a redress entry,
         * disables the add-document icon in verifyTravelDocumentsFullList.
         */
        const val ACCOUNT_PASSPORT_LIMIT = 2
        /**
         * Companion count from companionListSize at or above which the add-companion icon is
         * disabled.
         */
        const val ACCOUNT_COMPANION_LIMIT = 5
        const val PROFILE_LABEL_ACTIVE_REGISTRATION = "PROFILE_LABEL_ACTIVE-REGISTRATION"
        const val PROFILE_LABEL_NO_REGISTRATION = "PROFILE_LABEL_NO-REGISTRATION"
        const val PROFILE_LABEL_CARDS_ENDING = "PROFILE_LABEL_CARDS-ENDING"
        const val GLOBAL_LABEL_PASSPORT = "GLOBAL_LABEL_PASSPORT"
        const val APP_PROFILE_LABEL_VIVA_FAN_SINCE = "APP_PROFILE_LABEL_VIVAFAN-SINCE"
        const val APP_PROFILE_LABEL_KTN_SHORT = "APP_PROFILE_LABEL_KTN-SHORT"
        const val APP_PROFILE_LABEL_REDRESS_SHORT = "APP_PROFILE_LABEL_REDRESS-SHORT"
        const val GLOBAL_LABEL_DISABLED = "GLOBAL_LABEL_DISABLED"
        const val GLOBAL_LABEL_ACTIVE = "GLOBAL_LABEL_ACTIVE"
        const val APP_PROFILE_ALERT_PASSWORD_CHANGED = "APP_PROFILE_ALERT_PASSWORD-CHANGED"
        const val CONNECTION_ERROR = "CONNECTION_ERROR"
        /**
         * Tag of the item group whose media list holds the selectable avatar images.
         * setUpImageProfile searches avatars for this group.
         */
        const val AVATAR_TAG = "AVATARES_IMAGES"
        const val DOTERS_URL = "https://www.doters.com/"

    }

    /**
     * Copy tags that, unlike the private companion constants, are visible outside the class.
     * APP_ACTION_FACE_ID is also the call-to-action tag that executeFetchCallToActionByTag
     * requests.
     */
    object Tags {
        const val APP_LABEL_JOIN_FREE = "APP_LABEL_JOIN-FREE"
        const val BOOKER_LABEL_DOTER_POINTS = "BOOKER_LABEL_DOTER-POINTS"
        const val BOOKER_LABEL_TRAVEL_DOCS = "BOOKER_LABEL_TRAVEL-DOCS"
        const val APP_PROFILE_LABEL_TRAVEL_DOCS_SUPPORT = "APP_PROFILE_LABEL_TRAVEL-DOCS-SUPPORT"
        const val APP_PROFILE_LABEL_TRAVEL_COMPANIONS_SUPPORT =
            "APP_PROFILE_LABEL_TRAVEL-COMPANIONS-SUPPORT"
        const val APP_PROFILE_LABEL_TRAVEL_COMPANIONS = "APP_PROFILE_LABEL_TRAVEL-COMPANIONS"
        const val BOOKER_LABEL_TITLE_PAYMENT_METHODS = "BOOKER_LABEL_TITLE-PAYMENTMETHODS"
        const val PROFILE_LABEL_NO_CARDS_SUPPORT = "PROFILE_LABEL_NOCARDS-SUPPORT"
        const val APP_PROFILE_LABEL_ACCOUNT_SUPPORT = "APP_PROFILE_LABEL_ACCOUNT-SUPPORT"
        const val BOOKER_LABEL_PERSONAL_INFO = "BOOKER_LABEL_PERSONAL-INFO"
        const val GLOBAL_ACTION_CHANGE_PASSWORD = "GLOBAL_ACTION_CHANGE-PASSWORD"
        const val APP_PROFILE_LABEL_ACCOUNT_SETTINGS = "APP_PROFILE_LABEL_ACCOUNT-SETTINGS"
        const val GLOBAL_ACTION_LOGOUT = "GLOBAL_ACTION_LOGOUT"
        const val GLOBAL_LABEL_VIVA_CASH = "GLOBAL_LABEL_VIVACASH"
        const val APP_ACTION_FACE_ID = "APP_ACTION_FACE-ID"
        const val PROFILE_LABEL_FACE_ID = "PROFILE_LABEL_FACE-ID"
        const val BOOKER_LABEL_MEMBERSHIP_NUMBER_DOTERS = "BOOKER_LABEL_MEMBERSHIP-NUMBER-DOTERS"
    }

    /**
     * Inflated on first access and reused after that. It binds profileViewModel for data binding
     * and takes viewLifecycleOwner, so it must first be read once the view lifecycle exists;
     * onCreateView is where that first read happens.
     */
    private val binding: ProfileFragmentBinding by lazy {
        ProfileFragmentBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = profileViewModel
        }
    }
    /**
     * Rebuilt each time the matching section is set up after a successful profile load, and left
     * uninitialized until then.
     */
    private lateinit var travelDocumentsAdapter: TravelDocumentsAdapter
    private lateinit var companionsAdapter: CompanionsAdapter
    private lateinit var paymentMethodAdapter: PaymentMethodAdapter
    private val profileViewModel: ProfileViewModel by viewModel()
    override val viewModel: BaseViewModel get() = profileViewModel
    override val analyticsScreenName: ScreenTrackingName
        get() = ScreenTrackingName.PROFILE_HOME
    override val className: String get() = simpleName
    /**
     * Tag arrays are built once by createTags and createTagAvatar and then spread into the view
     * model calls.
     */
    private val tagAvatar: Array<String> by lazy { createTagAvatar() }
    /**
     * Avatar item groups from the last successful load. It stays empty until getAvatars receives
     * Done, and it is also handed to CompanionsAdapter, so a companion section built before the
     * groups arrive gets an empty list.
     */
    private var avatars: List<ItemGroup> = emptyList()
    private val tags: Array<String> by lazy { createTags() }

    /**
     * Opens the editor that matches the tapped document's type. Passports go to the manual
     * passport form. Known traveler numbers and redress numbers share the document number screen,
     * with true for the first and false for the second. Any other type is ignored.
     */
    private val onTravelDocumentRowClick = { item: TravelDocument ->
        when (item.type) {
            TravelDocumentsType.PASSPORT -> {
                findNavController().navigate(
                    ProfileFragmentDirections.actionProfileFragmentToAddManuallyPassportFragment(
                        item
                    )
                )
            }

            TravelDocumentsType.KNOWN_TRAVELER_NUMBER -> {
                findNavController().navigate(
                    ProfileFragmentDirections.actionProfileFragmentToDocumentNumberFragment(
                        true,
                        item
                    )
                )
            }

            TravelDocumentsType.REDRESS -> {
                findNavController().navigate(
                    ProfileFragmentDirections.actionProfileFragmentToDocumentNumberFragment(
                        false,
                        item
                    )
                )
            }

            else -> Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Horizontal shared-axis transitions: the exit transition plays forward when another
        // screen is pushed, and the reenter transition plays backward when the user comes back.
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    /**
     * Passes the tapped companion to the companions screen. onAddCompanionClickListener opens the
     * same destination with null instead.
     */
    private val onCompanionRowClick = { companionInfo: CompanionInfo ->
        findNavController().navigate(
            ProfileFragmentDirections.actionProfileFragmentToCompanionsFragment(
                companionInfo
            )
        )
    }

    /**
     * Opens the tapped payment method in the payment method screen.
     */
    private val onPaymentMethodRowClick = { item: PaymentMethod ->
        findNavController().navigate(
            ProfileFragmentDirections.actionProfileFragmentToPaymentMethodFragment(
                item
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Steps run in this order: the name observer and toolbar first, then the copy, avatar and
        // profile loads, then the click listeners and result listeners, and the face id
        // call-to-action fetch last. Its result also reads copies, which the first load requested.
        super.onViewCreated(view, savedInstanceState)
        // The screen view event is sent once per view creation, not on every resume.
        profileViewModel.brazeManager.pushScreenViewEvent("screen_view_user_profile")
        addObservers()
        setUpToolbar()
        executeCopies()
        executeAvatar()
        executeProfileInformation()
        setUpActions()
        setUpAvatarListener()
        setUpFragmentResult()
        executeFetchCallToActionByTag()
    }

    private fun addObservers() {
        // Every name emitted while the view lives is written to the username text.
        profileViewModel.userFullName.observe(viewLifecycleOwner) { userName ->
            binding.profileFragmentTvUsername.text = userName
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Reading binding here performs the lazy inflation the first time; afterwards the same
        // cached root is returned and its lifecycle owner is reset to the current view lifecycle
        // owner.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the wallet balance and the avatar every time the fragment resumes, including
        // when the user returns from the avatar editor or the wallet flow.
        executeVivaCashDetail()
        setUpAvatar()
    }

    private fun setUpToolbar() {
        binding.profileFragmentToolbar.mtToolbar.apply {
            setWhiteStyle()
            setNavigationOnBackPressed(this@ProfileFragment)
        }
    }

    private fun executeCopies() {
        // Spreads the lazily built tag array into the vararg call. The results are read later
        // through profileViewModel.copies.
        profileViewModel.getCopies(*tags)
    }

    private fun executeAvatar() {
        // Each call creates a new LiveData and a new observer, both tied to the view lifecycle.
        profileViewModel.getItemGroupAsLiveData(*tagAvatar).observe(viewLifecycleOwner, getAvatars())
    }

    /**
     * On Done, stores the groups and reapplies the avatar, because setUpImageProfile can resolve
     * an image URL only once the groups are known. Failed shows the failure's toString in a
     * snackbar, and Loading does nothing.
     */
    private fun getAvatars(): Observer<Status<GetItemsGroupFailure, GetItemsGroupResponse>> {
        return Observer {
            when (it) {
                is Status.Loading -> Unit
                is Status.Failed -> showSnackbar(it.failure.toString())
                is Status.Done -> {
                    avatars = it.value.listOfItemGroup
                    setUpAvatar()
                }
            }
        }
    }

    /**
     * Applies image, name and membership date. It is called from onResume, after the avatar groups
     * load and when the avatar editor sets its flag, so each step has to cope with account info
     * that is still missing.
     */
    private fun setUpAvatar() {
        setUpImageProfile()
        profileViewModel.loadProfileName()
        setUpStartDateVivaFan(profileViewModel.fetchAccountInfoResponse?.accountInformation?.affiliations)
    }

    /**
     * With a non-empty avatarId, looks in the AVATAR_TAG group for the media item whose title
     * equals that id, uses its url and hides the initials; if either lookup misses, an empty URL
     * is passed instead. For example, an avatarId of "a3" with a media item titled "a3" shows that
     * item's url. With no avatarId, the image is cleared, the colored background is painted and
     * the initials are shown.
     */
    private fun setUpImageProfile() {
        lifecycleScope.launch {
            val customizeProfile =
                profileViewModel.fetchAccountInfoResponse?.accountInformation?.avatarId
            binding.apply {
                if (!customizeProfile.isNullOrEmpty()) {
                    setAvatarUrl(
                        avatars.find { itemGroupResponse -> itemGroupResponse.tag == AVATAR_TAG }?.media?.find { mediaResponse -> mediaResponse.title == customizeProfile }?.url
                            ?: ""
                    )
                    // The background is removed so it does not show behind the loaded image.
                    profileFragmentSivAvatar.background = null
                    profileFragmentTvInitialUsername.gone()
                } else {
                    setAvatarUrl(null)
                    profileFragmentSivAvatar.setImageDrawable(null)
                    profileFragmentSivAvatar.setBackgroundResource(com.pellavan.app.resources.R.color.kaitoke_green)
                    profileFragmentTvInitialUsername.visible()
                }
            }
        }
    }

    /**
     * Every tap target on the screen is wired through setOnSafeClickListener.
     */
    private fun setUpActions() {
        binding.apply {
            profileFragmentFabEditAvatar.setOnSafeClickListener { onFabAvatarClickListener() }
            profileFragmentPersonalInfoLl.setOnSafeClickListener { onPersonalInformationClickListener() }
            profileFragmentIvAddDocument.setOnSafeClickListener { onAddDocumentClickListener() }
            profileFragmentIvAddPartnerTrip.setOnSafeClickListener { onAddCompanionClickListener() }
            profileFragmentIvAddPaymentMethod.setOnSafeClickListener { onAddPaymentMethodClickListener() }
            profileFragmentChangePasswordCl.setOnSafeClickListener { onChangePasswordClickListener() }
            profileFragmentCloseSessionCl.setOnSafeClickListener { onLogOutClickListener() }
            profileFragmentVivaCashLlContainer.setOnSafeClickListener {
                didTapVivaCash()
            }
            // Wallet partner pill; validateDoterTermsAndConditions decides whether it opens the
            // terms sheet or the partner site.
            dotersPill.dotersContainer.setOnSafeClickListener {
                validateDoterTermsAndConditions()
            }
        }
    }

    /**
     * Observes AVATAR_PROFILE_KEY in this back stack entry's saved state; a value of true
     * reapplies the avatar. If there is no current entry or no saved state handle, nothing is
     * observed.
     */
    private fun setUpAvatarListener() {
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(
            "AVATAR_PROFILE_KEY"
        )?.observe(
            viewLifecycleOwner,
        ) { if (it == true) setUpAvatar() }
    }

    /**
     * Listens for the TERMS_RESPONSE result. Only TERMS_RESPONSE_STATUS_OK reloads the wallet
     * detail, which then rechecks accepted terms and refreshes the pill and the amount. A missing
     * or different status is ignored.
     */
    private fun setUpFragmentResult() {
        setFragmentResultListener("TERMS_RESPONSE") { _, bundle ->
            val result = bundle.getString("TERMS_RESPONSE_STATUS")
            if (result == "TERMS_RESPONSE_STATUS_OK")
                executeVivaCashDetail()
        }
    }

    /**
     * Shows the membership-since line only when account info is absent or reports a valid
     * membership. The start date comes from the first affiliation with code VVF or VFN and is
     * parsed as yyyy-MM-dd. For example, "2019-03-15" gives whatever month name MMMM produces,
     * with its first letter uppercased, plus "2019", shown after the
     * APP_PROFILE_LABEL_VIVA_FAN_SINCE copy. With no matching affiliation or no start date,
     * nothing changes.
     */
    private fun setUpStartDateVivaFan(accountAffiliations: List<Affiliation>?) =
        lifecycleScope.launch {
            profileViewModel.fetchAccountInfoResponse?.accountInformation?.let {
                // Returns from the coroutine, not only from the let block, so none of the code
                // below runs.
                if (!it.isVivaFanValid()) return@launch
            }
            val startDate = accountAffiliations?.find { affiliation ->
                affiliation.code == AccountAffiliationType.VVF || affiliation.code == AccountAffiliationType.VFN
            }?.startDate

            startDate?.let {
                try {
                    val calendar = Calendar.getInstance()
                    calendar.time = it.toDateFormat("yyyy-MM-dd")
                    // Uppercases only the first character and keeps the rest as it is; an empty
                    // month string is left empty.
                    val month = calendar.time.toStringFormat("MMMM").run {
                        if (isNotEmpty()) "${
                            this.first().toString().uppercase()
                        }${
                            this.substring(startIndex = 1)
                        }" else this
                    }
                    val year = calendar.time.toStringFormat("yyyy")

                    @Suppress("SpellCheckingInspection")
                    val formatDate =
                        "${
                            profileViewModel.copies.value?.setCopyByTag(
                                APP_PROFILE_LABEL_VIVA_FAN_SINCE
                            )
                        } $month $year"
                    binding.apply {
                        profileFragmentTvVivafanMembershipDate.text = formatDate
                        // Makes the date text itself a link to the fan program site.
                        profileFragmentTvVivafanMembershipDate.setOnSafeClickListener {
                            navigateToVivaFanSite()
                        }
                        profileFragmentLlVivaFanSince.visible()
                    }
                } catch (e: Exception) {
                    // An unparseable start date leaves the section hidden
                }
            }
        }

    /**
     * Builds the fan program URL from the stored language in lowercase and adds the stored token
     * as authToken. It then opens the URL in the default browser, not inside the app.
     */
    internal fun navigateToVivaFanSite() {
        val sharedPref = profileViewModel.sharedPreferencesManager
        val language = sharedPref.language.lowercase()
        val url = "https://www.airline.example/$language/profile/fan-program?authToken=${sharedPref.token}"
        openUrlInDefaultBrowser(url)
    }

    /**
     * Each call observes a fresh LiveData; onResume and the terms result listener both call it.
     */
    private fun executeVivaCashDetail() = lifecycleScope.launch {
        profileViewModel.loadVivaCashDetail().observe(
            viewLifecycleOwner, getVivaCashStatusObserver(),
        )
    }

    /**
     * Starts the combined profile load; one observer handles the whole outcome for all three list
     * sections.
     */
    private fun executeProfileInformation() = lifecycleScope.launch {
        profileViewModel.loadProfileInformation()
            .observe(viewLifecycleOwner, getLoadProfileInformationStatusObserver())
    }

    /**
     * Hides the loader before every status and shows it again only for Loading. Failed puts all
     * three sections into their empty state before routing the failure. Done builds the three
     * lists from the responses the view model has cached.
     */
    private fun getLoadProfileInformationStatusObserver(): Observer<Status<Failure, UseCase.None>> {
        return Observer {
            hideProgressIndicator(binding.profileFragmentProgressInclude.lpiLoader)
            when (it) {
                is Status.Loading -> {
                    showProgressIndicator(binding.profileFragmentProgressInclude.lpiLoader)
                }

                is Status.Failed -> {
                    setUpEmptyViewBy(ProfileSectionType.COMPANIONS)
                    setUpEmptyViewBy(ProfileSectionType.DOCUMENTS)
                    setUpEmptyViewBy(ProfileSectionType.PAYMENT_METHODS)
                    handleFailuresFromProfile(it.failure)
                }

                is Status.Done -> {
                    setUpCompanionsView()
                    setUpTravelDocumentsView()
                    setUpPaymentMethodsView()
                }
            }
        }
    }

    /**
     * Only Done has an effect: it rechecks accepted terms, then derives the pill state and prints
     * the balance. Loading and Failed leave the section as it is.
     */
    private fun getVivaCashStatusObserver(): Observer<Status<GetVivaCashDetailFailure, GetVivaCashDetailResponse>> {
        return Observer {
            when (it) {
                is Status.Loading -> {}

                is Status.Failed -> {}

                is Status.Done -> {
                    profileViewModel.checkTermsHasAccepted()
                    setUpDoters()
                    setUpAmountVivaCash()
                }
            }
        }
    }

    /**
     * Takes the first fund of type DOTERS and the first affiliation with code VLY, either of which
     * can be null, and calls checkEnabledDoters only after both have been stored.
     */
    private fun setUpDoters() {
        profileViewModel.dotersFund.value =
            profileViewModel.fetchAccountInfoResponse?.accountInformation?.funds?.firstOrNull {
                it.type == AccountFoundType.DOTERS
            }
        profileViewModel.dotersAffiliation.value =
            profileViewModel.fetchAccountInfoResponse?.accountInformation?.affiliations?.firstOrNull {
                it.code == AccountAffiliationType.VLY
            }
        profileViewModel.checkEnabledDoters()
    }

    /**
     * When acceptedTerms is null or false, opens the subscription sheet. Only true opens the
     * partner site with the token and mobile channel parameters and logs the click.
     */
    private fun validateDoterTermsAndConditions() {
        if (profileViewModel.acceptedTerms.value != true) {
            navigateToDestination(R.id.action_profileFragment_to_subscriptionBottomSheet)
        } else {
            val sharedPref = profileViewModel.sharedPreferencesManager
            val language = sharedPref.language.lowercase()
            val url =
                "https://www.airline.example/$language/profile/doters?authToken=${sharedPref.token}&fromChannel=mobileapp"
            openUrlInDefaultBrowser(url)
            sendAnalytics()
        }
    }

    /**
     * Sent only on the path that actually opens the partner site.
     */
    private fun sendAnalytics() {
        profileViewModel.analyticsManager.pushProfileSectionClickEvent(
            eventAction = "profile_click_options",
            eventLabel = "Doters",
            eventName = "profile",
            analyticsScreenName
        )
    }

    private fun setUpAmountVivaCash() {
        // Formats with US grouping separators; for example, 1234.5 becomes "$ 1,234.5", with a
        // space after the dollar sign.
        val amount = profileViewModel.getVivaCashDetailResponse?.balance?.balance
        binding.profileFragmentVivaCashAmount.text = "$ ${
            NumberFormat.getNumberInstance(Locale.US).format(amount)
        }"
    }

    /**
     * Runs in lifecycleScope after a successful profile load. It builds a new adapter with the
     * cached avatars so rows can show avatar images, submits the list, then shows either the empty
     * view or the list; when the list is not empty it also rechecks the add limit.
     */
    private fun setUpCompanionsView() = lifecycleScope.launch {
        val companions = profileViewModel.getCompanionsResponse.companions
        companionsAdapter = CompanionsAdapter(avatars, onCompanionRowClick)
        binding.apply {
            profileFragmentRvPartnersTrip.adapter = companionsAdapter
            companionsAdapter.submitList(companions)
            if (companions.isEmpty()) setUpEmptyViewBy(ProfileSectionType.COMPANIONS)
            else {
                verifyCompanionFullList()
                profileFragmentLayoutPartnersTripsNotFound.root.gone()
                profileFragmentRvPartnersTrip.visible()
            }
        }
    }

    /**
     * Watches companionListSize: 5 or more disables the add icon, so 5 companions disable it and 4
     * keep it enabled.
     */
    private fun verifyCompanionFullList() {
        binding.profileFragmentIvAddPartnerTrip.also { imageView ->
            profileViewModel.companionListSize.observe(viewLifecycleOwner) { size ->
                if (size >= ACCOUNT_COMPANION_LIMIT) imageView.setDisabledAddAction()
                else imageView.setEnabledAddAction()
            }
        }
    }

    /**
     * A null document list is treated as empty. The adapter gets the whole copy list so that rows
     * can look up their own labels.
     */
    private fun setUpTravelDocumentsView() = lifecycleScope.launch {
        val travelDocuments = profileViewModel.getTravelDocumentsResponse.travelDocuments ?: listOf()
        travelDocumentsAdapter =
            TravelDocumentsAdapter(profileViewModel.copies.value ?: listOf(), onTravelDocumentRowClick)
        binding.apply {
            profileFragmentRvTravelDocuments.adapter = travelDocumentsAdapter
            travelDocumentsAdapter.submitList(travelDocuments)
            if (travelDocuments.isEmpty()) setUpEmptyViewBy(ProfileSectionType.DOCUMENTS)
            else {
                verifyTravelDocumentsFullList(travelDocuments)
                profileFragmentLayoutDocumentsNotFound.root.gone()
                profileFragmentRvTravelDocuments.visible()
            }
        }
    }

    /**
     * Disables adding only when the passport count equals ACCOUNT_PASSPORT_LIMIT and both a known
     * traveler number and a redress entry exist. For example, two passports with one of each
     * number disable it, while one passport with both numbers keeps it enabled.
     */
    private fun verifyTravelDocumentsFullList(travelDocuments: List<TravelDocument>) {
        binding.profileFragmentIvAddDocument.apply {
            val passport =
                travelDocuments.count { it.type == TravelDocumentsType.PASSPORT }
            val knownTravelNumber =
                travelDocuments.firstOrNull { it.type == TravelDocumentsType.KNOWN_TRAVELER_NUMBER }
            val redress = travelDocuments.firstOrNull { it.type == TravelDocumentsType.REDRESS }

            if (passport == ACCOUNT_PASSPORT_LIMIT && knownTravelNumber != null && redress != null) {
                setDisabledAddAction()
            } else {
                setEnabledAddAction()
            }
        }
    }

    /**
     * A null response or a null list is treated as empty. The adapter receives only the
     * cards-ending copy, resolved once here.
     */
    private fun setUpPaymentMethodsView() = lifecycleScope.launch {
        val paymentMethods =
            profileViewModel.getPaymentMethodsResponse?.paymentMethods ?: emptyList()
        paymentMethodAdapter = PaymentMethodAdapter(
            (profileViewModel.copies.value ?: emptyList())
                .setCopyByTag(PROFILE_LABEL_CARDS_ENDING), onPaymentMethodRowClick
        )
        binding.apply {
            profileFragmentRvPaymentMethods.adapter = paymentMethodAdapter
            paymentMethodAdapter.submitList(paymentMethods)
            if (paymentMethods.isEmpty()) setUpEmptyViewBy(ProfileSectionType.PAYMENT_METHODS)
            else {
                profileFragmentLayoutPaymentMethodsNotFound.root.gone()
                profileFragmentRvPaymentMethods.visible()
            }
        }
    }

    /**
     * Shows the section's not-found layout with its grey icon and hides the section's list. Any
     * other section type leaves the views unchanged.
     */
    private fun setUpEmptyViewBy(section: ProfileSectionType) {
        binding.apply {
            when (section) {
                ProfileSectionType.DOCUMENTS -> {
                    profileFragmentLayoutDocumentsNotFound.root.visible()
                    profileFragmentRvTravelDocuments.gone()
                    profileFragmentLayoutDocumentsNotFound.infoNotFoundIvSection.setImageResource(
                        com.pellavan.app.profile.R.drawable.ic_passport_gray_opacity
                    )
                }

                ProfileSectionType.COMPANIONS -> {
                    profileFragmentLayoutPartnersTripsNotFound.root.visible()
                    profileFragmentRvPartnersTrip.gone()
                    profileFragmentLayoutPartnersTripsNotFound.infoNotFoundIvSection.setImageResource(
                        com.pellavan.app.profile.R.drawable.ic_friend_fam_gray_opacity
                    )
                }

                ProfileSectionType.PAYMENT_METHODS -> {
                    profileFragmentLayoutPaymentMethodsNotFound.root.visible()
                    profileFragmentRvPaymentMethods.gone()
                    profileFragmentLayoutPaymentMethodsNotFound.infoNotFoundIvSection.setImageResource(
                        com.pellavan.app.profile.R.drawable.ic_payment_method_gray_opacity
                    )
                }

                else -> Unit
            }
        }
    }

    /**
     * Opens the avatar editor with false and the user's initials, or with an empty string while no
     * initials are loaded.
     */
    private fun onFabAvatarClickListener() {
        profileViewModel.analyticsManager.pushProfileSectionClickEvent(
            eventAction = "profile_click_options",
            eventLabel = "Edit_Mi_profile",
            eventName = "profile",
            analyticsScreenName
        )
        findNavController().navigate(
            ProfileFragmentDirections.actionProfileFragmentToChangeAvatarFragment(
                false, profileViewModel.initialUserNameLiveData.value.orEmpty()
            )
        )
    }

    private fun onPersonalInformationClickListener() {
        profileViewModel.analyticsManager.pushProfileSectionClickEvent(
            eventAction = "profile_click_options",
            eventLabel = "Datos_Personales",
            eventName = "profile",
            analyticsScreenName
        )
        navigateToDestination(R.id.action_profileFragment_to_personalInformationFragment)
    }

    /**
     * Sets the registration status text: the active copy when any affiliation has code VFR and
     * level AC, otherwise the no-registration copy. It does nothing while copies are null.
     */
    internal fun setUpStatusSmileAndFly() {
        val filterSmileyAndFly =
            profileViewModel.fetchAccountInfoResponse?.accountInformation?.affiliations?.firstOrNull {
                it.code == AccountAffiliationType.VFR && it.level == AccountAffiliationLevelType.AC
            }
        profileViewModel.copies.value?.let {
            binding.profileFragmentStatusFaceId.text = filterSmileyAndFly?.let { _ ->
                it.setCopyByTag(PROFILE_LABEL_ACTIVE_REGISTRATION)
            } ?: it.setCopyByTag(PROFILE_LABEL_NO_REGISTRATION)
        }
    }

    /**
     * Only a URL that is not null and not blank leads to the confirmation dialog. The token is
     * read when the listener is set and is added after a question mark as authToken.
     */
    internal fun setUpSmileAndFlyAction(callToAction: CallToAction) {
        val token = profileViewModel.sharedPreferencesManager.token
        binding.profileFragmentFaceIdLl.setOnSafeClickListener {
            callToAction.url?.takeIf { it.isNotBlank() }?.let { onSmileyAndFlyClickListener("$it?authToken=$token") }
        }
    }

    /**
     * Function to add a document.
     */
    private fun onAddDocumentClickListener() {
        profileViewModel.analyticsManager.pushProfileSectionClickEvent(
            eventAction = "profile_click_options",
            eventLabel = "Agregar_Documentos",
            eventName = "profile",
            analyticsScreenName
        )
        // Passes the cached documents as an array, or null when there are none.
        val travelDocuments = profileViewModel.getTravelDocumentsResponse.travelDocuments
        findNavController().navigate(
            ProfileFragmentDirections.actionProfileFragmentToDocumentOptionsFragment(
                travelDocuments?.toTypedArray()
            )
        )
    }

    private fun onAddCompanionClickListener() {
        profileViewModel.analyticsManager.pushProfileSectionClickEvent(
            eventAction = "profile_click_options",
            eventLabel = "Agregar_Acompaniantes_Viaje",
            eventName = "profile",
            analyticsScreenName
        )
        findNavController().navigate(
            ProfileFragmentDirections.actionProfileFragmentToCompanionsFragment(
                null
            )
        )
    }

    private fun onAddPaymentMethodClickListener() {
        profileViewModel.analyticsManager.pushProfileSectionClickEvent(
            eventAction = "profile_click_options",
            eventLabel = "Agregar_Metodos_Pago",
            eventName = "profile",
            analyticsScreenName
        )
        // After logging the click, shows a notice dialog rather than navigating.
        showMaterialDialogPaymentFailed()
    }

    /**
     * Builds the notice from copies, using an empty copy list when copies have not loaded.
     */
    private fun showMaterialDialogPaymentFailed() {
        val copies = profileViewModel.copies.value ?: listOf()
        showMaterialDialog(
            MaterialDialogParams(
                title = copies.setCopyByTag(APP_PROFILE_LABEL_NOTICE),
                message = copies.setCopyByTag(APP_PROFILE_ALERT_ADD_PAYMENT_FAILED),
                neutralButtonText = copies.setCopyByTag(GLOBAL_ACTION_ACCEPT),
            )
        )
    }

    private fun onChangePasswordClickListener() {
        profileViewModel.analyticsManager.pushProfileSectionClickEvent(
            eventAction = "profile_click_options",
            eventLabel = "Recuperar_Contrasenia",
            eventName = "profile",
            analyticsScreenName
        )
        navigateToDestination(R.id.action_profileFragment_to_changePasswordFragment)
    }

    private fun onLogOutClickListener() {
        profileViewModel.analyticsManager.pushProfileSectionClickEvent(
            eventAction = "profile_click_options",
            eventLabel = "Cerrar_Sesi\u00f3n",
            eventName = "profile",
            analyticsScreenName
        )
        // Runs the same logout that an unauthorized account triggers.
        executeLogOut()
    }

    private fun didTapVivaCash() {
        // When offline, the tap shows the connection error message instead of logging and
        // navigating.
        if (profileViewModel.isOnline()) {
            profileViewModel.analyticsManager.pushProfileSectionClickEvent(
                eventAction = "profile_click_options",
                eventLabel = "Viva_Cash",
                eventName = "profile",
                analyticsScreenName
            )
            navigateToDestination(R.id.action_profileFragment_to_navigation_viva_cash)
        } else {
            executeMessage(CONNECTION_ERROR)
        }
    }

    /**
     * Network failures from any of the four loads share the CONNECTION_ERROR message. Server
     * failures use their own message as the message tag. An unauthorized account starts logout,
     * and anything else shows its toString in a snackbar.
     */
    private fun handleFailuresFromProfile(failure: Failure) {
        when (failure) {
            is FetchAccountInfoFailure.NetworkConnectionFailure -> executeMessage(CONNECTION_ERROR)
            is GetTravelDocumentsFailure.NetworkConnectionFailure -> executeMessage(CONNECTION_ERROR)
            is GetCompanionsFailure.NetworkConnectionFailure -> executeMessage(CONNECTION_ERROR)
            is GetPaymentMethodsFailure.NetworkConnectionFailure -> executeMessage(CONNECTION_ERROR)

            is FetchAccountInfoFailure.ServerFailure -> executeMessage(failure.message)
            is GetTravelDocumentsFailure.ServerFailure -> executeMessage(failure.message)
            is GetCompanionsFailure.ServerFailure -> executeMessage(failure.message)
            is GetPaymentMethodsFailure.ServerFailure -> executeMessage(failure.message)

            is FetchAccountInfoFailure.AccountUnauthorized -> {
                executeLogOut()
            }

            else -> showSnackbar(failure.toString())
        }
    }

    private fun executeLogOut() = lifecycleScope.launch {
        // Starts logout with false; getLogOutStatusObserver handles the outcome.
        profileViewModel.logOutWithOtherRequests(false).observe(
            viewLifecycleOwner, getLogOutStatusObserver()
        )
    }

    /**
     * Re-enables the logout row and hides the loader first, then reverses both while Loading. Any
     * other status, Failed as well as Done, cancels the past trips worker, clears the cached
     * upcoming trip and opens the dashboard, so the user leaves the profile once the request ends
     * either way.
     */
    private fun getLogOutStatusObserver(): Observer<Status<LogOutFailure, LogOutResponse>> {
        return Observer {
            binding.apply {
                profileFragmentCloseSessionCl.isEnabled = true
                hideProgressIndicator(profileFragmentProgressInclude.lpiLoader)
                if (it is Status.Loading) {
                    profileFragmentCloseSessionCl.isEnabled = false
                    showProgressIndicator(profileFragmentProgressInclude.lpiLoader)
                } else {
                    PastTripsWorkerUtils.cancelPastTripsWorkerInFragment(this@ProfileFragment)
                    profileViewModel.upcomingTripResponse = null
                    navigateToDashboard()
                }
            }
        }
    }

    private fun navigateToDashboard() {
        navigateTo(DashboardActivity::class.java, true, false)
    }

    /**
     * Looks up a message by tag and shows it; both CONNECTION_ERROR and server failure messages
     * come through here.
     */
    private fun executeMessage(tag: String) = lifecycleScope.launch {
        profileViewModel.getMessagesAsLiveData(tag)
            .observe(viewLifecycleOwner, getMessages(tag))
    }

    /**
     * Hides the loader on every status and shows it only for Loading. Done picks the message for
     * the tag, shows it and logs a general_error event with that text. Failed shows the failure
     * itself and logs nothing.
     */
    private fun getMessages(tag: String): Observer<Status<GetMessagesFailure, GetMessagesResponse>> {
        return Observer {
            val loader = binding.profileFragmentProgressInclude.lpiLoader
            hideProgressIndicator(loader)
            when (it) {
                is Status.Loading -> showProgressIndicator(loader)
                is Status.Failed -> showSnackbar(it.failure.toString())
                is Status.Done -> {
                    val message = it.value.messages.setMessageByTag(tag)
                    showSnackbar(message)
                    profileViewModel.analyticsManager.pushErrorEvent(
                        eventAction = "general_error",
                        errorName = message,
                        eventLabel = "profile",
                        analyticsScreenName,
                        errorLabel = "Tecnologico",
                    )
                }
            }
        }
    }

    private fun onSmileyAndFlyClickListener(smileAndFlyUrl: String) {
        // Works on a copy of copies, which is empty when none have loaded. The click is logged
        // before the dialog opens, so it is counted even if the user cancels.
        profileViewModel.copies.value?.toMutableList().orEmpty().apply modal@{
            profileViewModel.analyticsManager.pushProfileSectionClickEvent(
                eventAction = "profile_click_options",
                eventLabel = "face_id",
                eventName = "profile",
                analyticsScreenName
            )
            val title = this@modal.setCopyByTag(APP_PROFILE_ALERT_SMILEFLY)
            val message = this@modal.setCopyByTag(APP_PROFILE_ALERT_SMILEFLY_SUPPORT)
            val positiveText = this@modal.setCopyByTag(APP_ACTION_GO_TO_WEBSITE)
            val negativeText = this@modal.setCopyByTag(GLOBAL_ACTION_CANCEL)
            showMaterialDialog(
                MaterialDialogParams(
                    title = title,
                    message = message,
                    positiveButtonText = positiveText,
                    onPositiveButtonClick = { _, _ -> openUrlInBrowser(smileAndFlyUrl) },
                    negativeButtonText = negativeText
                )
            )
        }
    }

    /**
     * Fetches the call to action for the face id tag. Only Done updates the status text and sets
     * the tap action, so in any other state this method adds no click listener to the row.
     */
    private fun executeFetchCallToActionByTag() = lifecycleScope.launch {
        val params = FetchCallToActionParams(Tags.APP_ACTION_FACE_ID)
        profileViewModel.fetchCallToActionAsLiveData(params).observe(viewLifecycleOwner) { status ->
            if (status is Status.Done) {
                setUpStatusSmileAndFly()
                setUpSmileAndFlyAction(status.value.callToAction)
            }
        }
    }

}
