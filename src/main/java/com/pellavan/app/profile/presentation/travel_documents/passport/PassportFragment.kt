/*
 * Shows the passport screen of the travel documents profile section, where text for the title,
 * scan label and manual-entry button is loaded by copy tag through PassportViewModel and written
 * into the view binding. onViewCreated starts the copy request, styles the toolbar with back
 * navigation, and wires the manual-entry button. That button logs an analytics event and then
 * moves to the manual passport form. The copy LiveData is observed with the view lifecycle owner,
 * so delivery stops when the view is destroyed.
 */
package com.pellavan.app.profile.presentation.travel_documents.passport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.google.android.material.transition.platform.MaterialSharedAxis
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.analytics.presentation.events.firebase.pushPassportEvent
import com.pellavan.app.androidExtensions.view.setWhiteStyle
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesFailure
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesResponse
import com.pellavan.app.extension.simpleName
import com.pellavan.app.navigation.extension.navigateToDestination
import com.pellavan.app.navigation.extension.setNavigationOnBackPressed
import com.pellavan.app.profile.R
import com.pellavan.app.profile.databinding.PassportFragmentBinding
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

class PassportFragment : BaseFragment() {

    private val binding: PassportFragmentBinding by lazy {
        PassportFragmentBinding.inflate(layoutInflater)
    }

    private val passportViewModel: PassportViewModel by viewModel()

    /**
     * Holds the copy tags sent in one request; lazy, so the array is built once per fragment
     * instance.
     */
    private val tags: Array<String> by lazy {
        arrayOf(
            APP_PROFILE_TITLE_TRAVEL_DOCS,
            APP_PROFILE_LABEL_TRAVEL_DOCS_SCAN,
            APP_ACTION_SCAN_PASSPORT,
            APP_ACTION_ADD_MANUALLY
        )
    }

    override val viewModel: BaseViewModel
        get() = passportViewModel
    override val analyticsScreenName: ScreenTrackingName
        get() = ScreenTrackingName.PROFILE_ADD_PASSPORT_HOME
    override val className: String
        get() = simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Slides along the X axis forward on entry and backward on return; set in onCreate so both
        // are in place before the fragment's view is shown.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run in onViewCreated or later, because observing with viewLifecycleOwner needs the
        // view created by onCreateView.
        executeCopies()
        setUpToolbar()
        setUpActions()
    }

    private fun executeCopies() {
        // The spread operator passes the tag array as the vararg argument.
        passportViewModel.getCopiesAsLiveData(*tags)
            .observe(viewLifecycleOwner, getCopies())
    }

    /**
     * Loading changes nothing on screen, a failure shows its text in a snackbar, and Done fills
     * the text views from the returned copies.
     */
    private fun getCopies(): Observer<Status<GetCopiesFailure, GetCopiesResponse>> =
        Observer { status ->
            when (status) {
                is Status.Loading -> {
                }
                is Status.Failed -> showSnackbar(status.failure.toString())
                is Status.Done -> setUpCopies(status.value.copies)
            }
        }

    // Falls back to the copy tag itself when no text is found for it
    private fun setUpCopies(copies: List<Copy>) {
        binding.passportFragmentTvTitleTravel.text =
            copies.firstOrNull { it.tag == APP_PROFILE_TITLE_TRAVEL_DOCS }?.text
                ?: APP_PROFILE_TITLE_TRAVEL_DOCS

        binding.passportFragmentTvLabelTravelDocsScan.text =
            copies.firstOrNull { it.tag == APP_PROFILE_LABEL_TRAVEL_DOCS_SCAN }?.text
                ?: APP_PROFILE_LABEL_TRAVEL_DOCS_SCAN

        binding.passportFragmentBtnAddManually.text =
            copies.firstOrNull { it.tag == APP_ACTION_ADD_MANUALLY }?.text
                ?: APP_ACTION_ADD_MANUALLY
    }

    private fun setUpToolbar() {
        with(binding.passportFragmentToolbar.mtToolbar) {
            setWhiteStyle()
            setNavigationOnBackPressed(this@PassportFragment)
        }
    }

    private fun setUpActions() {
        // The method reference fits View.OnClickListener, since it takes the clicked View as its
        // only parameter.
        binding.passportFragmentBtnAddManually.setOnClickListener(::onAddManuallyButtonClickListener)
    }

    private fun onAddManuallyButtonClickListener(view: View) {
        // Logs the manual-entry action with fixed event, action and section strings plus this
        // screen's tracking name.
        pushPassportEvent(
            passportViewModel.analyticsManager,
            "profile_pasport_actions",
            "Ingresar_Datos_Manual",
            "profile",
            analyticsScreenName
        )
        navigateToDestination(R.id.action_passportFragment_to_addManuallyPassportFragment)
    }

    /**
     * Tags use hyphens where the constant names use underscores, and lookups compare the exact
     * string. For example, only a copy tagged APP_ACTION_ADD-MANUALLY fills the button.
     */
    private companion object {
        const val APP_PROFILE_TITLE_TRAVEL_DOCS = "APP_PROFILE_TITLE_TRAVEL-DOCS"
        const val APP_PROFILE_LABEL_TRAVEL_DOCS_SCAN = "APP_PROFILE_LABEL_TRAVEL-DOCS-SCAN"
        const val APP_ACTION_SCAN_PASSPORT = "APP_ACTION_SCAN-PASSPORT"
        const val APP_ACTION_ADD_MANUALLY = "APP_ACTION_ADD-MANUALLY"
    }
}
