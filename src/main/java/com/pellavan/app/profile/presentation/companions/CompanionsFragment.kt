/*
 * Shows one companion's form and keeps it in step with its sources. onViewCreated observes the
 * shared document event, the avatar returned through the back stack entry, the CMS avatar group,
 * and the name, last name and birthday inputs. onLoadedTextResources stores copies and messages,
 * then builds the view, the actions and the nationality list. The activity-scoped shared view
 * model brings the chosen companion in and is reset in onDestroy. Add, update and delete results
 * all pass through onStatus.
 */
package com.pellavan.app.profile.presentation.companions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.ItemGroup
import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.contentful.presentation.extension.setMessageByTag
import com.pellavan.app.enumerations.presentation.GenderType
import com.pellavan.app.extension.simpleName
import com.pellavan.app.profile.databinding.CompanionsFragmentBinding
import com.pellavan.app.profile.presentation.ProfileSharedViewModel
import com.pellavan.app.profile.presentation.companions.utils.genderOnItemClickListener
import com.pellavan.app.profile.presentation.companions.utils.setUpAvatar
import com.pellavan.app.profile.presentation.companions.utils.setUpActions
import com.pellavan.app.profile.presentation.companions.utils.setUpTravelDocuments
import com.pellavan.app.profile.presentation.companions.utils.setUpView
import com.pellavan.app.profile.presentation.companions.utils.updateName
import com.pellavan.app.profile.presentation.companions.utils.updateSaveButtonStatus
import com.pellavan.app.resources.presentation.message.progress_indicator.hideProgressIndicator
import com.pellavan.app.resources.presentation.message.progress_indicator.showProgressIndicator
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.shared.companions.domain.entity.CompanionInfo
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A companion of the account, opened from the profile home: a new one to add (nothing chosen), or
 * the chosen one read-only, then edited, deleted, or given travel documents. What each part does is
 * in companions/utils.
 */
class CompanionsFragment : BaseFragment() {

    /** The line under the name that says which travel documents the companion has. */
    inner class DocumentSummaryUtils {
        /**
         * Each label is kept only when its document is present: the passport and visa must pass
         * isValidDocument, while the KTN and redress numbers need only be non-null. With a
         * passport and a KTN, the summary reads the passport copy, a comma, then the KTN copy.
         * With none, the line is hidden.
         */
        fun setUpDocumentsSummary(companion: CompanionInfo) {
            val documents = listOfNotNull(
                copies.setCopyByTag("GLOBAL_LABEL_PASSPORT").takeIf { companion.passport?.isValidDocument() == true },
                copies.setCopyByTag("GLOBAL_LABEL_VISA").takeIf { companion.visa?.isValidDocument() == true },
                copies.setCopyByTag("APP_PROFILE_LABEL_KTN-SHORT").takeIf { companion.knownTravelerNumber != null },
                copies.setCopyByTag("APP_PROFILE_LABEL_REDRESS-SHORT").takeIf { companion.redressNumber != null },
            )
            // Skipped once the view is destroyed, since binding is then null.
            binding?.companionsFragmentIDocuments?.apply {
                documentsSummary = documents.joinToString(", ")
                if (documents.isEmpty()) root.gone() else root.visible()
            }
        }
    }

    /**
     * Set in onCreateView and nulled in onDestroyView so the view is not held past its lifecycle.
     * Every use in this class goes through a safe call.
     */
    var binding: CompanionsFragmentBinding? = null
    val companionsViewModel: CompanionsViewModel by viewModel()
    /**
     * Scoped to the activity, so the companion chosen on the home and the document events from the
     * document screens both reach this fragment.
     */
    val sharedViewModel: ProfileSharedViewModel by activityViewModels()
    /**
     * Filled in onLoadedTextResources. The gender labels and the document summary read from it, so
     * both depend on that call having run.
     */
    var copies: List<Copy> = emptyList()
    var messages: List<Message> = emptyList()
    val documentSummaryUtils = DocumentSummaryUtils()
    /** The CMS avatars (AVATARES_IMAGES), once loaded; the companion's avatar is drawn from them. */
    var avatars: List<ItemGroup> = emptyList()

