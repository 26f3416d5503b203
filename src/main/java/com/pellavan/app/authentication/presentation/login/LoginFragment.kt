/*
 * Runs sign-in by e-mail and password or by Google, and sends every status to onStatus. onStatus
 * shows the loader, hands failures to onFailure and runs a done block. A credential login goes
 * straight to onSignedIn on success. A social login first needs syncResourcesForSocialLogin, and
 * only that call's success reaches onSignedIn. The grandparent
 * AuthenticationMainContainerFragment, when present, decides the guest alert, the basket sent with
 * the login, the analytics flag and where a success leads. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.pellavan.app.authentication.presentation.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.authentication.R
import com.pellavan.app.authentication.databinding.FragmentLoginBinding
import com.pellavan.app.authentication.presentation.login.analytics.LoginAnalytics.sendLoginClickedAnalytic
import com.pellavan.app.authentication.presentation.login.analytics.LoginAnalytics.sendLoginFailedAnalytic
import com.pellavan.app.authentication.presentation.login.analytics.LoginAnalytics.sendSuccessfulLoginAnalytic
import com.pellavan.app.authentication.presentation.mainContainer.AuthenticationMainContainerFragment
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.contentful.presentation.extension.setMessageByTag
import com.pellavan.app.dashboard.presentation.DashboardActivity
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.inputValidator.instance.email.EmailFormatError
import com.pellavan.app.inputValidator.instance.email.getMessage
import com.pellavan.app.navigation.extension.navigateTo
import com.pellavan.app.resources.presentation.failure_manage.getCommonFailureMessage
import com.pellavan.app.resources.presentation.message.progress_indicator.hideProgressIndicator
import com.pellavan.app.resources.presentation.message.progress_indicator.showProgressIndicator
import com.valteto.app.workers.pastTripsWorker.PastTripsWorkerUtils
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The login module's first screen: e-mail and password, or Google; links to create an account and
 * to reset the password. A sign-in from a booking closes the sheet; any other opens the dashboard.
 */
class LoginFragment : BaseFragment() {

    private val loginViewModel by viewModel<LoginViewModel>()
    /**
     * Cleared in onDestroyView, so binding throws if it is read outside the view's lifetime.
     */
    private var _binding: FragmentLoginBinding? = null
    private val binding get() = _binding!!
    /**
     * The container is the parent of this fragment's parent. If the screen is hosted any other
     * way, this is null and fromBooking is false.
     */
    private val container get() = parentFragment?.parentFragment as? AuthenticationMainContainerFragment
    private val fromBooking get() = container?.fromBooking == true

    override fun getViewModel(): BaseViewModel = loginViewModel
    override fun getAnalyticsScreenName(): ScreenTrackingName? = null
    override fun getClassName(): String = getSimpleName()

