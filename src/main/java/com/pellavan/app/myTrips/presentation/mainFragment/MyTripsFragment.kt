/*
 * Shows the my-trips screen: a collapsing header with a profile avatar and a two-page pager
 * (upcoming and past trips) tied to a tab bar. Nothing in the pager is built until the text copies
 * arrive; then the header background, title, profile click, pages and tab labels are set in that
 * order. onStop and onResume share the sharedViewModel flag: onStop clears the pages and onResume
 * rebuilds them. onResume also refreshes the avatar and may open check-in after a short delay.
 */
package com.pellavan.app.myTrips.presentation.mainFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.analytics.presentation.events.braze.pushScreenViewEvent
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.authentication.presentation.mainContainer.AuthenticationMainContainerFragment
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.checkIn.presentation.CheckInActivity
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.extension.orFalse
import com.pellavan.app.myTrips.presentation.common.HeaderBackground
import com.pellavan.app.myTrips.presentation.common.MyTripsSharedViewModel
import com.pellavan.app.myTrips.presentation.lastTrips.LastTripsFragment
import com.pellavan.app.myTrips.presentation.mainFragment.adapter.MyTripsAdapter
import com.pellavan.app.myTrips.presentation.mainFragment.utils.MyTripsAvatar
import com.pellavan.app.myTrips.presentation.nextTrips.NextTripsFragment
import com.pellavan.app.navigation.extension.navigateTo
import com.pellavan.app.profile.presentation.ProfileActivity
import com.pellavan.app.myTrips.databinding.FragmentMyTripsBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyTripsFragment : BaseFragment() {

    /**
     * Being lazy, the binding is inflated once per fragment instance, so every onCreateView call
     * returns the same root view.
     */
    private val binding: FragmentMyTripsBinding by lazy { FragmentMyTripsBinding.inflate(layoutInflater) }
    private val myTripsViewModel by viewModel<MyTripsViewModel>()
    private val sharedViewModel by sharedViewModel<MyTripsSharedViewModel>()
    /**
     * Stays null until setUpPageAdapter first runs, which lets onResume skip the rebuild before
     * the copies have loaded.
     */
    private var myTripsAdapter: MyTripsAdapter? = null

    companion object {
        /**
         * The wait, in milliseconds, between resuming and launching check-in.
         */
        const val DELAY_IN_MILLIS_OPEN_CHECK_IN = 700L
    }

    /**
     * Only these three tags are read from copies, in setUpViews and setupTabLayout.
     */
    override val tagsForCopies: Array<String>
        get() = arrayOf(
            "PROFILE_LABEL_MY-TRIPS", "GLOBAL_LABEL_NEXT-SHORT", "GLOBAL_LABEL_PAST-SHORT"
        )

    override fun getViewModel(): BaseViewModel = myTripsViewModel

    override fun getAnalyticsScreenName(): ScreenTrackingName = ScreenTrackingName.MY_TRIPS

    override fun getClassName(): String = this.getSimpleName()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Builds all views from here, so the pager, tabs and title exist only after copies load.
     */
    override fun onLoadedTextResources(textResources: TextResources) {
        myTripsViewModel.brazeManager.pushScreenViewEvent("screen_view_my_trips")
        HeaderBackground(myTripsViewModel, binding.fragmentMyTripsIvBackground).setBackgroundImage(viewLifecycleOwner)
        setUpViews(textResources.copies)
    }

    override fun onResume() {
        super.onResume()
        setAvatarIcon()
        // Pairs with onStop: when this flag is set, the pages cleared there are rebuilt here (a new
        // tab builds its pages once its copies are in, with the arguments it was opened with).
        if (sharedViewModel.isRequiredDestroyFragments && myTripsAdapter != null) {
            setUpPageAdapter()
        }
        checkIsNavToCheckIn()
    }

    private fun checkIsNavToCheckIn() {
        // orFalse turns both a null openCheckIn and a null flag into false, so check-in opens only
        // when the flag is explicitly true.
        myTripsViewModel.openCheckIn?.requiredOpenCheckIn.orFalse().also {
            if (it) {
                // The coroutine is tied to the fragment's lifecycle, and clearPaymentFlow is
                // called only after navigateTo returns.
                lifecycleScope.launch {
                    delay(DELAY_IN_MILLIS_OPEN_CHECK_IN)
                    navigateTo(CheckInActivity::class.java, extras = emptyMap())
                    myTripsViewModel.clearPaymentFlow()
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        if (sharedViewModel.isRequiredDestroyFragments) {
            // Under the same flag onResume checks, the child fragment manager goes to the
            // adapter's clear for the current pages.
            myTripsAdapter?.clear(childFragmentManager)
        }
    }

    private fun setAvatarIcon() {
        val avatar = MyTripsAvatar(this, myTripsViewModel, binding.fragmentTripProfileDetailsInclude)
        avatar.generateAvatar()
    }

    private fun setUpViews(copies: List<Copy>) {
        binding.apply {
            fragmentTripCollapsingToolbar.title = copies.setCopyByTag("PROFILE_LABEL_MY-TRIPS")
            fragmentTripProfileDetailsInclude.root.setOnSafeClickListener { onProfileClickListener() }
        }
        setUpPageAdapter()
        setupTabLayout(copies)
    }

    private fun setUpPageAdapter() {
        binding.fragmentTripVpContainer.apply {
            // Detaches any old adapter before the new page fragments are created and attached.
            this.adapter = null
            val fragments = mutableListOf(
                NextTripsFragment(upcomingTrips = true).apply { this.arguments = this@MyTripsFragment.arguments },
                LastTripsFragment.getInstance()
            )
            // Resolves to the fragment's own arguments, not the pager's. Once cleared, a later
            // rebuild from onResume gives NextTripsFragment null arguments.
            arguments = null
            myTripsAdapter = MyTripsAdapter(fragments, childFragmentManager, lifecycle)
            adapter = myTripsAdapter
            // The pager's first child is its internal RecyclerView, which is where the overscroll
            // effect is turned off.
            val viewPager = getChildAt(0) as RecyclerView
            viewPager.apply {
                this.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            }
            // With saving off, the pager restores no state of its own, so each rebuild starts from
            // the fresh page list.
            this.isSaveEnabled = false
            this.isSaveFromParentEnabled = false
        }
    }

    private fun setupTabLayout(copies: List<Copy>) {
        // Indexes follow the fragment order in setUpPageAdapter: position 0 is next and position 1
        // is past. Any other position gets an empty label through getOrNull.
        val sections = arrayOf(copies.setCopyByTag("GLOBAL_LABEL_NEXT-SHORT"), copies.setCopyByTag("GLOBAL_LABEL_PAST-SHORT"))
        binding.apply {
            // Attached after setUpPageAdapter, so the mediator sees the adapter just set.
            TabLayoutMediator(fragmentTripTabLayout, fragmentTripVpContainer) { tab, position ->
                tab.text = sections.getOrNull(position) ?: ""
            }.attach()
        }
    }

    private fun onProfileClickListener() {
        // Account info that is present opens the profile; if it is null, the authentication dialog
        // opens with this screen's analytics name.
        if (myTripsViewModel.fetchAccountInfoResponse != null) {
            navigateTo(ProfileActivity::class.java)
        } else {
            AuthenticationMainContainerFragment.newInstance(
                analyticsScreenName = getAnalyticsScreenName().value
            ).also { it.show(childFragmentManager, it.tag) }
        }
    }
}