    /**
     * Every copy tag read in this class appears here, including the three gender labels and the
     * four document labels of the summary.
     */
    override val tagsForCopies: Array<String> = arrayOf(
        "GLOBAL_LABEL_NAMES", "GLOBAL_LABEL_LASTNAMES", "GLOBAL_LABEL_GENDER-PLACEHOLDER",
        "GLOBAL_LABEL_NATIONALITY-PLACEHOLDER", "GLOBAL_LABEL_BIRTHDATE", "BOOKER_LABEL_MEMBERSHIP-NUMBER-DOTERS",
        "BOOKER_LABEL_CUSTOMER-ID", "GLOBAL_ACTION_SAVE", "GLOBAL_ACTION_EDIT", "GLOBAL_ACTION_CANCEL",
        "APP_LABEL_DELETE-FROM-ACCOUNT", "APP_ACTION_ADD-DOCUMENTS", "BOOKER_LABEL_TRAVEL-DOCS",
        "GLOBAL_LABEL_GENDER_FEMALE", "GLOBAL_LABEL_GENDER_MALE", "GLOBAL_LABEL_GENDER_XX",
        "GLOBAL_LABEL_PASSPORT", "GLOBAL_LABEL_VISA", "APP_PROFILE_LABEL_KTN-SHORT", "APP_PROFILE_LABEL_REDRESS-SHORT",
    )
    override val tagsForMessages: Array<String> = arrayOf(
        "BOOKER_ALERT_VIVAFAN", "APP_LABEL_COMPANION-DELETED", "APP_LABEL_COMPANION-ADDED", "APP_LABEL_COMPANION-UPDATED",
    )