    /**
     * Copy tags the screen asks for. onLoadedTextResources applies each of them to its view by the
     * same tag.
     */
    override val tagsForCopies = arrayOf("GLOBAL_LABEL_LOGIN", "GLOBAL_LABEL_MAIL", "GLOBAL_LABEL_PASSWORD", "GLOBAL_ACTION_LOGIN", "GLOBAL_ACTION_FORGOTPASSWORD", "GLOBAL_ACTION_NEWACCOUNT")
    override val tagsForMessages = arrayOf("APP_ERROR_MIN-CHARACTERS-MAIL", "APP_ERROR_MAX-CHARACTERS-MAIL", "APP_ERROR_FORMAT-MAIL")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentLoginBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = loginViewModel
        }.also { _binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The guest fee alert shows only for a sign-in from a booking. The Google button shows
        // only when the view model reports social login as enabled.
        binding.fragmentLoginIGuestFeeAlert.root.isVisible = fromBooking
        binding.fragmentLoginBtnLoginGoogle.isVisible = loginViewModel.isSocialLoginEnabled()
        binding.fragmentLoginBtnLogin.setOnSafeClickListener { onLogin() }
        binding.fragmentLoginBtnLoginGoogle.setOnSafeClickListener { loginViewModel.initGoogleSignIn(this) }
        binding.fragmentLoginBtnCreateAccount.setOnSafeClickListener {
            findNavController().navigate(R.id.action_loginFragment_to_createAccountFragment)
        }
        binding.fragmentLoginBtnForgotPassword.setOnSafeClickListener {
            findNavController().navigate(R.id.action_loginFragment_to_forgotPasswordFragment)
        }
        // Only a Failed status is acted on here; any other content is ignored. A failure goes
        // through the same onFailure path as the other logins.
        loginViewModel.googleLoginStatus.observe(viewLifecycleOwner) { (it.getContentIfNotHandled() as? Status.Failed)?.let { s -> onFailure(s.failure) } }
        // A social login counts as done only after the resource sync also finishes. The first Done
        // starts the sync, and the sync's own Done calls onSignedIn. A failure at either stage
        // reaches onFailure.
        loginViewModel.socialLoginStatus.observe(viewLifecycleOwner) { status ->
            onStatus(status) { loginViewModel.syncResourcesForSocialLogin().observe(viewLifecycleOwner) { onStatus(it) { onSignedIn() } } }
        }
    }

    override fun onLoadedTextResources(textResources: TextResources) {
        val copies = textResources.copies
        binding.fragmentLoginTvLabelLogin.text = copies.setCopyByTag("GLOBAL_LABEL_LOGIN")
        binding.fragmentLoginTilEmail.hint = copies.setCopyByTag("GLOBAL_LABEL_MAIL")
        binding.fragmentLoginTilPassword.hint = copies.setCopyByTag("GLOBAL_LABEL_PASSWORD")
        binding.fragmentLoginBtnLogin.text = copies.setCopyByTag("GLOBAL_ACTION_LOGIN")
        binding.fragmentLoginBtnForgotPassword.text = copies.setCopyByTag("GLOBAL_ACTION_FORGOTPASSWORD")
        binding.fragmentLoginBtnCreateAccount.text = copies.setCopyByTag("GLOBAL_ACTION_NEWACCOUNT")
        // The listener captures this call's textResources.messages for its error texts. It uses
        // the typed text only to test for emptiness; the format check runs on
        // loginViewModel.getEmail().
        binding.fragmentLoginEtEmail.doAfterTextChanged {
            binding.fragmentLoginTilEmail.error =
                if (it.isNullOrEmpty()) null else EmailFormatError.getError(loginViewModel.getEmail())?.getMessage(textResources.messages)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for any other request code are not passed to the view model.
        if (requestCode == 1) loginViewModel.setGoogleSignInData(data)
    }

    private fun onLogin() {
        // Stops before any request when the e-mail check fails or the password is empty. The
        // message goes under the password field, and no analytics is sent.
        if (!loginViewModel.isValidEmailInformation() || loginViewModel.getPassword().isEmpty()) {
            binding.fragmentLoginTilPassword.error = getString(R.string.auth_dialog_date_missing_message)
            return
        }
        // Clears the previous attempt's error before a new attempt.
        binding.fragmentLoginTilPassword.error = null
        loginViewModel.sendLoginClickedAnalytic(fromBooking)
        // The first configured locale's country code, for example "ES", is sent with the
        // credentials. It goes together with the container's basket id, which is null without a
        // container or when no basket was passed.
        val country = resources.configuration.locales[0].country
        loginViewModel.loginWithCredentials(country, container?.basketId) { _, _ -> }
            .observe(viewLifecycleOwner) { status -> onStatus(status) { onSignedIn() } }
    }

    /**
     * Hides the loader on every status before acting, so only Loading leaves it visible. It is
     * generic over the failure and result types, so credential, social and sync statuses can all
     * share it.
     */
    private fun <F : Failure, T> onStatus(status: Status<F, T>, onDone: () -> Unit) {
        val loader = binding.fragmentLoginProgressInclude.lpiLoader
        hideProgressIndicator(loader)
        when (status) {
            is Status.Loading -> showProgressIndicator(loader)
            is Status.Failed -> onFailure(status.failure)
            is Status.Done -> onDone()
        }
    }

    private fun onFailure(failure: Failure) {
        // Every failure sends the failed-login analytic, including the Google failures that come
        // from googleLoginStatus.
        loginViewModel.sendLoginFailedAnalytic(fromBooking)
        // An HttpFailure's message is used as the message tag; other failures are mapped through
        // getCommonFailureMessage. The tag also goes as getMessage's second argument, and the text
        // is shown under the password field.
        val tag = (failure as? HttpFailure)?.message ?: getCommonFailureMessage(failure)
        loginViewModel.getMessage(tag, tag).observe(viewLifecycleOwner) { binding.fragmentLoginTilPassword.error = it }
    }

    /**
     * Analytics, the success event and the past-trips worker all run before the screen is left. If
     * a container is found but fromBooking is false, the flow still goes to DashboardActivity
     * instead of closing the sheet.
     */
    private fun onSignedIn() {
        loginViewModel.sendSuccessfulLoginAnalytic(fromBooking)
        loginViewModel.emitSuccessfulLoginEvent()
        PastTripsWorkerUtils.beginPastTripsWorkerInFragment(this)
        val sheet = container
        if (sheet != null && fromBooking) sheet.dismiss() else navigateTo(DashboardActivity::class.java, true, false)
    }
}
