/*
 * Runs a bottom sheet where a passport's issuing country, number and expiry are typed, then saved
 * or removed. onLoadedTextResources stores the copies, lays out the view and then loads the
 * country list. Each edit goes through an afterChanged watcher into AddManuallyPassportViewModel
 * and re-evaluates the confirm button. Confirm and delete pick their path from the activity-scoped
 * ProfileSharedViewModel: the companion path rewrites companionSelected, and the account path uses
 * documentSelected's key. Every save or delete returns LiveData observed into onStatus, which
 * toggles the progress indicator, reports failures and closes the sheet on success.
 */
package com.pellavan.app.profile.presentation.travelDocuments.passport

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.base.presentation.BaseBottomSheetDialog
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.extension.simpleName
import com.pellavan.app.extension.toFormattedDate
import com.pellavan.app.profile.databinding.AddManuallyPassportFragmentBinding
import com.pellavan.app.profile.presentation.ProfileSharedViewModel
import com.pellavan.app.profile.presentation.travelDocuments.passport.utils.closeFragmentOnSuccess
import com.pellavan.app.profile.presentation.travelDocuments.passport.utils.disableFields
import com.pellavan.app.profile.presentation.travelDocuments.passport.utils.enableFields
import com.pellavan.app.profile.presentation.travelDocuments.passport.utils.setUpView
import com.pellavan.app.profile.presentation.travelDocuments.passport.utils.updateButtonStatus
import com.pellavan.app.resources.presentation.message.progress_indicator.hideProgressIndicator
import com.pellavan.app.resources.presentation.message.progress_indicator.showProgressIndicator
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A passport of the account (the document options' passport, or a passport row of the profile home):
 * issuing country, number and expiry, saved, updated or deleted; opened from a companion's screen,
 * saved to that companion. What the sheet shows is in passport/utils.
 */
class AddManuallyPassportFragment : BaseBottomSheetDialog() {

    /**
     * Non-null only between onCreateView and onDestroyView. Every use goes through ?., so
     * callbacks that arrive after the view is gone do nothing.
     */
    var binding: AddManuallyPassportFragmentBinding? = null
    val addManuallyPassportViewModel: AddManuallyPassportViewModel by viewModel()
    /**
     * Scoped to the activity, so it carries the opening screen's flags and selections into this
     * sheet. saveForCompanion writes the refreshed companion back into it.
     */
    val sharedViewModel: ProfileSharedViewModel by activityViewModels()
    /**
     * Stays empty until onLoadedTextResources stores the delivered copies, which happens before
     * setUpView runs.
     */
    var copies: List<Copy> = emptyList()

    override val copiesTags: Array<String> = arrayOf(
        "GLOBAL_LABEL_PASSPORT", "GLOBAL_LABEL_PASSPORT-ISSUE", "GLOBAL_LABEL_PASSPORT-NUMBER",
        "GLOBAL_LABEL_PASSPORT-EXPIRATION", "GLOBAL_ACTION_SAVE", "APP_ACTION_DELETE-DOCUMENT",
    )
    override val messagesTags: Array<String> = arrayOf()

    override fun getViewModel(): BaseViewModel = addManuallyPassportViewModel
    override fun getAnalyticsScreenName(): ScreenTrackingName? = null
    override fun getClassName(): String = simpleName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = AddManuallyPassportFragmentBinding.inflate(inflater, container, false).apply {
            // Lets the layout's data-binding expressions observe LiveData tied to the view
            // lifecycle rather than the fragment's.
            lifecycleOwner = viewLifecycleOwner
        }
        binding = newBinding
        return newBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped after the view is destroyed so the sheet does not hold the old view hierarchy;
        // observers that fire later see null and return.
        binding = null
    }

    override fun onLoadedTextResources(textResources: TextResources) {
        copies = textResources.copies
        // Copies are stored before setUpView so it can read them. The country list is requested
        // only after the view is in place.
        setUpView()
        setUpCountries()
    }

    fun setUpActions() {
        binding?.apply {
            addManuallyPassportFragmentIvClose.setOnSafeClickListener { dismiss() }
            addManuallyPassportFragmentBtnConfirm.setOnSafeClickListener {
                // In the companion flow the passport is saved onto the companion and the account
                // path is skipped. Otherwise documentSelected's key goes to savePassport, and it
                // is null when no document is selected.
                if (sharedViewModel.fromCompanionFragment) return@setOnSafeClickListener saveForCompanion(isRemove = false)
                addManuallyPassportViewModel.savePassport(sharedViewModel.documentSelected?.key)
                    .observe(viewLifecycleOwner, ::onStatus)
            }
        }
    }

    fun setUpListeners() {
        binding?.apply {
            addManuallyPassportFragmentTietPassportNumber.afterChanged {
                // Trimmed so surrounding spaces never reach the stored number.
                addManuallyPassportViewModel.passportNumber = it.trim()
            }
            addManuallyPassportFragmentTietExpirationDate.afterChanged {
                addManuallyPassportViewModel.apply {
                    expireDate = it.trim()
                    // While typing, the field passes through half-typed dates. The formatting is
                    // therefore wrapped in runCatching and falls back to an empty display value
                    // instead of throwing, while expireDate keeps the raw text.
                    expirationDate = runCatching { expireDate.toFormattedDate(expireDateFormat, shortExpireDateFormat) }.getOrDefault("")
                    binding?.expirationDate = expirationDate
                }
            }
        }
    }

    /** A member companion's documents are the airline's to change; every other passport can be edited. */
    fun setUpReadOnly() {
        // The fields are read-only only when both flags hold. A companion without a customer
        // number, or any passport opened outside the companion screen, stays editable.
        if (sharedViewModel.hasCompanionCustomerNumber && sharedViewModel.fromCompanionFragment) disableFields() else enableFields()
    }

    /** The companion's passport (opened from the companion screen): the companion is updated, and read again for its screen. */
    private fun saveForCompanion(isRemove: Boolean) {
        val companion = sharedViewModel.companionSelected
        // On Done, the companions just read by the view model are searched for the selected
        // companion's id, and the match replaces the shared selection. With no match the selection
        // stays as it was. onStatus runs for every status, after that replacement.
        addManuallyPassportViewModel.savePassportForCompanion(companion, isRemove).observe(viewLifecycleOwner) { status ->
            if (status is Status.Done) addManuallyPassportViewModel.getCompanionsResponse?.companions?.find { it.id == companion?.id }
                ?.let { sharedViewModel.companionSelected = it }
            onStatus(status)
        }
    }

    fun onDeleteClicked() {
        // From the companion screen, removal is an update of the companion with isRemove set.
        // Otherwise the document is deleted by key, and with no selected key nothing happens.
        if (sharedViewModel.fromCompanionFragment) return saveForCompanion(isRemove = true)
        sharedViewModel.documentSelected?.key?.let { key ->
            addManuallyPassportViewModel.deletePassport(key).observe(viewLifecycleOwner, ::onStatus)
        }
    }

    /** The issuing countries of the catalogue; the passport's own is shown. */
    private fun setUpCountries() {
        // Only Done is acted on, so while loading or after a failure the field has no adapter and
        // no text.
        addManuallyPassportViewModel.getCountriesAsLiveData().observe(viewLifecycleOwner) { status ->
            if (status !is Status.Done) return@observe
            val countries = status.value.countries
            binding?.addManuallyPassportFragmentActvIssueCountry?.apply {
                setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, countries.map { it.name }))
                // filter=false keeps the dropdown closed while the current code's name is filled
                // in. A code not in the catalogue shows an empty field.
                setText(countries.find { it.code == addManuallyPassportViewModel.issueCountry }?.name.orEmpty(), false)
                binding?.issueCountry = text.toString()
                // Attached after the initial setText so that fill does not overwrite the code.
                // Afterwards, a name that is not an exact catalogue name, such as a half-typed
                // one, stores an empty code.
                afterChanged { name ->
                    addManuallyPassportViewModel.issueCountry = countries.find { it.name == name }?.code.orEmpty()
                    binding?.issueCountry = name
                }
            }
        }
    }

    /**
     * Each call adds a new watcher. After the value is stored, updateButtonStatus runs so the
     * button reflects the change just made.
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
        // Without a view the status is dropped, including Done, so the sheet does not close then.
        val loader = binding?.addManuallyPassportFragmentProgressInclude?.lpiLoader ?: return
        // Hiding first means only Loading leaves the indicator visible. Loading hides and then
        // shows it, while Failed and Done leave it hidden.
        hideProgressIndicator(loader)
        when (status) {
            is Status.Loading -> showProgressIndicator(loader)
            is Status.Failed -> handleFailure(status.failure)
            is Status.Done -> closeFragmentOnSuccess()
        }
    }
}