    override fun getViewModel(): BaseViewModel = companionsViewModel
    override fun getAnalyticsScreenName(): ScreenTrackingName = ScreenTrackingName.PROFILE_COMPANIONS
    override fun getClassName(): String = simpleName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The lifecycle owner lets the layout's LiveData expressions update with the view, and
        // viewModel gives them the companion view model.
        val newBinding = CompanionsFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = companionsViewModel
        }
        binding = newBinding
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The document sheets opened from here work on this companion; one saved, its documents are drawn again.
        sharedViewModel.fromCompanionFragment = true
        sharedViewModel.addedOrRemovedDocument.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() == true) {
                setUpTravelDocuments()
                sharedViewModel.companionSelected?.let { documentSummaryUtils.setUpDocumentsSummary(it) }
            }
        }
        // The avatar chosen on the avatar sheet (opened with isFromCompanion) comes back under this key.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("AVATAR_COMPANIONS_KEY")
            ?.observe(viewLifecycleOwner) { avatar ->
                companionsViewModel.newAvatar = avatar
                // The new avatar is drawn and may change whether saving is allowed, so both calls
                // run after newAvatar is set.
                setUpAvatar()
                updateSaveButtonStatus()
            }
        companionsViewModel.getItemGroupAsLiveData("AVATARES_IMAGES").observe(viewLifecycleOwner) { status ->
            if (status is Status.Done) {
                // avatars is empty until this arrives, so setUpAvatar runs again here once the
                // avatars are known.
                avatars = status.value.listOfItemGroup
                setUpAvatar()
            }
        }
        // Any change to the name, last name or birthday refreshes the shown name and the save
        // button state.
        listOf(
            companionsViewModel.companionNameInput, companionsViewModel.companionLastNameInput,
            companionsViewModel.companionBirthdayInput,
        ).forEach { input ->
            input.observe(viewLifecycleOwner) {
                updateName()
                updateSaveButtonStatus()
            }
        }
    }

    override fun onLoadedTextResources(textResources: TextResources) {
        copies = textResources.copies
        messages = textResources.messages
        setUpView()
        setUpActions()
        initNationality()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The selection is cleared here rather than in onDestroyView, so it survives while this
     * fragment sits on the back stack with its view destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The next visit starts from what the home chooses (a companion to edit, or none to add).
        sharedViewModel.companionSelected = null
        sharedViewModel.fromCompanionFragment = false
    }

    /**
     * Built on first use and never rebuilt, so it keeps the copies present at that moment. FEMALE,
     * MALE, XX is the dropdown order.
     */
    private val genders by lazy {
        linkedMapOf(
            GenderType.FEMALE to copies.setCopyByTag("GLOBAL_LABEL_GENDER_FEMALE"),
            GenderType.MALE to copies.setCopyByTag("GLOBAL_LABEL_GENDER_MALE"),
            GenderType.XX to copies.setCopyByTag("GLOBAL_LABEL_GENDER_XX"),
        )
    }

    fun setUpGenderField() {
        binding?.companionsFragmentActvGender?.apply {
            // The dropdown lists the gender labels in map order. The click listener from
            // companions/utils handles a choice.
            setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, genders.values.toList()))
            onItemClickListener = genderOnItemClickListener()
        }
    }

    fun setGenderByName(name: String) {
        // Reverse lookup from a shown label to its GenderType. A name that matches no label sets
        // null.
        companionsViewModel.genderLiveData.value = genders.entries.firstOrNull { it.value == name }?.key
        updateSaveButtonStatus()
    }

    /** The countries of the catalogue in the nationality field, the companion's own shown. */
    fun initNationality() {
        // Each Done status rebuilds the list and its listener. Loading and Failed are ignored.
        companionsViewModel.getCountriesAsLiveData().observe(viewLifecycleOwner) { status ->
            if (status !is Status.Done) return@observe
            val countries = status.value.countries
            val selected = sharedViewModel.companionSelected?.nationality
            // While the user has not changed the nationality, both values are reset to the chosen
            // companion's. After a change the user's pick is kept. For a new companion, both
            // become null.
            if (companionsViewModel.nationality == companionsViewModel.oldNationality) {
                companionsViewModel.nationality = selected
                companionsViewModel.oldNationality = selected
            }
            binding?.companionsFragmentActvNationality?.apply {
                setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, countries.map { it.name }))
                // Shows the name of the country whose code is stored, or an empty field if none
                // matches. Passing false keeps the dropdown filter from running on this text.
                setText(countries.find { it.code == companionsViewModel.nationality }?.name.orEmpty(), false)
                setOnItemClickListener { _, _, position, _ ->
                    val name = adapter.getItem(position)?.toString()
                    companionsViewModel.nationality = countries.find { it.name == name }?.code
                    updateSaveButtonStatus()
                }
            }
        }
    }

    /**
     * The five text input layouts of the form, or an empty list when the view is gone.
     */
    private val fields
        get() = binding?.run {
            listOf(
                companionsFragmentTilName, companionsFragmentTilLastname, companionsFragmentTilGender,
                companionsFragmentTilNationality, companionsFragmentTilBirthday,
            )
        }.orEmpty()

    fun disableFields() {
        fields.forEach { it.isEnabled = false }
        // The membership field is turned off here too, but enableFields does not turn it back on.
        binding?.companionsFragmentTilVivaFanMembership?.isEnabled = false
    }

    fun enableFields() {
        fields.forEach { it.isEnabled = true }
    }

    private fun onStatus(status: Status<Failure, UseCase.None>, doneMessageTag: String) {
        val loader = binding?.companionsFragmentProgressInclude?.lpiLoader ?: return
        // The indicator is hidden first so every status starts from none. Only Loading shows it
        // again.
        hideProgressIndicator(loader)
        when (status) {
            is Status.Loading -> showProgressIndicator(loader)
            is Status.Failed -> handleFailure(status.failure)
            is Status.Done -> {
                // Done shows the message named by doneMessageTag, then returns to the previous
                // screen.
                showSnackbar(messages.setMessageByTag(doneMessageTag))
                findNavController().popBackStack()
            }
        }
    }

    fun getAddCompanionStatusObserver(status: Status<Failure, UseCase.None>) = onStatus(status, "APP_LABEL_COMPANION-ADDED")

    fun getUpdateCompanionStatusObserver(status: Status<Failure, UseCase.None>) = onStatus(status, "APP_LABEL_COMPANION-UPDATED")

    fun getDeleteCompanionStatusObserver(status: Status<Failure, UseCase.None>) = onStatus(status, "APP_LABEL_COMPANION-DELETED")
}
