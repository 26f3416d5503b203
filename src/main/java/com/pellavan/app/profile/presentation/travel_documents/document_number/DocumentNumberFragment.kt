/*
 * Lets the user enter, change or delete one travel document number in a bottom sheet. The number
 * is the account's own or, when the shared view model says the sheet was opened from the companion
 * screen, the selected companion's. Whether it is a KTN or a redress number, and which existing
 * document is edited, come first from the navigation arguments and otherwise from the shared view
 * model. The typed input lives in the document number view model, and each change re-checks the
 * confirm button against that view model's validity flag for the chosen type. Save and delete each
 * observe a status stream through one handler, which drives the loader and, on success, notifies
 * the shared view model and closes the sheet.
 */
package com.pellavan.app.profile.presentation.travel_documents.document_number

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.base.presentation.BaseBottomSheetDialog
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.base.tools.liveData.SingleEvent
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.TravelDocumentsType
import com.pellavan.app.extension.simpleName
import com.pellavan.app.profile.databinding.DocumentNumberFragmentBinding
import com.pellavan.app.profile.presentation.ProfileSharedViewModel
import com.pellavan.app.profile.presentation.common.extensions.setUpDeleteOption
import com.pellavan.app.profile.presentation.travelDocuments.documentNumber.DocumentNumberViewModel
import com.pellavan.app.profile.presentation.travelDocuments.documentNumber.utils.viewModel.updateCompanionTravelDocument
import com.pellavan.app.resources.presentation.message.progress_indicator.hideProgressIndicator
import com.pellavan.app.resources.presentation.message.progress_indicator.showProgressIndicator
import com.pellavan.app.travel_documents.domain.entity.TravelDocument
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The account's known-traveller number (KTN) or redress number: added, changed or deleted. Which one
 * comes from the document options' arguments, or from the profile home's choice (shared view model).
 */
