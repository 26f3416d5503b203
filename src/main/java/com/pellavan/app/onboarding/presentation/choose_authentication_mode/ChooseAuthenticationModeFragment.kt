/*
 * Shows the onboarding screen where the user either continues anonymously or goes on to log in or
 * register, with a privacy notice rendered as HTML below. Both choices record the chosen mode in a
 * view model shared with the other onboarding screens. Each then calls getWorkInfoById with the
 * resources request id from the injected ConfigurationWorkRequest. That call receives the chosen
 * navigation as its success callback and navigateToLoader for its other two callbacks. Both final
 * navigations mark onboarding as finished on this screen's own view model before they open the
 * next activity.
 */
package com.pellavan.app.onboarding.presentation.choose_authentication_mode

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.setUpOnBackPressed
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.dashboard.presentation.DashboardActivity
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.navigation.extension.navigateTo
import com.pellavan.app.onboarding.R
import com.pellavan.app.onboarding.databinding.ChooseAuthenticationModeFragmentBinding
import com.pellavan.app.onboarding.presentation.OnBoardingSharedViewModel
import com.pellavan.app.onboarding.presentation.auth.AuthenticationInitActivity
import com.pellavan.app.onboarding.presentation.model.AuthenticationModeSelection
import com.pellavan.app.resources.presentation.failure_manage.getCommonFailureMessage
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.resources.presentation.progressWithBlocker.ProgressWithBlocker
import com.pellavan.app.resources.presentation.ui_extensions.setCustomHtml
import com.valteto.app.workers.getWorkInfoById
import com.valteto.app.workers.model.ConfigurationWorkRequest
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.presentation.Status
import java.util.Locale
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChooseAuthenticationModeFragment : BaseFragment() {
    /**
     * Built once by lazy, so onCreateView returns the same root view every time it is called on
     * this fragment instance.
     */
    private val binding by lazy { ChooseAuthenticationModeFragmentBinding.inflate(layoutInflater) }
    private val chooseViewModel by viewModel<ChooseAuthenticationModeViewModel>()
    /**
     * Shared with the other onboarding screens, so the authentication mode set here can be read by
     * them.
     */
    private val sharedViewModel by sharedViewModel<OnBoardingSharedViewModel>()
    private val configurationWorker by inject<ConfigurationWorkRequest>()

    override fun getAnalyticsScreenName(): ScreenTrackingName? = null

    override fun getViewModel(): BaseViewModel? = null

    override fun getClassName(): String = getSimpleName()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes an empty block as the back-press action.
        setUpOnBackPressed {}
        setupActions()
        setUpPrivacy()
    }

    private fun setupActions() {
        binding.apply {
            chooseAuthenticationModeFragmentTvSignInAnonymously.setOnSafeClickListener {
                onSignInAnonymously()
            }
            chooseAuthenticationModeFragmentBtnLoginOrRegister.setOnSafeClickListener {
                onLoginOrRegister()
            }
        }
    }

    private fun onSignInAnonymously() {
        // Observing with viewLifecycleOwner ties these updates to the fragment's view rather than
        // to the fragment itself.
        chooseViewModel.signInAnonymously().observe(viewLifecycleOwner) { status ->
            ProgressWithBlocker.hideProgressDialog(this)
            when (status) {
                is Status.Loading -> ProgressWithBlocker.showProgressDialog(this)
                is Status.Failed -> handleFailuresFromChooseAuthenticationMode(status.failure)
                is Status.Done -> {
                    // The mode is recorded only after sign-in succeeds. A failure leaves it
                    // unchanged and only shows a snackbar.
                    sharedViewModel.setAuthenticationMode(AuthenticationModeSelection.ANONYMOUS)
                    checkResourcesWorkerStatus(::navigateToHome)
                }
            }
        }
    }

    private fun onLoginOrRegister() {
        // Unlike the anonymous path, no sign-in request is made here. The mode is set at once, and
        // the worker check decides where to go next.
        sharedViewModel.setAuthenticationMode(AuthenticationModeSelection.CREATE_OR_SING)
        checkResourcesWorkerStatus(::navigateToAuthentication)
    }

    private fun handleFailuresFromChooseAuthenticationMode(failure: Failure) {
        showSnackbar(getCommonFailureMessage(failure))
    }

    private fun setUpPrivacy() {
        binding.chooseAuthenticationModeFragmentWvPrivacy.apply {
            setBackgroundColor(Color.TRANSPARENT)
            setCustomHtml(
                if (Locale.getDefault().language == "es") privacy_es else privacy_en
            )
        }
    }

    private fun checkResourcesWorkerStatus(successNavigation: () -> Unit) {
        // The success callback is the caller's navigation, and navigateToLoader is passed for both
        // remaining callbacks.
        getWorkInfoById(
            this,
            configurationWorker.resources.id,
            successNavigation,
            ::navigateToLoader,
            ::navigateToLoader,
        )
    }

    //region Navigation
    private fun navigateToLoader() {
        findNavController().navigate(R.id.action_chooseAuthenticationModeFragment_to_loaderFragment)
    }

    private fun navigateToHome() {
        // Onboarding is marked finished before the activity change, the same order used in
        // navigateToAuthentication.
        chooseViewModel.setOnBoardingFinish()
        navigateTo(DashboardActivity::class.java, true, false)
    }

    private fun navigateToAuthentication() {
        chooseViewModel.setOnBoardingFinish()
        navigateTo(AuthenticationInitActivity::class.java, true, false)
    }
    //endregion

    companion object {
        /**
         * Spanish and English HTML for the privacy notice, chosen in setUpPrivacy. The text colour
         * and link colours are set inline in each string.
         */
        const val privacy_es =
            "<p style=\"color: #A3A3A3;\">Al continuar estás aceptando los <a style=\"color: #38AC49;\" href=\"https://www.skywayair.example/es-mx/legal/terminos-y-condiciones\">Términos y condiciones</a> para que Skyway Air utilice tu información según lo establecido en nuestra <a style=\"color: #38AC49;\" href=\"https://www.skywayair.example/es-mx/legal/aviso-de-privacidad\">Política de Privacidad</a>.; así como, los <a style=\"color: #38AC49;\" href=\"https://www.pointly.example/legal/tyc\">Términos y Condiciones</a> y <a style=\"color: #38AC49;\" href=\"https://www.pointly.example/legal/privacidad\">Aviso de Privacidad</a> de Pointly.</p>"
        const val privacy_en =
            "<p style=\"color: #A3A3A3;\"> By clicking on the continue button you are accepting the <a style=\"color: #38AC49;\" href=\"https://www.skywayair.example/en-us/legal/terms-and-conditions\" target=\"_blank\">Terms and Conditions</a> for Skyway Air to use your information as established in our <a style=\"color: #38AC49;\" href=\"https://www.skywayair.example/en-us/legal/privacy-notice\" target=\"_blank\">Privacy Notice</a> and the <a style=\"color: #38AC49;\" href=\"https://www.pointly.example/legal/tyc\" target=\"_blank\">Terms and Conditions</a> and <a style=\"color: #38AC49;\" href=\"https://www.pointly.example/legal/privacidad\">Privacy Notice</a> of Pointly.</p>"
    }
}
