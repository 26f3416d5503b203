/*
 * Shows the user's trips in a two-tab pager for upcoming and past trips, under a collapsing
 * toolbar with a profile header. When the view is created it loads a background image and copy
 * texts through view-model LiveData. Once the copies resolve, whether they succeed or fail,
 * manageBundleArguments either adds a trip from a "PARAMETERS" argument map or builds the pager
 * directly. onResume redraws the avatar and rebuilds the pager when shouldRefreshTrips is set,
 * which happens after navigating to trip details. Add-trip failures are mapped to message tags,
 * whose resolved text is logged and shown in a snackbar.
 */
package com.pellavan.app.myTrips.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.analytics.presentation.events.braze.pushScreenViewEvent
import com.pellavan.app.analytics.presentation.events.firebase.pushErrorEvent
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.runWhenReady
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.authentication.presentation.mainContainer.AuthenticationMainContainerFragment
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.domain.use_case.load_booking.LoadBookingFailure
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.ItemGroup
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesFailure
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesResponse
import com.pellavan.app.contentful.domain.usecase.getItemsGroup.GetItemsGroupFailure
import com.pellavan.app.contentful.domain.usecase.getItemsGroup.GetItemsGroupResponse
import com.pellavan.app.contentful.domain.usecase.getMessages.GetMessagesFailure
import com.pellavan.app.contentful.domain.usecase.getMessages.GetMessagesResponse
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.contentful.presentation.extension.setMessageByTag
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.myTrips.databinding.FragmentMyTripsBinding
import com.pellavan.app.myTrips.presentation.adapter.MyTripsAdapter
import com.pellavan.app.myTrips.presentation.lastTrips.LastTripsFragment
import com.pellavan.app.myTrips.presentation.nextTrips.NextTripsFragment
import com.pellavan.app.navigation.extension.navigateTo
import com.pellavan.app.profile.presentation.ProfileActivity
import com.pellavan.app.resources.R
import com.pellavan.app.resources.presentation.message.progress_indicator.hideProgressIndicator
import com.pellavan.app.resources.presentation.message.progress_indicator.showProgressIndicator
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullFailure
import com.pellavan.app.tripDetails.presentation.TripDetailsActivity
import com.pellavan.app.trips.domain.useCase.addTrip.AddTripFailure
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status
import dev.bralevik.libs.core.presentation.Status.Done
import dev.bralevik.libs.core.presentation.Status.Failed
import dev.bralevik.libs.core.presentation.Status.Loading
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyTripsFragment : BaseFragment() {
    /**
     * Inflated once per fragment instance by lazy, so onCreateView returns the same root every
     * time it runs.
     */
    private val binding: FragmentMyTripsBinding by lazy { FragmentMyTripsBinding.inflate(layoutInflater) }
    private val myTripsViewModel: MyTripsViewModel by viewModel()
    /**
     * Filled by setUpCopies in next-then-past order. The tab mediator reads it by position, so
     * indices 0 and 1 must match the order of NextTripsFragment and LastTripsFragment in
     * setUpPageAdapter. A missing entry gives null tab text through getOrNull.
     */
    private var fragmentTitles: ArrayList<String> = arrayListOf()
    /**
     * Kept so setupTabLayout can detach the previous mediator before it attaches a new one on each
     * pager rebuild.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * All three copy tags are requested in one call by executeCopies, and setUpCopies picks each
     * one back out by tag.
     */
    private val tags by lazy {
        arrayOf(
            PROFILE_LABEL_MY_TRIPS,
            GLOBAL_LABEL_NEXT_SHORT,
            GLOBAL_LABEL_PAST_SHORT
        )
    }

    private val tagAvatar by lazy {
        arrayOf(AVATAR_TAG)
    }

    private val backgroundImageTags by lazy {
        arrayOf(APP_BACKGROUND_IMAGES_TRIPS)
    }

    override fun getViewModel(): BaseViewModel = myTripsViewModel

    override fun getAnalyticsScreenName(): ScreenTrackingName {
        return ScreenTrackingName.MY_TRIPS
    }

    override fun getClassName(): String {
        return getSimpleName()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pushScreenViewEvent(myTripsViewModel.brazeManager, "screen_view_my_trips")
        executeBackgroundImages()
        executeCopies()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume against the view model's current account info, not only on first
        // creation.
        executeAvatar()
        // The flag is set by navigateToTripDetails, so coming back from trip details rebuilds the
        // pager once, and then the flag is cleared.
        if (myTripsViewModel.shouldRefreshTrips) {
            setUpPageAdapter()
            myTripsViewModel.shouldRefreshTrips = false
        }
    }

    private fun executeBackgroundImages() {
        // When offline, no remote request is made and the bundled drawable is used straight away.
        if (myTripsViewModel.isOnline()) {
            lifecycleScope.launch {
                // The observer is bound to viewLifecycleOwner, so it stops receiving updates when
                // the fragment's view is destroyed.
                myTripsViewModel.getItemGroupAsLiveData(*backgroundImageTags)
                    .observe(viewLifecycleOwner, getBackgroundImages())
            }
        } else {
            setUpLocalBackground()
        }
    }

    private fun getBackgroundImages(): Observer<Status<GetItemsGroupFailure, GetItemsGroupResponse>> =
        Observer {
            // Loading is ignored, and a failure falls back to the bundled drawable.
            when (it) {
                is Done -> setUpBackgroundImages(it.value.listOfItemGroup)
                is Failed -> setUpLocalBackground()
                is Loading -> Unit
            }
        }

    /**
     * Picks a random group and then a random media item inside it. If the chosen group has no
     * media, url is null and is still passed on. For example, with group A holding two images and
     * group B holding none, picking B yields a null url.
     */
    private fun setUpBackgroundImages(listOfItemGroup: List<ItemGroup>) {
        if (listOfItemGroup.isEmpty()) {
            setUpLocalBackground()
        } else {
            val itemGroup: ItemGroup? =
                listOfItemGroup.randomOrNull()
            val url = itemGroup?.media?.randomOrNull()?.url
            binding.setBackgroundImage(url)
        }
    }

    private fun setUpLocalBackground() {
        binding.fragmentMyTripsIvBackground.setImageResource(R.drawable.trip_large_bg)
    }

    private fun executeCopies() {
        lifecycleScope.launch {
            myTripsViewModel.getCopiesAsLiveData(*tags).observe(viewLifecycleOwner, getCopies())
        }
    }

    /**
     * Both outcomes go on to manageBundleArguments, so the pager is built even when copies fail.
     * In that case fragmentTitles stays empty and the tabs get null text.
     */
    private fun getCopies(): Observer<Status<GetCopiesFailure, GetCopiesResponse>> = Observer {
        when (it) {
            is Done -> {
                setUpCopies(it.value.copies)
                manageBundleArguments()
            }

            is Failed -> {
                showSnackbar(it.failure.toString())
                manageBundleArguments()
            }
            is Loading -> Unit
        }
    }

    /**
     * The map's "pnr" and "lastName" values are cast to String and used to add a trip. The
     * assignment to arguments yields Unit, which is non-null, so the elvis branch is skipped and
     * the pager is built by the add-trip observer instead. Clearing arguments sends any later call
     * straight to setUpPageAdapter rather than adding the trip again.
     */
    @Suppress("UNCHECKED_CAST")
    private fun manageBundleArguments() = with(arguments) {
        (this?.get("PARAMETERS") as HashMap<String, Any>?)?.let { parameters ->
            myTripsViewModel.addTripWithBooking(parameters["pnr"] as String, parameters["lastName"] as String)
                .observe(viewLifecycleOwner, getAddTripStatusObserver())
            arguments = null
        } ?: setUpPageAdapter()
    }

    /**
     * On Done, the spinner shown during Loading is hidden by the runWhenReady callback in
     * setUpPageAdapter. On Failed it is hidden explicitly.
     */
    private fun getAddTripStatusObserver(): Observer<Status<Failure, UseCase.None>> =
        Observer { status ->
            when (status) {
                is Done -> {
                    navigateToTripDetails()
                    setUpPageAdapter()
                }

                is Failed -> {
                    handleAddTripFailures(status.failure)
                    setUpPageAdapter()
                    hideProgressIndicator(binding.fragmentMyTripsProgressBar)
                }

                is Loading -> showProgressIndicator(binding.fragmentMyTripsProgressBar)
            }
        }

    private fun navigateToTripDetails() {
        // This makes the next onResume rebuild the pager after the user returns from trip details.
        myTripsViewModel.shouldRefreshTrips = true
        navigateTo(TripDetailsActivity::class.java)
    }

    private fun setUpCopies(copies: List<Copy>) {
        // Titles are appended, not replaced, so their order here sets the tab order.
        fragmentTitles.apply {
            add(copies.setCopyByTag(GLOBAL_LABEL_NEXT_SHORT))
            add(copies.setCopyByTag(GLOBAL_LABEL_PAST_SHORT))
        }
        binding.fragmentTripCollapsingToolbar.title = copies.setCopyByTag(PROFILE_LABEL_MY_TRIPS)
    }

    private fun executeAvatar() {
        // Any exception thrown inside this block also ends in anonymousAvatar, not just the null
        // account-info case.
        try {
            // Without account info the catch block shows the anonymous avatar
            val fetchAccountInfoResponse = myTripsViewModel.fetchAccountInfoResponse
                ?: throw NullPointerException("hola")
            val avatarId = fetchAccountInfoResponse.accountInformation?.avatarId
            val servicesCount = fetchAccountInfoResponse.accountInformation?.notifications
            val isVivaFanValid = fetchAccountInfoResponse.accountInformation?.isVivaFanValid
            // A non-empty avatar id triggers a fetch of the avatar item group; otherwise the
            // user's initials are shown in the header.
            if (!avatarId.isNullOrEmpty()) {
                lifecycleScope.launch {
                    myTripsViewModel.getItemGroupAsLiveData(*tagAvatar)
                        .observe(viewLifecycleOwner, getAvatarsStatusObserver(avatarId))
                }
            } else {
                val initialName = myTripsViewModel.initialsName
                binding.fragmentTripProfileDetailsInclude.apply {
                    setUsernameInitials(initialName)
                    profileDetailsTvInitialUsername.visible()
                }
            }

            // Any non-empty notifications value shows the notification dot.
            servicesCount?.let {
                if (it.isNotEmpty()) {
                    binding.fragmentTripProfileDetailsInclude.profileDetailsIvNotification.visible()
                }
            }

            // Only a true value changes the view: it sets the avatar card stroke to
            // STROKE_WIDTH_AVATAR and shows the badge.
            isVivaFanValid?.let {
                if (it) {
                    binding.fragmentTripProfileDetailsInclude.profileDetailsCvAvatar.strokeWidth =
                        STROKE_WIDTH_AVATAR
                    binding.fragmentTripProfileDetailsInclude.profileDetailsIvVivaBadge.visible()
                }
            }
        } catch (exception: Exception) {
            anonymousAvatar()
        }
    }

    private fun getAvatarsStatusObserver(avatarId: String): Observer<Status<GetItemsGroupFailure, GetItemsGroupResponse>> =
        Observer {
            when (it) {
                is Done -> setUpAvatar(avatarId, it.value.listOfItemGroup)
                is Failed -> anonymousAvatar()
                is Loading -> Unit
            }
        }

    private fun setUpAvatar(avatarId: String, itemGroup: List<ItemGroup>) {
        // Takes the first group tagged AVATAR_TAG, then the first media in it whose title equals
        // avatarId. For example, with avatarId "a2" and media titled "a1" and "a2", the url of
        // "a2" is used. If nothing matches, a null url is set and the image view is still shown.
        val url = itemGroup.firstOrNull { it.tag == AVATAR_TAG }?.media?.firstOrNull { avatarId == it.title }
            ?.url
        binding.fragmentTripProfileDetailsInclude.setAvatarUrl(url)
        binding.fragmentTripProfileDetailsInclude.profileDetailsTvInitialUsername.gone()
        binding.fragmentTripProfileDetailsInclude.profileDetailsCvSiv.visible()
        binding.fragmentTripProfileDetailsInclude.profileDetailsIvDefault.gone()
    }

    /**
     * Hides the custom avatar image and shows the default icon; the initials view is left as it
     * is.
     */
    private fun anonymousAvatar() {
        binding.fragmentTripProfileDetailsInclude.apply {
            profileDetailsCvSiv.gone()
            profileDetailsIvDefault.visible()
        }
    }

    /**
     * Each call creates new child fragment instances and a new adapter, replacing whatever the
     * pager held before.
     */
    private fun setUpPageAdapter() {
        binding.fragmentTripProfileDetailsInclude.root.setOnSafeClickListener {
            onProfileClickListener()
        }
        // Hides the progress bar and the loader layout once the pager reports it is ready.
        binding.fragmentTripVpContainer.runWhenReady {
            hideProgressIndicator(binding.fragmentMyTripsProgressBar)
            binding.fragmentMyTripsClLoader.gone()
        }
        // Stops the pager from saving and restoring its own state together with its parent's.
        binding.fragmentTripVpContainer.isSaveFromParentEnabled = false
        val pagerAdapter = MyTripsAdapter(
            listOf<BaseFragment>(
                NextTripsFragment(),
                LastTripsFragment()
            ), childFragmentManager, lifecycle
        )
        binding.fragmentTripVpContainer.apply {
            adapter = pagerAdapter
            (getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }
        setupTabLayout()
    }

    private fun setupTabLayout() {
        // Detaching first keeps the tab layout bound to a single mediator at a time.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(
            binding.fragmentTripTabLayout, binding.fragmentTripVpContainer
        ) { tab, position ->
            tab.text = fragmentTitles.getOrNull(position)
        }.also { it.attach() }
    }

    private fun onProfileClickListener() {
        // The presence of account info decides the path: with it, the profile screen opens;
        // without it, the authentication dialog is shown and tagged with this screen's analytics
        // name.
        if (myTripsViewModel.fetchAccountInfoResponse != null) {
            navigateTo(ProfileActivity::class.java)
        } else {
            val dialogFragment =
                AuthenticationMainContainerFragment.newInstance(
                    screenName = getAnalyticsScreenName().value
                )
            dialogFragment.show(childFragmentManager, dialogFragment.tag)
        }
    }

    private fun handleAddTripFailures(failure: Failure?) {
        when (failure) {
            is AddTripFailure.ServerFailure -> {
                // A blank server message falls back to the INVALID_BOOKING_PARAMS message tag.
                executeMessage(failure.message.ifBlank { INVALID_BOOKING_PARAMS })
            }

            is AddTripFailure.TripAlreadyExist, is AddTripFailure.AccountUnauthorized, -> {
                // These two failures lead to trip details, the same as a successful add.
                navigateToTripDetails()
            }

            is GetBookingFullFailure.NetworkConnectionFailure, is LoadBookingFailure.NetworkConnectionFailure, is AddTripFailure.NetworkConnectionFailure -> {
                // Network failures from all three booking and trip use cases share the
                // CONNECTION_ERROR message tag.
                executeMessage(CONNECTION_ERROR)
            }

            is LoadBookingFailure.ServerFailure -> executeMessage(failure.message)
            is GetBookingFullFailure.ServerFailure -> executeMessage(failure.message)

            else -> showSnackbar(failure.toString())
        }
    }

    /**
     * tag is a message key. Its resolved text is produced by the observer from getMessages.
     */
    private fun executeMessage(tag: String) {
        lifecycleScope.launch {
            myTripsViewModel.getMessagesAsLiveData(tag)
                .observe(viewLifecycleOwner, getMessages(tag))
        }
    }

    private fun getMessages(tag: String): Observer<Status<GetMessagesFailure, GetMessagesResponse>> =
        Observer {
            when (it) {
                is Loading -> Unit
                is Failed -> showSnackbar(it.failure.toString())
                is Done -> {
                    // The same resolved message text is both logged as an error event and shown in
                    // the snackbar below.
                    myTripsViewModel.analyticsManager.pushErrorEvent(
                        "general_error",
                        it.value.messages.setMessageByTag(tag),
                        "profile",
                        getAnalyticsScreenName(),
                        "Tecnologico"
                    )
                    showSnackbar(it.value.messages.setMessageByTag(tag))
                }
            }
        }

    /**
     * The string values are lookup keys passed to the view model's copy, item-group and message
     * requests. STROKE_WIDTH_AVATAR is the stroke applied to the avatar card for a valid fan.
     */
    private companion object {
        const val PROFILE_LABEL_MY_TRIPS = "PROFILE_LABEL_MY-TRIPS"
        const val GLOBAL_LABEL_NEXT_SHORT = "GLOBAL_LABEL_NEXT-SHORT"
        const val GLOBAL_LABEL_PAST_SHORT = "GLOBAL_LABEL_PAST-SHORT"
        private const val INVALID_BOOKING_PARAMS = "INVALID_BOOKING_PARAMS"
        private const val STROKE_WIDTH_AVATAR = 4
        const val APP_BACKGROUND_IMAGES_TRIPS = "APP_BACKGROUND_IMAGES_TRIPS"
        const val AVATAR_TAG = "AVATARES_IMAGES"
        const val CONNECTION_ERROR = "CONNECTION_ERROR"
    }
}
