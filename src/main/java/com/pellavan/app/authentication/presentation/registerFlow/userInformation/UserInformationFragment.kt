/*
 * Collects name, birthday, gender and phone for the second registration step and creates the
 * account. Every text edit and dropdown pick calls onFormChanged, which enables continue only
 * while the view model accepts its inputs plus the phone composed here from the code picker and
 * the number field. Continue sends the email, password and promotions flag received as arguments,
 * with a basket id from the container fragment, to the view model's register. The returned status
 * then drives the progress indicator, a snackbar or navigation to confirmation.
 */
package com.pellavan.app.authentication.presentation.registerFlow.userInformation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.authentication.R
import com.pellavan.app.authentication.databinding.UserInformationFragmentBinding
import com.pellavan.app.authentication.presentation.mainContainer.AuthenticationMainContainerFragment
import com.pellavan.app.authentication.presentation.registerFlow.createAccount.CreateAccountFragment
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.enumerations.presentation.GenderType
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.inputValidator.formDatePattern
import com.pellavan.app.resources.presentation.message.progress_indicator.hideProgressIndicator
import com.pellavan.app.resources.presentation.message.progress_indicator.showProgressIndicator
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import dev.bralevik.libs.core.presentation.Status
import com.pellavan.app.resources.presentation.extensions.startOnAppCountry
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Registration, second step: the traveller's name, birth date, gender and phone; creates the account. */
class UserInformationFragment : BaseFragment() {

    private val userInformationViewModel by viewModel<UserInformationViewModel>()
    private val preferences: SharedPreferencesManager by inject()
    /**
     * Inflated on first access, which is onCreateView; the lazy value then stays with the fragment
     * instance rather than with one view.
     */
    private val binding by lazy {
        UserInformationFragmentBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = userInformationViewModel
        }
    }
    /**
     * Indexed by the dropdown's click position, so its order must match the auth_genders array:
     * position 0 stores FEMALE and 1 stores MALE, and a third array entry would throw
     * IndexOutOfBoundsException.
     */
    private val genders = listOf(GenderType.FEMALE, GenderType.MALE)

    override fun getViewModel(): BaseViewModel = userInformationViewModel
    override fun getAnalyticsScreenName(): ScreenTrackingName? = null
    override fun getClassName(): String = getSimpleName()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set again on each view creation because the lazily built binding can outlive one view,
        // and the owner given at inflation belongs to the first.
        binding.lifecycleOwner = viewLifecycleOwner
        with(binding) {
            userInformationFragmentActvGender.setAdapter(
                ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, resources.getStringArray(com.pellavan.app.R.array.auth_genders))
            )
            // A pick fires no text watcher, so the gender is stored and the form re-checked here.
            userInformationFragmentActvGender.setOnItemClickListener { _, _, position, _ ->
                userInformationViewModel.gender = genders[position]
                onFormChanged()
            }
            userInformationFragmentEtFirstName.doAfterTextChanged { onFormChanged() }
            userInformationFragmentEtLastName.doAfterTextChanged { onFormChanged() }
            // The hint is the form's date pattern in lower case with the year part replaced by the
            // app's year letters; for a pattern such as dd/MM/yyyy it becomes dd/mm/ followed by
            // those letters.
            userInformationFragmentTilBirthday.hint = formDatePattern().lowercase().replace("yyyy", getString(com.pellavan.app.R.string.auth_year_letters))
            userInformationFragmentEtBirthday.doAfterTextChanged { onFormChanged() }
            userInformationFragmentIPhoneNumber.phoneNumberFieldCcpCode.startOnAppCountry(preferences.language, preferences.currency)
            userInformationFragmentIPhoneNumber.phoneNumberFieldTietPhoneNumber.doAfterTextChanged { onFormChanged() }
            userInformationFragmentBtnContinue.setOnSafeClickListener { register() }
        }
        onFormChanged()
    }

    /**
     * Joins the selected code with its plus sign and the trimmed number, so +44 and 7700900123
     * give +447700900123; an empty field returns an empty string, which isFormValid rejects,
     * instead of a bare prefix.
     */
    private fun phone(): String {
        val number = binding.userInformationFragmentIPhoneNumber.phoneNumberFieldTietPhoneNumber.text?.toString().orEmpty().trim()
        return if (number.isEmpty()) "" else binding.userInformationFragmentIPhoneNumber.phoneNumberFieldCcpCode.selectedCountryCodeWithPlus + number
    }

    private fun onFormChanged() {
        binding.userInformationFragmentBtnContinue.isEnabled = userInformationViewModel.isFormValid(phone())
    }

    private fun register() {
        // requireArguments throws if the fragment has no arguments; a missing email or password
        // becomes an empty string and a missing promotions flag becomes false.
        val args = requireArguments()
        // Read from two levels up only when that fragment is the authentication container;
        // otherwise null is sent.
        val basketId = (parentFragment?.parentFragment as? AuthenticationMainContainerFragment)?.basketId
        userInformationViewModel.register(
            email = args.getString(CreateAccountFragment.ARG_EMAIL).orEmpty(),
            password = args.getString(CreateAccountFragment.ARG_PASSWORD).orEmpty(),
            receivePromotions = args.getBoolean(CreateAccountFragment.ARG_PROMOTIONS),
            phone = phone(),
            basketId = basketId,
        ).observe(viewLifecycleOwner) { status ->
            val loader = binding.userInformationFragmentProgressInclude.lpiLoader
            // Hidden first on every status, so only Loading shows it and Failed or Done leave it
            // hidden.
            hideProgressIndicator(loader)
            // On failure the HttpFailure message, or else the failure's toString, is passed as
            // both arguments of getMessage and the text is shown in a snackbar; on success only
            // the email is forwarded.
            when (status) {
                is Status.Loading -> showProgressIndicator(loader)
                is Status.Failed -> ((status.failure as? HttpFailure)?.message ?: status.failure.toString()).let { tag ->
                    userInformationViewModel.getMessage(tag, tag).observe(viewLifecycleOwner) { showSnackbar(it) }
                }
                is Status.Done -> findNavController().navigate(
                    R.id.action_userInformationFragment_to_accountConfirmationFragment,
                    bundleOf(CreateAccountFragment.ARG_EMAIL to args.getString(CreateAccountFragment.ARG_EMAIL))
                )
            }
        }
    }
}
