/*
 * Runs the email-and-password login screen, with text that comes from remote copies and messages
 * and not from layouts. Once the base fragment delivers the loaded text resources,
 * onLoadedTextResources wires the toolbar and buttons, fills labels, installs live email
 * validation and starts the login-intent analytics observer. A login tap checks that both fields
 * are filled, asks the view model to log in with the device country and observes the returned
 * status. That status toggles a shared progress indicator, turns failures into a message lookup or
 * snackbar, or on success starts the past-trips worker and opens the dashboard.
 */
package com.pellavan.app.onboarding.presentation.authenticationWithEmail

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoFailure
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.analytics.presentation.events.firebase.pushLoginIntentEvent
import com.pellavan.app.androidExtensions.model.MaterialDialogParams
import com.pellavan.app.androidExtensions.showMaterialDialog
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.setWhiteStyle
import com.pellavan.app.authentication.R
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.domain.usecase.getMessages.GetMessagesFailure
import com.pellavan.app.contentful.domain.usecase.getMessages.GetMessagesResponse
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.contentful.presentation.extension.setMessageByTag
import com.pellavan.app.dashboard.presentation.DashboardActivity
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.inputValidator.instance.email.EmailFormatError
import com.pellavan.app.inputValidator.instance.email.getMessage
import com.pellavan.app.navigation.extension.navigateTo
import com.pellavan.app.navigation.extension.navigateToDestination
import com.pellavan.app.onboarding.databinding.AuthenticationWithEmailFragmentBinding
import com.pellavan.app.onboarding.presentation.OnBoardingActivity
import com.pellavan.app.resources.presentation.DeepLinks
import com.pellavan.app.resources.presentation.message.progress_indicator.hideProgressIndicator
import com.pellavan.app.resources.presentation.message.progress_indicator.showProgressIndicator
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.shared.authentication.domain.useCase.loginWithEmailAndPassword.LoginWithEmailAndPasswordFailure
import com.pellavan.app.trips.domain.useCase.getAccountTrips.GetAccountTripsFailure
import com.valteto.app.workers.pastTripsWorker.PastTripsWorkerUtils
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class AuthenticationWithEmailFragment : BaseFragment() {

  override fun getViewModel(): BaseViewModel = authenticationWithEmailViewModel

  private val authenticationWithEmailViewModel: AuthenticationWithEmailViewModel by viewModel<AuthenticationWithEmailViewModel>()

  /**
   * Inflated on first access, which is onCreateView, and then kept for the life of this fragment
   * instance; every method below reads views through this one binding.
   */
  private val binding: AuthenticationWithEmailFragmentBinding by lazy {
    AuthenticationWithEmailFragmentBinding.inflate(layoutInflater).apply {
      lifecycleOwner = viewLifecycleOwner
      viewModel = authenticationWithEmailViewModel
    }
  }

  /**
   * Returning null means this screen supplies no tracking name to the base fragment.
   */
  override fun getAnalyticsScreenName(): ScreenTrackingName? = null

  override fun getClassName(): String = getSimpleName()

  /**
   * Every tag here is read back in setUpCopies, so each entry must match the string used there
   * exactly, including the mix of underscores and hyphens.
   */
  override val tagsForCopies: Array<String> by lazy {
    arrayOf(
      "GLOBAL_LABEL_LOGIN",
      "GLOBAL_LABEL_MAIL",
      "GLOBAL_LABEL_PASSWORD",
      "GLOBAL_ACTION_LOGIN",
      "GLOBAL_ACTION_FORGOTPASSWORD",
      "GLOBAL_ACTION_NEWACCOUNT",
      "GLOBAL_LABEL_MAIL_PLACEHOLDER",
      "GLOBAL_LABEL_PASSWORD-PLACEHOLDER"
    )
  }

  /**
   * These email error messages reach setUpTextChangeListener as textResources.messages; login
   * failure texts are not in this list and are fetched one tag at a time by executeMessage.
   */
  override val tagsForMessages: Array<String> by lazy {
    arrayOf(
      "APP_ERROR_MIN-CHARACTERS-MAIL",
      "APP_ERROR_MAX-CHARACTERS-MAIL",
      "APP_ERROR_FORMAT-MAIL"
    )
  }

  /**
   * The lifecycle owner is assigned again here because the lazy binding may set it before the view
   * lifecycle exists.
   */
  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View?  = binding.also { it.lifecycleOwner = viewLifecycleOwner }.root

  /**
   * The order matters: views and copies are set first, and only then is the validator given the
   * messages it needs to turn errors into text.
   */
  override fun onLoadedTextResources(textResources: TextResources) {
    setUpViews()
    setUpCopies(textResources.copies)
    setUpTextChangeListener(textResources.messages)
    dotersData()
  }

  private fun dotersData() {
    // A login-intent event is pushed every time dotersData emits while the view is alive, not
    // only once.
    authenticationWithEmailViewModel.dotersData.observe(viewLifecycleOwner) { doters ->
      authenticationWithEmailViewModel.analyticsManager.pushLoginIntentEvent(
              "login_intent",
              "profile",
              "System",
              doters.level,
              doters.amount
      )
    }
  }

  private fun setUpViews() {
    setUpToolbar()
    setUpActions()
  }

  private fun setUpToolbar() {
    binding.mtToolbar.apply {
      setBackgroundColor(Color.TRANSPARENT)
      setWhiteStyle()
      // The listener is on the whole toolbar, and the extra map uses the same constant as both key
      // and value.
      setOnClickListener {
        navigateTo(
          OnBoardingActivity::class.java,
          true,
          true,
          mutableMapOf(CHOSE_AUTHENTICATION_MODE_FRAGMENT to CHOSE_AUTHENTICATION_MODE_FRAGMENT)
        )
      }
    }
  }

  private fun setUpActions() {
    // Unlike the other two buttons, login uses a plain click listener, so each tap starts its own
    // login call and adds its own observer.
    binding.fragmentAuthBtnLogin.setOnClickListener { onLoginButtonClickListener(it) }
    binding.fragmentAuthBtnCreateAccount.setOnSafeClickListener { onCreateAccountButtonClickListener() }
    binding.fragmentAuthBtnForgotPassword.setOnSafeClickListener { onForgotPasswordButtonClickListener() }
  }

  private fun setUpTextChangeListener(messages: List<Message>) {
    binding.fragmentAuthEtEmail.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
      override fun afterTextChanged(s: Editable?) {
        // The error is only cleared outright for a valid state with an empty field
        if (authenticationWithEmailViewModel.isValidEmailInformation() && binding.fragmentAuthEtEmail.text.isNullOrEmpty()) {
          binding.fragmentAuthTilEmail.error = null
        } else {
          // EmailFormatError.getError can give null, and the safe call then clears the error, so a
          // well-formed email also removes it; otherwise its text is looked up among the loaded
          // messages.
          binding.fragmentAuthTilEmail.error =
            EmailFormatError.getError(authenticationWithEmailViewModel.email)?.getMessage(messages)
        }
      }

    })
  }

  private fun onLoginButtonClickListener(view: View) {
    // Only emptiness is checked here, not email format, and the dialog text comes from string
    // resources rather than remote copies.
    if (authenticationWithEmailViewModel.email.isEmpty() || authenticationWithEmailViewModel.password.isEmpty()) {
      showMaterialDialog(
        MaterialDialogParams(
          title = getString(R.string.auth_alert_data_missing_title),
          message = view.context.getString(R.string.auth_dialog_date_missing_message),
          positiveButtonText = getString(R.string.auth_dialog_date_missing_ok_action)
        )
      )
      return
    }
    // This is the country of the current configuration locale, so a device set to es_MX sends
    // "MX".
    val countryCode = requireActivity().resources.configuration.locale.country
    // Each tap gets a new LiveData from the view model, observed until the view is destroyed.
    authenticationWithEmailViewModel
      .loginWithCredentials(countryCode)
      .observe(viewLifecycleOwner, onLoginButtonStatusObserver())
  }

  private fun onCreateAccountButtonClickListener() =
    navigateToDestination(DeepLinks.createAccountDeepLink)

  private fun onForgotPasswordButtonClickListener() =
    navigateToDestination(DeepLinks.forgotPasswordDeepLink)

  private fun onLoginButtonStatusObserver(): Observer<Status<Failure, UseCase.None>> {
    return Observer<Status<Failure, UseCase.None>> { status ->
      with(binding.includeAuthWithEmailProgress.lpiLoader) {
        // Hiding first and showing again only on Loading means any other status, including an
        // unhandled one, leaves the loader hidden.
        hideProgressIndicator(this)
        when (status) {
          is Status.Loading -> showProgressIndicator(this)
          is Status.Failed -> handleFailuresFromLogin(status.failure)
          is Status.Done -> {
            // The worker is started while this fragment is still attached, before navigation
            // leaves the screen.
            PastTripsWorkerUtils.beginPastTripsWorkerInFragment(this@AuthenticationWithEmailFragment)
            navigateTo(DashboardActivity::class.java, true, false)
          }
          else -> Unit
        }
      }
    }
  }

  /**
   * FetchAccountInfoFailure.NetworkConnectionFailure is matched by equality, not with is, so it
   * must be that exact instance. Network failures look up the "CONNECTION_ERROR" message. A server
   * failure's message string is itself used as the lookup tag. Any other failure shows its
   * toString in a snackbar.
   */
  private fun handleFailuresFromLogin(failure: Failure) = binding.includeAuthWithEmailProgress.lpiLoader.run {
    hideProgressIndicator(this)
    when (failure) {
      is LoginWithEmailAndPasswordFailure.NetworkConnectionFailure,
      FetchAccountInfoFailure.NetworkConnectionFailure,
      is GetAccountTripsFailure.NetworkConnectionFailure -> executeMessage("CONNECTION_ERROR")
      is LoginWithEmailAndPasswordFailure.ServerFailure -> executeMessage(failure.message)
      is FetchAccountInfoFailure.ServerFailure -> executeMessage(failure.message)
      is GetAccountTripsFailure.ServerFailure -> executeMessage(failure.message)
      else -> showSnackbar(failure.toString())
    }
  }

  /**
   * The lookup runs in lifecycleScope, so the launched work is cancelled with the fragment
   * lifecycle, and its result is observed on viewLifecycleOwner.
   */
  private fun executeMessage(tag: String) {
    lifecycleScope.launch {
      authenticationWithEmailViewModel
        .getMessagesAsLiveData(tag)
        .observe(viewLifecycleOwner, getMessages(tag))
    }
  }

  /**
   * The tag is captured so the Done branch can pick that message out of the response; a Failed
   * lookup shows the failure text in place of any message.
   */
  private fun getMessages(tag: String): Observer<Status<GetMessagesFailure, GetMessagesResponse>> {
    return Observer {
      with(binding.includeAuthWithEmailProgress.lpiLoader) {
        hideProgressIndicator(this)
        when (it) {
          is Status.Loading -> showProgressIndicator(this)
          is Status.Failed -> showSnackbar(it.failure.toString())
          is Status.Done -> showSnackbar(it.value.messages.setMessageByTag(tag))
          else -> Unit
        }
      }
    }
  }

  /**
   * Hints and placeholders are set on the input layouts, not on the inner edit texts, while the
   * buttons and title get plain text.
   */
  private fun setUpCopies(copies: List<Copy>) {
    binding.fragmentAuthBtnLogin.text = copies.setCopyByTag("GLOBAL_ACTION_LOGIN")
    binding.fragmentAuthBtnForgotPassword.text = copies.setCopyByTag("GLOBAL_ACTION_FORGOTPASSWORD")
    binding.fragmentAuthBtnCreateAccount.text = copies.setCopyByTag("GLOBAL_ACTION_NEWACCOUNT")
    binding.fragmentAuthTilEmail.hint =
      copies.setCopyByTag("GLOBAL_LABEL_MAIL")
    binding.fragmentAuthTilEmail.placeholderText =
      copies.setCopyByTag("GLOBAL_LABEL_MAIL_PLACEHOLDER")
    binding.fragmentAuthTilPassword.hint =
      copies.setCopyByTag("GLOBAL_LABEL_PASSWORD")
    binding.fragmentAuthTilPassword.placeholderText =
      copies.setCopyByTag("GLOBAL_LABEL_PASSWORD-PLACEHOLDER")
    binding.tvAuthEmailTitle.text =
      copies.setCopyByTag("GLOBAL_LABEL_LOGIN")
  }

  companion object {

    /**
     * This is the navigation extra that the toolbar click passes to OnBoardingActivity.
     */
    const val CHOSE_AUTHENTICATION_MODE_FRAGMENT = "chooseAuthenticationModeFragment"
  }
}
