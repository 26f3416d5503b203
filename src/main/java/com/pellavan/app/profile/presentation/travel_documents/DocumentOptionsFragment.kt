/*
 * Shows a bottom sheet listing the travel document types the user can add (passport, known
 * traveler number, redress and visa) and routes each tap to that document's add screen. On view
 * creation it starts observing the view model's copies for the four label tags and fills the
 * binding's labels when they arrive. It also sets up the option rows from the documents passed in
 * the navigation args. Rows for documents the user already holds are hidden, and the visa row is
 * never hidden here. Each tap navigates first and then dismisses the sheet.
 */
package com.pellavan.app.profile.presentation.travel_documents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.transition.platform.MaterialSharedAxis
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.analytics.presentation.events.firebase.pushPassportEvent
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.base.presentation.BaseBottomSheetDialog
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesFailure
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesResponse
import com.pellavan.app.enumerations.presentation.TravelDocumentsType
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.navigation.extension.navigateToDestination
import com.pellavan.app.profile.R
import com.pellavan.app.profile.databinding.DocumentOptionsFragmentBinding
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.travel_documents.domain.entity.TravelDocument

import dev.bralevik.libs.core.presentation.Status

import org.koin.androidx.viewmodel.ext.android.viewModel

class DocumentOptionsFragment : BaseBottomSheetDialog() {
    private companion object{
        const val GLOBAL_LABEL_PASSPORT = "GLOBAL_LABEL_PASSPORT"
        const val APP_PROFILE_LABEL_KTN_SHORT = "APP_PROFILE_LABEL_KTN-SHORT"
        const val APP_PROFILE_LABEL_REDRESS_SHORT = "APP_PROFILE_LABEL_REDRESS-SHORT"
        const val GLOBAL_LABEL_VISA = "GLOBAL_LABEL_VISA"
        /**
         * The passport row is hidden when the account holds exactly this many passports.
         */
        const val ACCOUNT_PASSPORT_LIMIT = 2
    }
    /**
     * Inflated once, on first access, from the fragment's layoutInflater. onCreateView returns
     * this same root, so the labels and listeners set later land on the view that is on screen.
     */
    private val binding by lazy { DocumentOptionsFragmentBinding.inflate(layoutInflater) }
    /**
     * Empty, so no copy or message tags are passed to the base class. The labels on this sheet
     * come from executeCopies instead.
     */
    override val copiesTags = arrayOf<String>()
    override val messagesTags = arrayOf<String>()
    override fun getViewModel(): BaseViewModel = documentOptionsViewModel

    override fun getAnalyticsScreenName(): ScreenTrackingName = ScreenTrackingName.PROFILE_ADD_KNOW_TRAVELER_DATA

    override fun getClassName() = this.getSimpleName()

