/*
 * Runs a bottom sheet where a visa's number and expiry are typed, then saved or removed.
 * onLoadedTextResources stores the copies, lays out the view and then wires the close, confirm and
 * field watchers. Each watcher pushes its value into VisaViewModel and re-evaluates the confirm
 * button. Confirm and delete go either to the companion, through the activity-scoped
 * ProfileSharedViewModel, or to the account document keyed by documentSelected. All actions report
 * through onStatus, which on success signals the shared view model and dismisses the sheet.
 */
package com.pellavan.app.profile.presentation.travelDocuments.visa

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.base.presentation.BaseBottomSheetDialog
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.base.tools.liveData.SingleEvent
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.extension.simpleName
import com.pellavan.app.extension.toFormattedDate
import com.pellavan.app.profile.databinding.FragmentVisaBinding
import com.pellavan.app.profile.presentation.ProfileSharedViewModel
import com.pellavan.app.profile.presentation.travelDocuments.visa.utils.disableFields
import com.pellavan.app.profile.presentation.travelDocuments.visa.utils.enableFields
import com.pellavan.app.profile.presentation.travelDocuments.visa.utils.setUpView
import com.pellavan.app.profile.presentation.travelDocuments.visa.utils.updateButtonStatus
import com.pellavan.app.resources.presentation.message.progress_indicator.hideProgressIndicator
import com.pellavan.app.resources.presentation.message.progress_indicator.showProgressIndicator
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A visa of the account (the document options' visa, or a visa row of the profile home): number and
 * expiry, saved, updated or deleted; opened from a companion's screen, saved to that companion. What
 * the sheet shows is in visa/utils.
 */
class VisaFragment : BaseBottomSheetDialog() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Null-safe access turns callbacks that
     * arrive after that into no-ops.
     */
    var binding: FragmentVisaBinding? = null
    val visaViewModel: VisaViewModel by viewModel()
    /**
     * Activity-scoped, so it carries the opener's companion flags and selections. It also receives
     * the refreshed companion and the document-changed event.
     */
    val sharedViewModel: ProfileSharedViewModel by activityViewModels()
    var copies: List<Copy> = emptyList()

    override val copiesTags: Array<String> = arrayOf(
        "GLOBAL_LABEL_VISA", "BOOKER_LABEL_PRINTED-VISA", "BOOKER_LABEL_PRINTED-VISA-INFO", "BOOKER_LABEL_CARD-VISA",
        "BOOKER_LABEL_CARD-VISA-INFO", "GLOBAL_LABEL_VISA-NUMBER", "GLOBAL_LABEL_PASSPORT-EXPIRATION", "GLOBAL_ACTION_SAVE",
        "APP_ACTION_DELETE-DOCUMENT",
    )
    override val messagesTags: Array<String> = arrayOf()

    override fun getViewModel(): BaseViewModel = visaViewModel
    override fun getAnalyticsScreenName(): ScreenTrackingName? = null
    override fun getClassName(): String = simpleName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = FragmentVisaBinding.inflate(inflater, container, false).apply {
            // Ties the layout's data-binding expressions to the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
        }
        binding = newBinding
        return newBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onLoadedTextResources(textResources: TextResources) {
        copies = textResources.copies
        setUpView()
        // Actions and watchers are wired here, after setUpView, rather than in onCreateView, so
        // they exist only once text resources have loaded.
        setUpActions()
    }

    /** A member companion's documents are the airline's to change; every other visa can be edited. */
    fun setUpReadOnly() {
        // The fields lock only when both flags hold; in every other case the visa is editable.
        if (sharedViewModel.hasCompanionCustomerNumber && sharedViewModel.fromCompanionFragment) disableFields() else enableFields()
    }

    private fun setUpActions() {
        binding?.apply {
            fragmentVisaIvClose.setOnSafeClickListener { dismiss() }
            fragmentVisaBtnConfirm.setOnSafeClickListener {
                // The companion flow returns early. Otherwise documentSelected's key is passed to
                // saveVisa unchanged, and it is null when no document is selected.
                if (sharedViewModel.fromCompanionFragment) return@setOnSafeClickListener saveForCompanion(isRemove = false)
                visaViewModel.saveVisa(sharedViewModel.documentSelected?.key).observe(viewLifecycleOwner, ::onStatus)
            }
            // Trimmed so spaces around the number never count toward validity or the change check.
            fragmentVisaTietVisaNumber.afterChanged { visaViewModel.visaNumber = it.trim() }
            fragmentVisaTietExpirationDate.afterChanged {
                visaViewModel.apply {
                    expireDate = it.trim()
                    // Only the formatted display is put on the binding. A half-typed or invalid
                    // date makes the formatting fail and the display falls back to empty, while
                    // expireDate keeps the raw text.
                    binding?.cardExpirationDate = runCatching { expireDate.toFormattedDate(expireDateFormat, shortExpireDateFormat) }.getOrDefault("")
                }
            }
        }
    }

    /** The companion's visa (opened from the companion screen): the companion is updated, and read again for its screen. */
    private fun saveForCompanion(isRemove: Boolean) {
        val companion = sharedViewModel.companionSelected
        // On Done, the selection is replaced by the companion with the same id from the reloaded
        // list. onStatus then runs for every status.
        visaViewModel.saveVisaForCompanion(companion, isRemove).observe(viewLifecycleOwner) { status ->
            if (status is Status.Done) visaViewModel.getCompanionsResponse?.companions?.find { it.id == companion?.id }
                ?.let { sharedViewModel.companionSelected = it }
            onStatus(status)
        }
    }

    fun onDeleteClicked() {
        // A companion's visa is removed by updating the companion without one. An account visa is
        // deleted by key, and without a key nothing is sent.
        if (sharedViewModel.fromCompanionFragment) return saveForCompanion(isRemove = true)
        sharedViewModel.documentSelected?.key?.let { key ->
            visaViewModel.deleteVisa(key).observe(viewLifecycleOwner, ::onStatus)
        }
    }

    /**
     * Adds one watcher per call. updateButtonStatus runs after the value is stored, so it sees the
     * new text.
     */
    private fun EditText.afterChanged(onChange: (String) -> Unit) {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                onChange(s?.toString().orEmpty())
                updateButtonStatus()
            }
        })
    }

    private fun onStatus(status: Status<Failure, UseCase.None>) {
        // Without a view the status is dropped, so a Done arriving then neither signals the home
        // nor dismisses the sheet.
        val loader = binding?.fragmentVisaIProgressBar?.lpiLoader ?: return
        // Hiding first leaves the indicator up only for Loading.
        hideProgressIndicator(loader)
        when (status) {
            is Status.Loading -> showProgressIndicator(loader)
            is Status.Failed -> handleFailure(status.failure)
            is Status.Done -> {
                // The home reads its lists again (the sheet was over it).
                sharedViewModel.addedOrRemovedDocument.postValue(SingleEvent(true))
                // Dismissed after postValue, so the event is already queued for the home when the
                // sheet closes.
                dismiss()
            }
        }
    }
}
