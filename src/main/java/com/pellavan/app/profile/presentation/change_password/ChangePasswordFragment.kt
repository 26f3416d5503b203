/*
 * Runs a change-password screen: it fetches display texts by tag from the view model, fills the
 * labels with them, and only then wires the input watchers, the password-rule checklist and the
 * save button. Control flows from onViewCreated through setupViews to executeCopies; each Done
 * result calls setUpCopies, which attaches listeners and captures the copies list for the success
 * dialog. A save tap observes a fresh change-password LiveData, whose result either opens a dialog
 * and resets the form or routes the failure to a snackbar, possibly via a second message lookup.
 * The lazily built binding, the Koin view model and the textWatchersAdded flag are the state
 * shared across these steps.
 */
package com.pellavan.app.profile.presentation.change_password

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.material.button.MaterialButton
import com.google.android.material.transition.platform.MaterialSharedAxis
import com.pellavan.app.androidExtensions.showMaterialDialog
import com.pellavan.app.androidExtensions.model.MaterialDialogParams
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.isHidden
import com.pellavan.app.androidExtensions.view.setEnabledButtonStyle
import com.pellavan.app.androidExtensions.view.setWhiteStyle
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesFailure
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesResponse
import com.pellavan.app.contentful.domain.usecase.getMessages.GetMessagesFailure
import com.pellavan.app.contentful.domain.usecase.getMessages.GetMessagesResponse
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.contentful.presentation.extension.setMessageByTag
import com.pellavan.app.inputValidator.instance.password.PasswordFormatError
import com.pellavan.app.navigation.extension.setNavigationOnBackPressed
import com.pellavan.app.profile.databinding.FragmentChangePasswordBinding
import com.pellavan.app.resources.R
import com.pellavan.app.resources.presentation.message.progress_indicator.hideProgressIndicator
import com.pellavan.app.resources.presentation.message.progress_indicator.showProgressIndicator
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.shared.authentication.domain.useCase.changePassword.ChangePasswordFailure
import com.pellavan.app.shared.authentication.domain.useCase.changePassword.ChangePasswordResponse
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePasswordFragment : Fragment() {
    /**
     * Built on first access, which happens in onCreateView; by then the view lifecycle owner
     * exists. Because it is lazy, the same binding and views outlive a destroyed view and are
     * handed back if the view is recreated.
     */
    private val binding by lazy {
        FragmentChangePasswordBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = changePasswordViewModel
        }
    }

    private val changePasswordViewModel: ChangePasswordViewModel by viewModel()

    /**
     * The binding and its EditTexts can be reused across view recreation, and setUpCopies runs on
     * every Done emission, so this flag keeps each field from collecting a second TextWatcher.
     * Focus and click listeners replace the previous one, so they are set every time.
     */
    private var textWatchersAdded = false

    /**
     * Sent in one request; the last two tags are read only by the success dialog, but they are
     * fetched here so the copies list captured by the save listener already holds them.
     */
    private val tags by lazy {
        arrayOf (
            PROFILE_LABEL_PASSWORD_CHANGE,
            BOOKER_LABEL_NEW_PASSWORD,
            GLOBAL_LABEL_PASSWORD,
            BOOKER_LABEL_PASSWORD_UPPERCASE,
            BOOKER_LABEL_PASSWORD_LOWERCASE,
            BOOKER_LABEL_PASSWORD_NUMBERS,
            BOOKER_LABEL_PASSWORD_CHARACTERS_MIN,
            BOOKER_LABEL_PASSWORD_SPECIAL_CHARACTERS,
            GLOBAL_ACTION_SAVE,
            APP_PROFILE_ALERT_PASSWORD_CHANGED,
            GLOBAL_ACTION_ACCEPT,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shared-axis motion on the X axis: forward when this screen enters, backward when it is
        // popped.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reassigned on every view creation because the lazy binding keeps the owner it was first
        // given; without this, data binding would follow a destroyed view's lifecycle after
        // recreation.
        binding.lifecycleOwner = viewLifecycleOwner
        setupViews()
    }

    private fun setupViews(){
        setUpToolbar()
        executeCopies()
    }

    /**
     * The include root is cast to MaterialToolbar, so a layout whose root is another type throws
     * ClassCastException here.
     */
    private fun setUpToolbar() = with(binding.fragmentChangePasswordMtbInclude.root as com.google.android.material.appbar.MaterialToolbar) {
        setWhiteStyle()
        setNavigationOnBackPressed(this@ChangePasswordFragment)
    }

    /**
     * Observed with viewLifecycleOwner, so the observer is dropped when the view is destroyed; a
     * new subscription is made on each onViewCreated.
     */
    private fun executeCopies() =
        changePasswordViewModel.getCopiesAsLiveData(*tags)
            .observe(viewLifecycleOwner, getCopies())

    /**
     * The indicator is hidden first on every emission and shown again only for Loading, so it
     * stays up only while Loading is the latest status. A failure is shown with its toString text.
     */
    private fun getCopies(): Observer<Status<GetCopiesFailure, GetCopiesResponse>> = Observer {
        hideProgressIndicator(binding.forgotPasswordFragmentProgressInclude.lpiLoader)
        when(it) {
            is Status.Loading -> showProgressIndicator(binding.forgotPasswordFragmentProgressInclude.lpiLoader)
            is Status.Failed -> showSnackbar(it.failure.toString())
            is Status.Done -> setUpCopies(it.value.copies)
        }
    }

    /**
     * initListeners runs before the labels are set and receives copies so the save listener can
     * later build the dialog from them.
     */
    private fun setUpCopies(copies: List<Copy>) = with(binding) {
        initListeners(copies)

        fragmentChangePasswordMtbInclude.materialToolbarTvTitle.text = copies.setCopyByTag(
            PROFILE_LABEL_PASSWORD_CHANGE
        )
        fragmentChangePasswordTilCurrentPassword.hint = copies.setCopyByTag(GLOBAL_LABEL_PASSWORD)
        fragmentChangePasswordTilNewPassword.hint = copies.setCopyByTag(BOOKER_LABEL_NEW_PASSWORD)
        fragmentChangePasswordTvOneUpperCase.text =
            copies.setCopyByTag(BOOKER_LABEL_PASSWORD_UPPERCASE)
        fragmentChangePasswordTvOneLowerCase.text =
            copies.setCopyByTag(BOOKER_LABEL_PASSWORD_LOWERCASE)
        fragmentChangePasswordTvOneNumber.text = copies.setCopyByTag(BOOKER_LABEL_PASSWORD_NUMBERS)
        fragmentChangePasswordTvCharacters.text = copies.setCopyByTag(BOOKER_LABEL_PASSWORD_CHARACTERS_MIN)
        fragmentChangePasswordTvWithoutSpecialCharacter.text = copies.setCopyByTag(BOOKER_LABEL_PASSWORD_SPECIAL_CHARACTERS)
        fragmentChangePasswordBtnContinue.text = copies.setCopyByTag(GLOBAL_ACTION_SAVE)
    }

    private fun initListeners(copies: List<Copy>) = with(binding){
        // Changes to the current password only re-evaluate the save button; the new-password
        // watcher below also redraws the rule checklist.
        if (!textWatchersAdded) fragmentChangePasswordTietCurrentPassword.addTextChangedListener (object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = updateContinueButtonStatus()
        })

        if (!textWatchersAdded) fragmentChangePasswordTietNewPassword.addTextChangedListener (object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Errors come from the view model's newPassword, not from the Editable passed in,
                // so the check sees whatever value the view model holds.
                managePasswordFormatError(PasswordFormatError.getError(changePasswordViewModel.newPassword))
            }

        })

        textWatchersAdded = true

        // Focusing the current-password field hides the checklist (visible = false); losing focus
        // shows it again, unless the new password is blank.
        fragmentChangePasswordTietCurrentPassword.setOnFocusChangeListener { _, hasFocus ->
            setupCheckList(hasFocus.not())
        }

        fragmentChangePasswordBtnContinue.setOnClickListener {
            (it as MaterialButton).setEnabledButtonStyle(false)
            executeChangePassword(copies)
        }
    }

    /**
     * Parameters are read from the view model at tap time, and each tap creates a new LiveData
     * with its own observer bound to the view lifecycle.
     */
    private fun executeChangePassword(copies: List<Copy>) =
        changePasswordViewModel
            .changePasswordAsLiveData(changePasswordViewModel.geChangePasswordParams())
            .observe(viewLifecycleOwner, changePasswordObserver(copies))

    /**
     * Same hide-then-show indicator pattern as getCopies; copies is the list captured when the
     * listeners were set, and it supplies the dialog texts.
     */
    private fun changePasswordObserver(copies: List<Copy>): Observer<Status<ChangePasswordFailure, ChangePasswordResponse>> = Observer {
        hideProgressIndicator(binding.forgotPasswordFragmentProgressInclude.lpiLoader)
        // Runs for every emission except Loading.
        if (it !is Status.Loading) binding.fragmentChangePasswordBtnContinue.setEnabledButtonStyle(true)
        when(it){
            is Status.Loading -> showProgressIndicator(binding.forgotPasswordFragmentProgressInclude.lpiLoader)
            is Status.Failed -> handleFailures(it.failure)
            is Status.Done -> {
                showMaterialDialog(
                    MaterialDialogParams(
                        header = copies.setCopyByTag(BOOKER_LABEL_NEW_PASSWORD),
                        message = copies.setCopyByTag(APP_PROFILE_ALERT_PASSWORD_CHANGED),
                        iconResourceId = R.drawable.ic_check,
                        primaryButtonMessage = copies.setCopyByTag(GLOBAL_ACTION_ACCEPT)
                    )
                )
                // Called only on Done, so a failed attempt leaves the entered values in place for
                // a retry.
                changePasswordViewModel.resetForm()
            }
        }
    }

    /**
     * A network failure maps to the fixed CONNECTION_ERROR tag, a server failure uses its own
     * message as the lookup tag, and any other failure shows its toString text directly.
     */
    private fun handleFailures(failure: Failure) {
        when(failure){
            is ChangePasswordFailure.NetworkConnectionFailure -> { executeMessage(CONNECTION_ERROR) }
            is ChangePasswordFailure.ServerFailure -> { executeMessage(failure.message) }
            else -> showSnackbar(failure.toString())
        }
    }

    /**
     * Wraps the single tag in an array to fit the vararg call; each failure starts a new
     * observation bound to the view lifecycle.
     */
    private fun executeMessage(tag: String) {
        lifecycleScope.launch {
            arrayOf(tag).let {
                changePasswordViewModel.getMessagesAsLiveData(*it)
                    .observe(viewLifecycleOwner, getMessages(tag))
            }
        }
    }

    /**
     * On Done, the snackbar shows the message looked up by the same tag that was requested.
     */
    private fun getMessages(tag: String): Observer<Status<GetMessagesFailure, GetMessagesResponse>> = Observer {
        hideProgressIndicator(binding.forgotPasswordFragmentProgressInclude.lpiLoader)
        when (it) {
            is Status.Loading -> showProgressIndicator(binding.forgotPasswordFragmentProgressInclude.lpiLoader)
            is Status.Failed -> showSnackbar(it.failure.toString())
            is Status.Done -> showSnackbar(it.value.messages.setMessageByTag(tag))
        }
    }

    /**
     * Each rule row goes grey with an empty circle while its error is in the list, and black with
     * a green check once it is absent; afterwards the button and checklist visibility are
     * refreshed.
     */
    private fun managePasswordFormatError(errors: List<PasswordFormatError>) = with(binding) {
        if (errors.contains(PasswordFormatError.UPPERCASE_FORMAT_ERROR)) {
            fragmentChangePasswordTvOneUpperCase.apply {
                setTextColor(context.getColor(R.color.silver_chalice))
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_circle_empty, 0, 0, 0)
            }
        } else {
            fragmentChangePasswordTvOneUpperCase.apply {
                setTextColor(context.getColor(R.color.black))
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_green_16, 0, 0, 0)
            }
        }

        if (errors.contains(PasswordFormatError.LOWERCASE_FORMAT_ERROR)) {
            fragmentChangePasswordTvOneLowerCase.apply {
                setTextColor(context.getColor(R.color.silver_chalice))
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_circle_empty, 0, 0, 0)
            }
        } else {
            fragmentChangePasswordTvOneLowerCase.apply {
                setTextColor(context.getColor(R.color.black))
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_green_16, 0, 0, 0)
            }
        }

        if (errors.contains(PasswordFormatError.NUMBER_FORMAT_ERROR)) {
            fragmentChangePasswordTvOneNumber.apply {
                setTextColor(context.getColor(R.color.silver_chalice))
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_circle_empty, 0, 0, 0)
            }
        } else {
            fragmentChangePasswordTvOneNumber.apply {
                setTextColor(context.getColor(R.color.black))
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_green_16, 0, 0, 0)
            }
        }

        // Grey only when exactly one length error is present: [MIN_LENGTH_ERROR] matches the first
        // clause and greys the row, [MIN_LENGTH_ERROR, MAX_LENGTH_ERROR] fails both clauses and
        // shows the check, and an empty list also shows the check.
        if ((errors.contains(PasswordFormatError.MIN_LENGTH_ERROR) && errors.contains(PasswordFormatError.MAX_LENGTH_ERROR).not()) ||
            (errors.contains(PasswordFormatError.MAX_LENGTH_ERROR) && errors.contains(PasswordFormatError.MIN_LENGTH_ERROR).not())
        ) {
            fragmentChangePasswordTvCharacters.apply {
                setTextColor(context.getColor(R.color.silver_chalice))
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_circle_empty, 0, 0, 0)
            }
        } else {
            fragmentChangePasswordTvCharacters.apply {
                setTextColor(context.getColor(R.color.black))
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_green_16, 0, 0, 0)
            }
        }

        if (errors.contains(PasswordFormatError.SPECIAL_CHARACTER_FORMAT_ERROR)) {
            fragmentChangePasswordTvWithoutSpecialCharacter.apply {
                setTextColor(context.getColor(R.color.silver_chalice))
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_circle_empty, 0, 0, 0)
            }
        } else {
            fragmentChangePasswordTvWithoutSpecialCharacter.apply {
                setTextColor(context.getColor(R.color.black))
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_green_16, 0, 0, 0)
            }
        }

        // Recomputed after every new-password change so the button style follows the current
        // validity, and the checklist appears once text is entered.
        updateContinueButtonStatus()
        setupCheckList()
    }

    /**
     * Validity depends on isValidNewPassword alone; the current-password watcher also calls this,
     * but that field's content does not enter the check here.
     */
    private fun updateContinueButtonStatus() =
        binding.fragmentChangePasswordBtnContinue.setEnabledButtonStyle(
            changePasswordViewModel.isValidNewPassword()
        )

    /**
     * The net result is that the checklist is shown only when visible is true and newPassword is
     * not blank. For example, visible = true with newPassword "" first makes it visible, then sets
     * it to gone.
     */
    private fun setupCheckList(visible: Boolean = true) {
        val llConteainerCheckList = binding.llConteainerCheckList

        if (llConteainerCheckList.isHidden()) llConteainerCheckList.visible()
        if (changePasswordViewModel.newPassword.isBlank() || visible.not()) llConteainerCheckList.gone()
    }

    private companion object {
        /**
         * These are lookup keys for getCopiesAsLiveData and setCopyByTag. Several values use
         * hyphens where the constant names use underscores, and the value, not the name, is what
         * gets looked up.
         */
        const val PROFILE_LABEL_PASSWORD_CHANGE        = "PROFILE_LABEL_PASSWORD-CHANGE"
        const val BOOKER_LABEL_NEW_PASSWORD            = "BOOKER_LABEL_NEW-PASSWORD"
        const val GLOBAL_LABEL_PASSWORD                = "GLOBAL_LABEL_PASSWORD"
        const val BOOKER_LABEL_PASSWORD_UPPERCASE      = "BOOKER_LABEL_PASSWORD-UPPERCASE"
        const val BOOKER_LABEL_PASSWORD_LOWERCASE      = "BOOKER_LABEL_PASSWORD-LOWERCASE"
        const val BOOKER_LABEL_PASSWORD_NUMBERS        = "BOOKER_LABEL_PASSWORD-NUMBERS"
        const val BOOKER_LABEL_PASSWORD_SPECIAL_CHARACTERS = "BOOKER_LABEL_PASSWORD-SPECIAL-CHARACTERS"
        const val BOOKER_LABEL_PASSWORD_CHARACTERS_MIN = "BOOKER_LABEL_PASSWORD-CHARACTERS-MIN"
        const val GLOBAL_ACTION_SAVE                   = "GLOBAL_ACTION_SAVE"
        const val APP_PROFILE_ALERT_PASSWORD_CHANGED   = "APP_PROFILE_ALERT_PASSWORD-CHANGED"
        const val GLOBAL_ACTION_ACCEPT                 = "GLOBAL_ACTION_ACCEPT"

        /**
         * Used as a message tag for network failures; it is fetched via getMessagesAsLiveData, not
         * as part of the copies list.
         */
        const val CONNECTION_ERROR = "CONNECTION_ERROR"
    }
}
