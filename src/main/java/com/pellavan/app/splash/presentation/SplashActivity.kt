/*
 * Runs the launch screen: a looping carousel of Lottie animations plays while a maintenance fetch
 * decides where the user goes next. onCreate sets the exit transition, builds the carousel, starts
 * the fetch, observes the view model's page-advance signal and starts the trips worker. A finished
 * fetch initialises InAuth when enabled and opens the force-update screen if the view model asks
 * for it. Otherwise, or when the fetch fails, the user goes to onboarding or, once the resources
 * worker reports back, to the dashboard.
 */
package com.pellavan.app.splash.presentation

import android.os.Bundle
import android.view.Window

import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.transition.platform.MaterialSharedAxis
import com.pellavan.app.base.presentation.BaseActivity
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.base.tools.network.NetworkSignal
import com.pellavan.app.dashboard.presentation.DashboardActivity
import com.pellavan.app.inAuth.mmeController.InAuthWrapper
import com.pellavan.app.navigation.extension.navigateTo
import com.pellavan.app.onboarding.presentation.ControlChooseLang
import com.pellavan.app.onboarding.presentation.OnBoardingActivity
import com.pellavan.app.resources.R
import com.pellavan.app.resources.presentation.adapter.animation_page_adapter.AnimationPage
import com.pellavan.app.resources.presentation.adapter.animation_page_adapter.AnimationViewPagerAdapter
import com.pellavan.app.resources.presentation.snack.LowConnectionSnackBar
import com.pellavan.app.splash.databinding.ActivitySplashBinding
import com.pellavan.app.splash.presentation.forceUpdate.ForceUpdateActivity
import com.valteto.app.workers.resourcesWorker.ResourcesWorkerUtils

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashActivity : BaseActivity() {
    /**
     * Inflated lazily on first use, which is setContentView in onCreate, after the window feature
     * has been requested.
     */
    private val binding: ActivitySplashBinding by lazy {
        ActivitySplashBinding.inflate(layoutInflater)
    }
    private val splashViewModel: SplashViewModel by viewModel()
    /**
     * Lazy because it needs binding.root; it is only built if the signal check reports a weak
     * connection.
     */
    private val lowNetworkSnackBar: LowConnectionSnackBar by lazy {
        LowConnectionSnackBar.make(binding.root, getString(R.string.low_wifi))
    }
    /**
     * Index 0 repeats index 3 and index 4 repeats index 1, so the carousel can wrap with no
     * visible jump; the page-change callback in setUpCarousel relies on this layout.
     */
    private val carouselPages = listOf(
        AnimationPage(R.raw.lottie_airplane_clouds, R.string.splash_item_clouds),
        AnimationPage(R.raw.lottie_viva_dots, R.string.splash_item_dots),
        AnimationPage(R.raw.lottie_windows_clouds, R.string.splash_item_windows),
        AnimationPage(R.raw.lottie_airplane_clouds, R.string.splash_item_clouds),
        AnimationPage(R.raw.lottie_viva_dots, R.string.splash_item_dots)
    )

    override fun getViewModel(): BaseViewModel = splashViewModel

    /**
     * Window setup must come before super.onCreate and setContentView, because window features
     * cannot be requested once content has been added.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // animation
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        // Slides along the X axis in the forward direction and targets only the splash root view
        // when this activity exits.
        val exitMaterialSharedAxis = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitMaterialSharedAxis.addTarget(com.pellavan.app.splash.R.id.activity_splash_root_view)
        window.exitTransition = exitMaterialSharedAxis
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setUpCarousel()
        checkForceUpdate()
        changeScreenObserver()
        ResourcesWorkerUtils.startTripsWorker(this)
    }

    private fun setUpCarousel() {
        val splashCarousel = binding.splashCarousel
        splashCarousel.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Wraps when the pager settles or a drag starts. From the duplicate at index 0 it
                // jumps to index 3 (size 5 minus 2), and from the duplicate at index 4 it jumps to
                // index 1. Both jumps skip animation and land on an identical page.
                if (state == ViewPager2.SCROLL_STATE_IDLE || state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    if (splashCarousel.currentItem == 0) {
                        splashCarousel.setCurrentItem(carouselPages.size - 2, false)
                    } else if (splashCarousel.currentItem == carouselPages.size - 1) {
                        splashCarousel.setCurrentItem(1, false)
                    }
                }
            }
        })
        // Swiping is disabled, so page changes come only from the view model's changeScreen
        // signal.
        splashCarousel.isUserInputEnabled = false
        splashCarousel.adapter = AnimationViewPagerAdapter(carouselPages)
        // Starts on index 1, the first real page, and keeps index 0 as the wrap-around duplicate.
        splashCarousel.setCurrentItem(1, false)
        splashViewModel.startCarouselTimer()
    }

    private fun changeScreenObserver() {
        val changeScreen = splashViewModel.changeScreen
        changeScreen.observe(
            this,
            Observer<Boolean> { shouldChangeScreen ->
                if (shouldChangeScreen) {
                    // Animated step to the next page; reaching index 4 makes the callback wrap
                    // back to index 1.
                    binding.splashCarousel.setCurrentItem(binding.splashCarousel.currentItem + 1)
                }
            }
        )
    }

    private fun checkForceUpdate() {
        val data = splashViewModel.fetchMaintenance()
        data.observe(
            this,
            Observer<Status<Failure, UseCase.None>> { status ->
                when (status) {
                    is Status.Loading -> {
                    }
                    is Status.Failed -> {
                        // A failed maintenance fetch skips InAuth setup and the force-update check
                        // and goes straight to routing.
                        manageFetchInfoDone()
                    }
                    is Status.Done -> {
                        // InAuth is set up before validation, so it runs on both the force-update
                        // path and the normal path.
                        initInAuth()
                        validateForceUpdate()
                    }
                }
            }
        )
    }

    private fun validateForceUpdate() {
        return if (splashViewModel.showForceUpgradeScreen()) {
            navigateToForceUpgrade()
        } else {
            manageFetchInfoDone()
        }
    }

    private fun manageFetchInfoDone() {
        // Onboarding opens only when the user is neither logged in nor done with onboarding; if
        // either is true, the dashboard path runs.
        if (!splashViewModel.userLogged() && !splashViewModel.isOnBoardingCompleted) {
            navigateToOnBoarding()
        } else {
            // The changingLanguage flag is reset only on this path; the onboarding path leaves it
            // as it is.
            splashViewModel.sharedPreferencesManager.changingLanguage = false
            // The all-fetched and error callbacks both open the dashboard, so a resources failure
            // does not block startup. doWhenCheck shows the low-connection snackbar whenever
            // NetworkSignal reports that the signal is not excellent.
            ResourcesWorkerUtils.checkResourcesWorkerStatus(activity = this,
                doWhenAllResourcesFetched = ::navigateToDashboard,
                doWhenResourcesInError = ::navigateToDashboard,
                doWhenCheck = {
                    NetworkSignal(this).notHaveExcellentSignal().apply {
                        // Inside apply, this is the Boolean returned by notHaveExcellentSignal.
                        if (this) lowNetworkSnackBar.show()
                    }
                })
        }
    }

    private fun initInAuth() {
        if (splashViewModel.isInAuthEnabled()) {
            InAuthWrapper.initInAuth(application)
        }
    }

    private fun navigateToOnBoarding() {
        // flag to validate it is a first open of app in import lang=true
        ControlChooseLang.firstOpenChooseLang = true
        navigateTo(OnBoardingActivity::class.java, true, this)
    }

    private fun navigateToDashboard() {
        navigateTo(DashboardActivity::class.java, true, this, false)
    }

    private fun navigateToForceUpgrade() {
        navigateTo(ForceUpdateActivity::class.java, true, true)
    }
}
