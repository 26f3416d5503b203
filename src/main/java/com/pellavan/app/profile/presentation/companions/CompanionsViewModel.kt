/*
 * Holds the companion form's state and runs its saves. The input LiveData fields carry what the
 * user types, and the old* fields hold the values loaded when the form opened. Derived getters
 * trim, format and compare the two to decide whether saving is allowed and what to send. Each save
 * returns a fresh LiveData that, once observed, emits Loading, calls one use case, reads the
 * companion list again through the delegated GetCompanions, and ends in Done or Failed. Reading
 * companions, deleting, countries and CMS groups come from the constructor's delegates, so their
 * members act as this view model's own.
 */
package com.pellavan.app.profile.presentation.companions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.presentation.getItemGroup.GetItemGroup
import com.pellavan.app.enumerations.presentation.GenderType
import com.pellavan.app.enumerations.presentation.TitleType
import com.pellavan.app.extension.toStringFormat
import com.pellavan.app.inputValidator.formDatePattern
import com.pellavan.app.inputValidator.toFormDate
import com.pellavan.app.shared.companions.domain.entity.CompanionInfo
import com.pellavan.app.shared.companions.domain.useCase.addCompanion.AddCompanionParams
import com.pellavan.app.shared.companions.domain.useCase.addCompanion.AddCompanionUseCase
import com.pellavan.app.shared.companions.domain.useCase.deleteCompanion.DeleteCompanionParams
import com.pellavan.app.shared.companions.domain.useCase.updateCompanion.UpdateCompanionParams
import com.pellavan.app.shared.companions.domain.useCase.updateCompanion.UpdateCompanionUseCase
import com.pellavan.app.shared.companions.presentation.deleteCompanion.DeleteCompanion
import com.pellavan.app.shared.companions.presentation.getCompanions.GetCompanions
import com.pellavan.app.shared.resources.presentation.getCountries.GetCountries
import com.pellavan.app.travel_documents.domain.entity.TravelDocument
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers

/**
 * The companion form (CompanionsFragment): the fields bound two-way, what they held when the screen
 * opened (to tell an edit), and adding, updating or deleting the companion, each followed by reading
 * the companions again.
 */