    private val documentOptionsViewModel by viewModel<DocumentOptionsViewModel>()
    private val args: DocumentOptionsFragmentArgs by navArgs()
    /**
     * These tags are sent to the view model in this order. setUpCopies matches copies by tag text,
     * so reordering this array does not change which label gets which text.
     */
    private val tags by lazy {
        arrayOf(
            GLOBAL_LABEL_PASSPORT, //0
            APP_PROFILE_LABEL_KTN_SHORT, //1
            APP_PROFILE_LABEL_REDRESS_SHORT, //2
            GLOBAL_LABEL_VISA //3
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter and exit slide forward along the X axis, and return and reenter slide backward, so
        // moving back and forth through the sheet reads as one direction.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        executeCopies()
        // If the args or their array are null, an empty list is used. Every option row then shows
        // with its click listener.
        args.travelDocument?.toList()?.let {
            setUpActions(it)
        } ?: setUpActions(listOf())
    }

    /**
     * Observing with viewLifecycleOwner stops delivery once the view is destroyed, so setUpCopies
     * only writes to the binding while its view is alive.
     */
    private fun executeCopies() {
        documentOptionsViewModel
            .getCopiesAsLiveData(*tags)
            .observe(viewLifecycleOwner, getCopies())
    }

    /**
     * Loading changes nothing on screen. Failed shows the failure's toString in a snackbar. Done
     * passes the copies on to setUpCopies.
     */
    private  fun getCopies(): Observer<Status<GetCopiesFailure, GetCopiesResponse>> = Observer {
        when (it) {
            is Status.Loading -> {
            }
            is Status.Failed -> {
                showSnackbar(it.failure.toString())
            }
            is Status.Done -> {
                setUpCopies(it.value.copies)
            }
        }
    }

    /**
     * Each label takes the text of the first copy whose tag matches. When no copy matches, the raw
     * tag is shown instead; for example, a missing visa copy leaves the label reading
     * GLOBAL_LABEL_VISA.
     */
    private fun setUpCopies(copies: List<Copy>) {
        binding.passportLabel =
            copies.firstOrNull { it.tag == GLOBAL_LABEL_PASSPORT }?.text?: GLOBAL_LABEL_PASSPORT

        binding.ktnLabel =
            copies.firstOrNull { it.tag == APP_PROFILE_LABEL_KTN_SHORT }?.text?: APP_PROFILE_LABEL_KTN_SHORT

        binding.redressLabel =
            copies.firstOrNull { it.tag == APP_PROFILE_LABEL_REDRESS_SHORT }?.text?: APP_PROFILE_LABEL_REDRESS_SHORT

        binding.visaLabel =
            copies.firstOrNull { it.tag == GLOBAL_LABEL_VISA }?.text?: GLOBAL_LABEL_VISA
    }

    /**
     * Decides each row's visibility from the documents the user already has, and attaches a click
     * listener only to rows left visible.
     */
    private fun setUpActions(travelDocuments: List<TravelDocument>) {
        // The committed binding and the profile graph also offer a visa (the newer sheet's option).
        binding.documentOptionsFragmentIVisa.root.setOnClickListener(::onVisaClickListener)

        binding.documentOptionsFragmentIPassport.root.apply {
            val passports=
                travelDocuments.filter { it.type == TravelDocumentsType.PASSPORT }
            // The comparison is an exact count. With two passports the row is gone; with zero or
            // one it is visible and clickable.
            if (passports.size==ACCOUNT_PASSPORT_LIMIT){
                gone()
            }else {
                visible()
                setOnClickListener(::onPassportClickListener)
            }
        }

        binding.documentOptionsFragmentIKtn.root.apply {
            val ktn =
                travelDocuments.firstOrNull { it.type == TravelDocumentsType.KNOWN_TRAVELER_NUMBER }
            // If no document of this type exists, ktn is null and contains returns false, so the
            // row shows. If one exists, contains finds it and the row is hidden.
            if (travelDocuments.contains(ktn))
                gone()
            else {
                visible()
                setOnClickListener(::onDocumentKnowTravelerClickListener)
            }
        }

        binding.documentOptionsFragmentIRedress.root.apply {
            val redress =
                travelDocuments.firstOrNull { it.type == TravelDocumentsType.REDRESS }
            // This is the same test as for KTN: the row hides as soon as any redress document
            // exists.
            if (travelDocuments.contains(redress))
                gone()
            else {
                visible()
                setOnClickListener(::onDocumentRedressClickListener)
            }
        }
    }

    /**
     * Left empty; this sheet's labels come from the copies observer, not from text resources.
     */
    override fun onLoadedTextResources(textResources: TextResources) {

    }

    /**
     * Navigation happens before dismiss, so the action runs while this sheet is still the current
     * destination.
     */
    private fun onPassportClickListener(view: View) {
        navigateToDestination(R.id.action_documentOptionsFragment_to_addManuallyPassportFragment)
        dismiss()
    }

    private fun onVisaClickListener(view: View) {
        navigateToDestination(R.id.action_documentOptionsFragment_to_visaFragment)
        dismiss()
    }

    private fun onDocumentKnowTravelerClickListener(view: View) {
        // The KTN and redress taps push an analytics event before navigating. The passport and
        // visa taps push none.
        documentOptionsViewModel.analyticsManager.pushPassportEvent(
            passportViewType = "profile_pasport_actions",
            selectedInteractionValue = "click_a\u00f1adir_KNN",
            journey = "profile",
            className = getAnalyticsScreenName()
        )
        // KTN and redress share one number-entry destination. The isKtn flag tells that screen
        // which document it is adding: true here, false in the redress handler.
        val action = DocumentOptionsFragmentDirections
            .actionDocumentOptionsFragmentToDocumentNumberFragment(isKtn = true)
        findNavController().navigate(action)
        dismiss()
    }

    private fun onDocumentRedressClickListener(view: View) {
        documentOptionsViewModel.analyticsManager.pushPassportEvent(
            passportViewType = "profile_pasport_actions",
            selectedInteractionValue = "click_a\u00f1adir_redress_number",
            journey = "profile",
            className = getAnalyticsScreenName()
        )
        val action = DocumentOptionsFragmentDirections
            .actionDocumentOptionsFragmentToDocumentNumberFragment(isKtn = false)
        findNavController().navigate(action)
        dismiss()
    }

}