class DocumentNumberFragment : BaseBottomSheetDialog() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every later use goes through a null check,
     * so callbacks that arrive after the view is gone do nothing.
     */
    var binding: DocumentNumberFragmentBinding? = null
    val documentNumberViewModel: DocumentNumberViewModel by viewModel()
    /**
     * Scoped to the activity, so it carries the choice made on the screen underneath and receives
     * the refresh event when this sheet succeeds.
     */
    val sharedViewModel: ProfileSharedViewModel by activityViewModels()
    var copies: List<Copy> = emptyList()

    /**
     * Null when the sheet was opened without an arguments bundle; the two values below then fall
     * back to the shared view model.
     */
    private val args: DocumentNumberFragmentArgs? by lazy { arguments?.let { DocumentNumberFragmentArgs.fromBundle(it) } }
    /**
     * Read lazily once on first use, so later changes to the shared view model do not switch the
     * type shown.
     */
    private val isKtn: Boolean by lazy { args?.isKtn ?: sharedViewModel.isKtn }
    /**
     * The document being edited; null means a new one is added, the delete row gets false and
     * delete makes no request.
     */
    private val document: TravelDocument? by lazy { args?.travelDocument ?: sharedViewModel.documentSelected }

    /**
     * The copy tags requested for this screen; onLoadedTextResources picks the hint from the first
     * two by type.
     */
    override val copiesTags: Array<String> = arrayOf(
        "APP_PROFILE_LABEL_KTN-SHORT", "APP_PROFILE_LABEL_REDRESS-SHORT", "GLOBAL_ACTION_SAVE", "APP_ACTION_DELETE-DOCUMENT",
    )
    override val messagesTags: Array<String> = arrayOf()

    override fun getViewModel(): BaseViewModel = documentNumberViewModel
    override fun getAnalyticsScreenName(): ScreenTrackingName = ScreenTrackingName.PROFILE_ADD_KNOW_TRAVELER_DATA
    override fun getClassName(): String = simpleName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = DocumentNumberFragmentBinding.inflate(inflater, container, false).apply {
            // Lets LiveData used in the layout's binding expressions update while the view lives.
            lifecycleOwner = viewLifecycleOwner
            viewModel = documentNumberViewModel
        }
        binding = newBinding
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Prefills the field with the stored number so an edit starts from the current value.
        document?.documentNumber?.let { documentNumberViewModel.showDocumentNumber(it) }
        // Re-evaluates the confirm button on every input change.
        documentNumberViewModel.documentNumberInput.observe(viewLifecycleOwner) { updateButtonStatus() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onLoadedTextResources(textResources: TextResources) {
        copies = textResources.copies
        binding?.apply {
            documentNumberFragmentTilNumber.hint = copies.setCopyByTag(if (isKtn) "APP_PROFILE_LABEL_KTN-SHORT" else "APP_PROFILE_LABEL_REDRESS-SHORT")
            documentNumberFragmentBtnConfirm.text = copies.setCopyByTag("GLOBAL_ACTION_SAVE")
            // The delete row's flag is true only for an existing document, and only when the
            // shared view model reports no companion customer number.
            documentNumberFragmentIDelete.setUpDeleteOption(document != null && !sharedViewModel.hasCompanionCustomerNumber)
            documentNumberFragmentIDelete.setTitle(copies.setCopyByTag("APP_ACTION_DELETE-DOCUMENT"))
            // Click handlers are attached here, together with the texts, once the copies have
            // loaded.
            documentNumberFragmentIDelete.root.setOnSafeClickListener { onDelete() }
            documentNumberFragmentIvClose.setOnSafeClickListener { dismiss() }
            documentNumberFragmentBtnConfirm.setOnSafeClickListener { onSave() }
        }
        // Runs once here so the button reflects an input that was prefilled before the copies
        // arrived.
        updateButtonStatus()
    }

    private fun updateButtonStatus() {
        binding?.documentNumberFragmentBtnConfirm?.isEnabled =
            if (isKtn) documentNumberViewModel.isValidKTNType else documentNumberViewModel.isValidRedressNumberType
    }

    private fun onSave() {
        // Companion edits take their own path, and the account's own add and update calls below
        // are skipped.
        if (sharedViewModel.fromCompanionFragment) return saveForCompanion(isRemove = false)
        val key = document?.key
        val type = if (isKtn) TravelDocumentsType.KNOWN_TRAVELER_NUMBER else TravelDocumentsType.REDRESS
        // Without a key the number is added as a new document of the chosen type; with a key, the
        // existing document is updated through that key.
        val saved = if (key == null) documentNumberViewModel.addTravelDocument(type) else documentNumberViewModel.updateTravelDocument(key)
        saved.observe(viewLifecycleOwner, ::onStatus)
    }

    private fun onDelete() {
        if (sharedViewModel.fromCompanionFragment) return saveForCompanion(isRemove = true)
        // With no stored document key there is nothing to delete, so no request is made.
        document?.key?.let { documentNumberViewModel.deleteTravelDocument(it).observe(viewLifecycleOwner, ::onStatus) }
    }

    /** The companion's number (opened from the companion screen): the companion is updated, and read again for its screen. */
    private fun saveForCompanion(isRemove: Boolean) {
        // Read at save time, so the companion selected at that moment is the one updated.
        val companion = sharedViewModel.companionSelected
        // On Done, the companion with the same id is looked up in the view model's fresh
        // companions response and stored back as the selection; if none matches, the old selection
        // stays. The status is then handled like any other save.
        documentNumberViewModel.updateCompanionTravelDocument(companion, isKtn, isRemove).observe(viewLifecycleOwner) { status ->
            if (status is Status.Done) documentNumberViewModel.getCompanionsResponse?.companions?.find { it.id == companion?.id }
                ?.let { sharedViewModel.companionSelected = it }
            onStatus(status)
        }
    }

    private fun onStatus(status: Status<Failure, UseCase.None>) {
        // Without a view there is no loader to drive, so the status is dropped, including a Done
        // that would otherwise dismiss.
        val loader = binding?.documentNumberFragmentProgressInclude?.lpiLoader ?: return
        // Hidden first so that only a Loading status leaves it visible; Failed and Done both end
        // with it hidden.
        hideProgressIndicator(loader)
        when (status) {
            is Status.Loading -> showProgressIndicator(loader)
            is Status.Failed -> handleFailure(status.failure)
            is Status.Done -> {
                // The home reads its lists again (the sheet was over it).
                sharedViewModel.addedOrRemovedDocument.postValue(SingleEvent(true))
                dismiss()
            }
        }
    }
}