class CompanionsViewModel(
    getCompanions: GetCompanions,
    deleteCompanion: DeleteCompanion,
    getCountries: GetCountries,
    private val addCompanionUseCase: AddCompanionUseCase,
    private val updateCompanionUseCase: UpdateCompanionUseCase,
    getItemGroup: GetItemGroup,
) : BaseViewModel(), GetCompanions by getCompanions, DeleteCompanion by deleteCompanion, GetCountries by getCountries, GetItemGroup by getItemGroup {

    /**
     * Raw text as bound. The firstName and lastName getters read it trimmed, and an unset value
     * counts as empty.
     */
    val companionNameInput = MutableLiveData<String>()
    val companionLastNameInput = MutableLiveData<String>()
    val companionBirthdayInput = MutableLiveData<String>()
    val companionCustomerNumberInput = MutableLiveData<String>()
    val genderLiveData = MutableLiveData<GenderType?>()
    /**
     * These are plain properties, not LiveData, so changing nationality, avatar or title notifies
     * nobody. Whoever changes them must read enableSaveButton again for the button to follow.
     */
    var nationality: String? = null

    /**
     * Snapshot compared by hasChanges. For the text fields, null and empty compare equal there;
     * oldNationality is compared as it is, so null and "" differ.
     */
    var oldCompanionName: String? = null
    var oldCompanionLastName: String? = null
    var oldCompanionBirthday: String? = null
    var oldCompanionCustomerNumber: String? = null
    /**
     * Defaults to UNKNOWN, the same value hasChanges uses for an unset gender, so a form that
     * never had a gender shows no change.
     */
    var oldGender: GenderType = GenderType.UNKNOWN
    var oldNationality: String? = null

    var newAvatar: String? = null
    var oldAvatar: String? = null
    var companionTitle: TitleType? = null
    var travelDocuments: List<TravelDocument> = emptyList()

    /**
     * Read once when the view model is built; birthdayIso parses the birthday text with this
     * pattern.
     */
    val birthdayFormat = formDatePattern()

    /**
     * Only setReadOnly changes it. While it is true, enableSaveButton is true whatever the inputs
     * hold.
     */
    var isReadOnly: Boolean = false
        private set

    fun setReadOnly(readOnly: Boolean) {
        isReadOnly = readOnly
    }

    private val firstName get() = companionNameInput.value.orEmpty().trim()
    private val lastName get() = companionLastNameInput.value.orEmpty().trim()

    /**
     * " ana " and "lopez" give "AL". An empty field adds nothing, so two empty fields give an
     * empty string.
     */
    val nameInitials: String
        get() = "${firstName.take(1)}${lastName.take(1)}".uppercase()

    /** "Ana Lopez Ruiz" gives "Ana Lopez": the first name and the first last name. */
    val firstNameAndFirstLastName: String
        get() = "$firstName ${lastName.substringBefore(" ")}".trim()

    /**
     * Null when the text is blank or toFormDate gives null; otherwise the date rewritten as
     * yyyy-MM-dd, e.g. 1990-03-07. Both add and update send it as dateOfBirth.
     */
    private val birthdayIso: String?
        get() = companionBirthdayInput.value?.takeIf { it.isNotBlank() }?.toFormDate(birthdayFormat)?.toStringFormat("yyyy-MM-dd")

    /**
     * Names are compared trimmed, the birthday as raw text, and a null gender as UNKNOWN. For
     * example, an old name "Ana" and a typed " Ana " count as no change.
     */
    private val hasChanges: Boolean
        get() = firstName != oldCompanionName.orEmpty() || lastName != oldCompanionLastName.orEmpty() ||
            companionBirthdayInput.value.orEmpty() != oldCompanionBirthday.orEmpty() ||
            (genderLiveData.value ?: GenderType.UNKNOWN) != oldGender || nationality != oldNationality || newAvatar != oldAvatar

    /** Read-only (the button is the edit action), or a name and a last name, a real birth date in [birthdayFormat] when given, and something changed. */
    val enableSaveButton: Boolean
        get() = isReadOnly || firstName.isNotEmpty() && lastName.isNotEmpty() &&
            (companionBirthdayInput.value.isNullOrBlank() || birthdayIso != null) && hasChanges

    /**
     * Null for an unset or UNKNOWN gender; otherwise the enum constant's name. Add and update send
     * this value as gender.
     */
    private val genderName get() = genderLiveData.value?.takeIf { it != GenderType.UNKNOWN }?.name

    /**
     * Nothing runs until the returned LiveData is observed. Failed carries the first failure, from
     * the add or from reading the companions again, and Done comes only after both succeed. The
     * customer number input is not sent here.
     */
    fun addCompanion(): LiveData<Status<Failure, UseCase.None>> = liveData(Dispatchers.IO) {
        emit(Status.Loading())
        addCompanionUseCase.run(
            AddCompanionParams(
                firstName = firstName,
                lastName = lastName,
                avatarId = newAvatar,
                title = companionTitle,
                gender = genderName,
                nationality = nationality,
                dateOfBirth = birthdayIso,
            )
        ).flatMapSuspend { getCompanionsAsEither() }
            .onLeft { emit(Status.Failed(it)) }
            .onRight { emit(Status.Done(UseCase.None)) }
    }

    /**
     * Only the name, avatar, title, gender, nationality and birthday come from the form. The id,
     * customer number, redress and known traveler numbers, passport and visa are passed through
     * unchanged from [companion].
     */
    fun updateCompanion(companion: CompanionInfo): LiveData<Status<Failure, UseCase.None>> = liveData(Dispatchers.IO) {
        emit(Status.Loading())
        updateCompanionUseCase.run(
            UpdateCompanionParams(
                id = companion.id,
                firstName = firstName,
                lastName = lastName,
                customerNumber = companion.customerNumber,
                avatarId = newAvatar,
                title = companionTitle,
                gender = genderName,
                nationality = nationality,
                dateOfBirth = birthdayIso,
                redressNumber = companion.redressNumber,
                knownTravelerNumber = companion.knownTravelerNumber,
                passport = companion.passport,
                visa = companion.visa,
            )
        ).flatMapSuspend { getCompanionsAsEither() }
            .onLeft { emit(Status.Failed(it)) }
            .onRight { emit(Status.Done(UseCase.None)) }
    }

    /**
     * Deletes the companion with [id] through the delegated DeleteCompanion, then reads the list
     * again; Loading, Failed and Done follow the same rules as in addCompanion.
     */
    fun executeDeleteCompanions(id: String): LiveData<Status<Failure, UseCase.None>> = liveData(Dispatchers.IO) {
        emit(Status.Loading())
        deleteCompanionAsEither(DeleteCompanionParams(id))
            .flatMapSuspend { getCompanionsAsEither() }
            .onLeft { emit(Status.Failed(it)) }
            .onRight { emit(Status.Done(UseCase.None)) }
    }
}
