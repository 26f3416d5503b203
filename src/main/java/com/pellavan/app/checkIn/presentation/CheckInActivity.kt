/*
 * Hosts the check-in navigation graph and picks its start screen once text resources have loaded.
 * When both pnr and lastName arguments are present, it opens the boarding pass screen directly.
 * Otherwise it first creates a basket: the loader shows while the basket loads, a failure opens a
 * dialog, and success starts the shared session timer and sets the graph. The shared view model
 * raises an expiry flag that opens a non-cancelable dialog. onDestroy clears the shared journey
 * key, the passenger list and the timer.
 */
package com.pellavan.app.checkIn.presentation

import android.os.Bundle
import android.view.Window
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.navArgs
import com.google.android.material.transition.platform.MaterialSharedAxis
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.base.presentation.BaseActivity
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketFailure
import com.pellavan.app.checkIn.R
import com.pellavan.app.checkIn.databinding.ActivityCheckInBinding
import com.pellavan.app.checkIn.presentation.common.resourcesApolloContentful.CheckInActivityResources
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.featurePool.components.modal.CustomModalFragment
import com.pellavan.app.featurePool.components.modal.model.CustomModalParams
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckInActivity : BaseActivity() {

    private val binding by lazy { ActivityCheckInBinding.inflate(layoutInflater) }
    private val checkInViewModel by viewModel<CheckInActivityViewModel>()
    private val sharedViewModel by viewModel<CheckInSharedViewModel>()
    override val tagsForCopies: Array<String> = CheckInActivityResources.tagsCopies
    private val args: CheckInActivityArgs by navArgs()
    private var copies: List<Copy> = listOf()

    /**
     * Both values must be non-null and non-empty. If either is missing, the activity falls back to
     * creating a basket and opening the check-in screen.
     */
    private val isBoardingPassFlow: Boolean by lazy {
        !args.pnr.isNullOrEmpty() && !args.lastName.isNullOrEmpty()
    }

    override fun getViewModel(): BaseViewModel {
        return checkInViewModel
    }

    /**
     * The window feature is requested and the transition is attached before setContentView runs,
     * because Android rejects requestFeature once content has been set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        window.run {
            requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
            enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true).apply {
                addTarget(R.id.activity_check_in_root_view)
            }
            setAllowEnterTransitionOverlap(true)
        }
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    /**
     * Flow setup is deferred until copies are loaded, so any expiry or failure dialog shown
     * afterwards can resolve its texts by tag.
     */
    override fun onLoadedTextResources(textResources: TextResources) {
        copies = textResources.copies
        setUpStartFlow()
        addObservers()
    }

    private fun addObservers() {
        sharedViewModel.showExpiredBasketDialog.observe(this) { show ->
            if (show) showExpiredBasketDialog()
        }
    }

    /**
     * By default the confirm button creates a new basket and reopens check-in. With isRequiredExit
     * true, it finishes the activity instead. The dialog has no close button and cannot be
     * cancelled, so the confirm action is the only way out.
     */
    private fun showExpiredBasketDialog(isRequiredExit: Boolean = false) {
        val exitAction: () -> Unit = { finish() }
        val restartAction: () -> Unit = { startWithNewBasket(R.id.checkInFragment) }
        val dialogAction = if (isRequiredExit) exitAction else restartAction

        CustomModalFragment(
            CustomModalParams(
                title = copies.setCopyByTag("BOOKER_LABEL_SESSION-EXPIRED"),
                subtitle = copies.setCopyByTag("APP_LABEL_EXPIRED-SUPPORT"),
                confirmButtonText = copies.setCopyByTag("GLOBAL_ACTION_RESTART"),
                confirmButtonAction = dialogAction,
                hideCloseButton = true,
                cancelable = false
            )
        ).show(supportFragmentManager, null)
    }

    /**
     * Resets the shared state so a later check-in does not inherit the journey key, the selected
     * passengers or a running expiry timer.
     */
    override fun onDestroy() {
        binding.activityCheckInLoader.root.gone()
        super.onDestroy()
        sharedViewModel.currentJourneyKey = null
        sharedViewModel.addPassengersToPerformCheckIn(listOf())
        sharedViewModel.cancelExpiredSessionTimer()
    }

    private fun setUpStartFlow() {
        if (isBoardingPassFlow) setUpNavGraph(R.id.boardingPassFragment)
        else startWithNewBasket(R.id.checkInFragment)
    }

    private fun startWithNewBasket(destinationFragmentId: Int) {
        // Every status hides the loader first, and only Loading shows it again. The loader is
        // therefore visible only while creation is in progress.
        checkInViewModel.createBasket().observe(this@CheckInActivity) { status ->
            binding.activityCheckInLoader.root.gone()
            when (status) {
                is Status.Loading -> binding.activityCheckInLoader.root.visible()
                is Status.Failed -> handleFailures(status.failure)
                else -> {
                    // The timer starts on an IO coroutine, and the graph is set right away without
                    // waiting for it. Without remainingActivityTime, the timer gets 900 seconds.
                    lifecycleScope.launch(Dispatchers.IO) {
                        // Falls back to a 15 minute session when the basket reports no remaining time
                        val remainingTime = checkInViewModel.getBasketResponse?.data?.remainingActivityTime
                            ?: 15 * 60
                        sharedViewModel.startExpiredSessionTimer(seconds = remainingTime)
                    }
                    // This branch handles every status other than Loading and Failed, and it is
                    // what moves the user into the flow.
                    setUpNavGraph(destinationFragmentId)
                }
            }
        }
    }

    /**
     * Replaces the graph's declared start destination with the chosen fragment. Passing
     * intent.extras as start arguments lets that fragment read the arguments this activity
     * received.
     */
    private fun setUpNavGraph(destinationFragmentId: Int) {
        val navController = Navigation.findNavController(this, R.id.check_in_nav_host)
        val navGraph = navController.navInflater.inflate(R.navigation.navigation_graph_check_in)
        navGraph.setStartDestination(destinationFragmentId)
        navController.setGraph(navGraph, intent.extras)
    }

    private fun handleFailures(failure: Failure) {
        // The empty-params basket failure shows the dialog and forces an exit. Any other failure
        // shows the dialog with a restart that creates a fresh basket.
        if (failure is CreateBasketFailure.EmptyParamsFailure)
            showExpiredBasketDialog(true)
        else
            showExpiredBasketDialog()
    }

}
