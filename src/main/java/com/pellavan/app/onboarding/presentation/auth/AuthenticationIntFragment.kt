/*
 * Offers two ways to sign in. The e-mail button only moves to the next destination in this graph.
 * The Google button goes through the fragment-scoped LoginViewModel in a fixed order:
 * initGoogleSignIn opens the picker, onActivityResult passes the picker's data back, and
 * googleLoginStatus reports picker failures. socialLoginStatus then drives the shared progress
 * bar, and its Done starts syncAccount. That step's own Done queues the past-trips worker and
 * opens the dashboard. Every failure on this path ends in the same snackbar.
 */
package com.pellavan.app.onboarding.presentation.auth

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.authentication.presentation.login.LoginViewModel
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.dashboard.presentation.DashboardActivity
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.navigation.extension.navigateTo
import com.pellavan.app.onboarding.R
import com.pellavan.app.onboarding.databinding.AuthenticationFragmentIntBinding
import com.pellavan.app.resources.presentation.failure_manage.getCommonFailureMessage
import com.pellavan.app.resources.presentation.message.progress_indicator.hideProgressIndicator
import com.pellavan.app.resources.presentation.message.progress_indicator.showProgressIndicator
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.valteto.app.workers.pastTripsWorker.PastTripsWorkerUtils
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * How to sign in: with e-mail (the e-mail form) or with Google (the Google account picker, then
 * the social login, the account and trips, and the dashboard).
 */
class AuthenticationIntFragment : BaseFragment() {

    private val binding by lazy { AuthenticationFragmentIntBinding.inflate(layoutInflater) }
    /**
     * Koin's viewModel delegate scopes this instance to the fragment, so the Google result and the
     * later statuses all reach the same object that started the picker.
     */
    private val loginViewModel by viewModel<LoginViewModel>()

    override fun getViewModel(): BaseViewModel = loginViewModel

    override fun getAnalyticsScreenName(): ScreenTrackingName? = null

    override fun getClassName(): String = getSimpleName()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mbAuthWithEmail.setOnSafeClickListener {
            findNavController().navigate(R.id.action_authenticationIntFragment_to_authenticationWithEmailFragment)
        }
        binding.mbAuthWithGoogle.setOnSafeClickListener { loginViewModel.initGoogleSignIn(this) }
        // Only a Failed payload is acted on here; any other content of the event is ignored, and a
        // successful pick shows up through socialLoginStatus instead.
        loginViewModel.googleLoginStatus.observe(viewLifecycleOwner) { event ->
            (event.getContentIfNotHandled() as? Status.Failed)?.let { onFailure(it.failure) }
        }
        loginViewModel.socialLoginStatus.observe(viewLifecycleOwner) { status ->
            hideProgressIndicator(binding.includeAuthenticationProgress.lpiLoader)
            when (status) {
                is Status.Loading -> showProgressIndicator(binding.includeAuthenticationProgress.lpiLoader)
                is Status.Failed -> onFailure(status.failure)
                is Status.Done -> syncAccount()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other request code are ignored. The data goes through unchanged, so
        // when the picker returns no data it is passed on as null.
        if (requestCode == GOOGLE_SIGN_IN_REQUEST) loginViewModel.setGoogleSignInData(data)
    }

    private fun syncAccount() {
        // The account sync is a second stage after the social login. It shows and hides the bar
        // the same way, and only its Done leaves the screen.
        loginViewModel.syncResourcesForSocialLogin().observe(viewLifecycleOwner) { status ->
            hideProgressIndicator(binding.includeAuthenticationProgress.lpiLoader)
            when (status) {
                is Status.Loading -> showProgressIndicator(binding.includeAuthenticationProgress.lpiLoader)
                is Status.Failed -> onFailure(status.failure)
                is Status.Done -> {
                    // The past-trips worker is queued while this fragment still exists, because it
                    // is handed the fragment itself, so this must run before navigateTo.
                    PastTripsWorkerUtils.beginPastTripsWorkerInFragment(this)
                    navigateTo(DashboardActivity::class.java, true, false)
                }
            }
        }
    }

    /**
     * Every failure type is turned into text by the shared common-failure mapping, so this screen
     * has no messages of its own.
     */
    private fun onFailure(failure: Failure) = showSnackbar(getCommonFailureMessage(failure))

    private companion object {
        /** The request code LoginViewModel.initGoogleSignIn starts the picker with. */
        const val GOOGLE_SIGN_IN_REQUEST = 1
    }
}
