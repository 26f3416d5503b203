/*
 * Backs a profile screen where the user views and edits their name, birthday, nationality, gender,
 * email and mobile number. Each field is kept twice: a LiveData holding the edited value, and a
 * "Main" string holding the value loaded from the account response. Change detection compares the
 * two. loadAccountInformation must run first, since it fills both copies from the response held by
 * the fetch use case. executeUpdateAccountInfo then sends only the changed sections and re-fetches
 * the account, while the save-button status toggles between edit and save modes.
 */
package com.pellavan.app.profile.presentation.personalInformation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData

import com.pellavan.app.account.domain.entity.fetchAccountInfo.ContactPhone
import com.pellavan.app.account.domain.entity.updateAccountInfo.ContactDetail
import com.pellavan.app.account.domain.entity.updateAccountInfo.Name
import com.pellavan.app.account.domain.entity.updateAccountInfo.PersonalDetail
import com.pellavan.app.account.domain.entity.updateAccountInfo.PhoneNumbers
import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoParams
import com.pellavan.app.account.domain.useCase.updateAccountInfo.UpdateAccountInfoParams
import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.account.presentation.updateAccountInfo.UpdateAccountInfo
import com.pellavan.app.androidExtensions.getValueOrEmpty
import com.pellavan.app.androidExtensions.date.getDateFormat
import com.pellavan.app.androidExtensions.date.getShortDateFormat
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.enumerations.presentation.GenderType
import com.pellavan.app.enumerations.presentation.NotificationCodeType
import com.pellavan.app.enumerations.presentation.PhoneType
import com.pellavan.app.enumerations.presentation.TitleType
import com.pellavan.app.extension.empty
import com.pellavan.app.extension.currentLocalDate
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.extension.toFormattedDate
import com.pellavan.app.extension.toStringFormat
import com.pellavan.app.inputValidator.instance.birthday.BirthdayFormatError
import com.pellavan.app.inputValidator.instance.email.EmailFormatError
import com.pellavan.app.inputValidator.instance.name.NameFormatError
import com.pellavan.app.profile.presentation.personal_information.SaveButtonStatusType
import com.pellavan.app.shared.authentication.presentation.logOut.LogOut
import com.pellavan.app.shared.resources.presentation.getCountries.GetCountries

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.flatMap
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * Every use case interface is implemented by delegation to the injected instance, so calls such as
 * getCountriesAsEither and fetchAccountInfoResponse resolve to those objects.
 */
class PersonalInformationViewModel(
  fetchAccountInfo: FetchAccountInfo,
  updateAccountInfo: UpdateAccountInfo,
  getCountries: GetCountries,
  getCopies: GetCopies,
  getMessages: GetMessages,
  logOut: LogOut
) : BaseViewModel(),
  FetchAccountInfo by fetchAccountInfo,
  UpdateAccountInfo by updateAccountInfo,
  GetCountries by getCountries,
  GetCopies by getCopies,
  GetMessages by getMessages,
  LogOut by logOut {

  /**
   * The LiveData fields are two-way bound to the form, while the matching *Main fields are the
   * loaded baseline that didChangePersonalDetails and didChangeContactDetails compare against.
   */
  val firstNameLiveData = MutableLiveData<String>()
  var firstNameMain = String.empty
  val lastNameLiveData = MutableLiveData<String>()
  var lastNameMain = String.empty
  /**
   * dateFormat is the on-screen birthday pattern and dateFormatSave is the one used for stored and
   * compared values; both are chosen by the saved language when the ViewModel is created.
   */
  val dateFormat = getShortDateFormat(sharedPreferencesManager.language)
  val dateFormatSave = getDateFormat(sharedPreferencesManager.language)
  val birthdayLiveData = MutableLiveData<String>()
  var birthdayMain = String.empty
  val nationalityLiveData = MutableLiveData<String>()
  var nationalityMain = String.empty
  val emailLiveData = MutableLiveData<String>()
  var emailMain = String.empty
  val genderLiveData = MutableLiveData<String>()
  var genderMain = String.empty

  val phoneNumberLiveData = MutableLiveData<String>()
  var phoneNumberMain = String.empty

  val customerNumberLiveData = MutableLiveData<String>()
  /**
   * Each editable flag is computed once on its first read and then cached, so reading it before
   * the account response is available fixes it at false for this ViewModel's life.
   */
  val isNameEditable: Boolean by lazy {
    fetchAccountInfoResponse?.accountInformation?.personalDetail?.name?.isEditable == true
  }
  val isBirthdateEditable: Boolean by lazy {
    fetchAccountInfoResponse?.accountInformation?.personalDetail?.birthdate?.isEditable == true
  }
  val isGenderEditable: Boolean by lazy {
    fetchAccountInfoResponse?.accountInformation?.personalDetail?.gender?.isEditable == true
  }
  val isNationalityEditable: Boolean by lazy {
    fetchAccountInfoResponse?.accountInformation?.personalDetail?.country?.isEditable == true
  }
  val isEmailEditable: Boolean by lazy {
    fetchAccountInfoResponse?.accountInformation?.contactDetail?.emailDetail?.isEditable == true
  }
  val isPhoneNumberEditable: Boolean by lazy {
    fetchAccountInfoResponse?.accountInformation?.contactDetail?.phoneNumbers?.firstOrNull { it.type == PhoneType.MOBILE }?.isEditable == true
  }

  /**
   * Loaded from the response and sent back unchanged in getPersonalDetails.
   */
  private var passengerType: String? = null

  val nationality: LiveData<String> = nationalityLiveData
  val phoneNumber: LiveData<String> = phoneNumberLiveData
  private val saveButtonStatusLiveData = MutableLiveData(SaveButtonStatusType.EDIT)
  val saveButtonStatus: LiveData<SaveButtonStatusType> = saveButtonStatusLiveData
  var fullPhoneNumber: String = String.empty
  /**
   * isValidPhone reads this flag, and it starts false, so a non-blank phone number fails
   * validation until something sets the flag to true.
   */
  var isValidPhoneNumber: Boolean = false
  val firstName: String
    get() = firstNameLiveData.getValueOrEmpty()

  val lastName: String
    get() = lastNameLiveData.getValueOrEmpty()

  /**
   * The field shows the date in dateFormat; this getter converts it to dateFormatSave, so it can
   * be compared directly with birthdayMain, which is stored in that format.
   */
  val birthday: String
    get() = birthdayLiveData.getValueOrEmpty()
      .toFormattedDate(dateFormat, dateFormatSave)
  val email: String
    get() = emailLiveData.getValueOrEmpty()

  private val gender: String
    get() = genderLiveData.getValueOrEmpty()

  /**
   * With no birthday entered, this falls back to today's date in the device's original time zone,
   * formatted and parsed with dateFormatSave.
   */
  val birthDateCurrentDate: Date
    get() = birthday
      .ifEmpty {
        currentLocalDate(sharedPreferencesManager.getOriginalDeviceTimeZone()).toStringFormat(
          dateFormatSave
        )
      }
      .toDateFormat(dateFormatSave)

  fun isValidNameInformation(): Boolean = NameFormatError.isValidName(firstName)

  fun isValidLastNameInformation(): Boolean = NameFormatError.isValidName(lastName)

  fun isValidBirthdayInformation(): Boolean = BirthdayFormatError.isValidBirthday(birthday)

  fun isValidEmailInformation(): Boolean = EmailFormatError.isValidEmail(email)

  /**
   * Saving needs every text field to pass its validator, a valid or empty phone, and a non-null
   * nationality.
   */
  private val isValidUpdateAccountInfo: Boolean
    get() =
      isValidNameInformation() && isValidLastNameInformation() && isValidBirthdayInformation() && isValidEmailInformation() && isValidPhone() && nationality.value != null

  /**
   * An empty or blank phone number counts as valid, so the user can clear the mobile number.
   */
  private fun isValidPhone(): Boolean =
    isValidPhoneNumber || phoneNumber.value.isNullOrBlank()

  private val didInformationChange: Boolean
    get() = didChangePersonalDetails() || didChangeContactDetails()

  /**
   * Unlike didChangePersonalDetails, this ignores nationality, gender, email and phone.
   */
  fun didUserModifiedKeyFields(): Boolean =
    firstName != firstNameMain || lastName != lastNameMain || birthday != birthdayMain

  /**
   * While the status is EDIT the button is always enabled. After toggling to SAVE, it is enabled
   * only when the input is valid and differs from the loaded values.
   */
  fun shouldEnableButton(): Boolean =
    (isValidUpdateAccountInfo && didInformationChange) || saveButtonStatus.value == SaveButtonStatusType.EDIT

  fun updateSaveButtonStatus() {
    // postValue applies the change later on the main thread, so reading saveButtonStatus right
    // after this call can still return the old state.
    saveButtonStatusLiveData.postValue(if (saveButtonStatus.value == SaveButtonStatusType.SAVE) SaveButtonStatusType.EDIT else SaveButtonStatusType.SAVE)
  }

  /**
   * Fetching countries is the only request made here; the account fields are read from the
   * response already held by the fetch use case. Done is emitted only after every field and
   * baseline has been set.
   */
  fun loadAccountInformation(): LiveData<Status<Failure, UseCase.None>> = liveData<Status<Failure, UseCase.None>> {
    emit(Status.Loading())

    // On failure, the name, birthday and email fields are blanked, but their baselines are left as
    // they were.
    fetchCountriesBlocking().onLeft { failure ->
      firstNameLiveData.postValue(String.empty)
      lastNameLiveData.postValue(String.empty)
      birthdayLiveData.postValue(String.empty)
      emailLiveData.postValue(String.empty)
      emit(Status.Failed(failure))
    }.onRight { none ->
      val accountInformation = fetchAccountInfoResponse?.accountInformation
      val personalDetail = accountInformation?.personalDetail
      val contactDetail = accountInformation?.contactDetail


      customerNumberLiveData.postValue(accountInformation?.customerNumber ?: "")

      firstNameLiveData.postValue(personalDetail?.name?.firstName ?: "")
      firstNameMain = personalDetail?.name?.firstName ?: ""
      lastNameLiveData.postValue(personalDetail?.name?.lastName ?: "")
      lastNameMain = personalDetail?.name?.lastName ?: ""

      // The response date is yyyy-MM-dd. For example, 1990-05-17 is shown in dateFormat but kept
      // as the baseline in dateFormatSave, matching what the birthday getter returns.
      val date = (personalDetail?.birthdate?.date ?: "")
      val validBirthDate = date.toFormattedDate("yyyy-MM-dd", dateFormatSave)
      val validBirthDateDisplay = date.toFormattedDate("yyyy-MM-dd", dateFormat)

      birthdayLiveData.postValue(validBirthDateDisplay)
      birthdayMain = validBirthDate

      // A missing country becomes an empty string in both copies, matching the null-to-empty
      // handling in didChangePersonalDetails.
      personalDetail?.country?.country?.let { country ->
        nationalityLiveData.postValue(country)
        nationalityMain = country
      } ?: run {
        nationalityLiveData.postValue("")
        nationalityMain = ""
      }

      // The same string goes into both the LiveData and the baseline, so an untouched gender never
      // counts as a change.
      personalDetail?.gender?.gender.toString().let { gender ->
        genderLiveData.postValue(gender)
        genderMain = gender
      }

      emailLiveData.postValue(contactDetail?.emailDetail?.email ?: "")
      emailMain = contactDetail?.emailDetail?.email ?: ""

      // Only the first MOBILE entry is used. If there is none, phoneNumberLiveData stays unset and
      // phoneNumberMain stays empty, which didChangeContactDetails treats as equal.
      val phoneNumber = contactDetail?.phoneNumbers?.firstOrNull { it.type == PhoneType.MOBILE }
      phoneNumber?.number?.let {
        phoneNumberMain = it
        phoneNumberLiveData.value = it
      }

      passengerType = personalDetail?.type

      emit(Status.Done(none))
    }
  }

  // Loads the countries on the IO dispatcher; only success or failure matters to the caller.
  private suspend fun fetchCountriesBlocking(): Either<Failure, UseCase.None> = withContext(
    Dispatchers.IO) {
    async { getCountriesAsEither() }.await()
    .flatMap { Either.Right(UseCase.None) }
  }

  /**
   * The flow is collected on the IO dispatcher through asLiveData. It emits Failed if either the
   * update or the forced re-fetch fails, and Done only when both succeed.
   */
  fun executeUpdateAccountInfo(): LiveData<Status<Failure, UseCase.None>> =
    flow<Status<Failure, UseCase.None>> {
      emit(Status.Loading())

      val title = fetchAccountInfoResponse?.accountInformation?.personalDetail?.name?.title

      val phoneNumbers =
        fetchAccountInfoResponse?.accountInformation?.contactDetail?.phoneNumbers

      // A section that did not change is sent as null, so an email-only edit sends no personal
      // details.
      val personalDetail = if (didChangePersonalDetails()) getPersonalDetails(title) else null

      val contactDetail = if (didChangeContactDetails()) getContactDetails(phoneNumbers) else null

      val upDateAccountInfoParams = UpdateAccountInfoParams(personalDetail, contactDetail)

      // Re-fetching with forceFetch refreshes the cached response that the baselines and the
      // editable flags are read from.
      val successUpdate = updateAccountInfoAsEither(upDateAccountInfoParams)
        .flatMapSuspend {

          val fetchAccountInfoParams = FetchAccountInfoParams(
            forceFetch = true,
            setGoldInPreferences = true
          )
          fetchAccountInfoAsEither(fetchAccountInfoParams)
        }.onLeft { failure ->
          emit(Status.Failed(failure))
        }

      successUpdate.onRight {
        emit(Status.Done(UseCase.None))
      }

    }.asLiveData(Dispatchers.IO)

  /**
   * The other, home, work and fax numbers are copied from the loaded response unchanged; only
   * mobile takes the edited value, which may be null.
   */
  private fun getContactDetails(phoneNumbers: List<ContactPhone>?): ContactDetail {
    return ContactDetail(
      email = email,
      phoneNumbers = PhoneNumbers(

        other = phoneNumbers?.firstOrNull { it.type == PhoneType.OTHER }?.number,
        home = phoneNumbers?.firstOrNull { it.type == PhoneType.HOME }?.number,
        work = phoneNumbers?.firstOrNull { it.type == PhoneType.WORK }?.number,
        mobile = phoneNumber.value,
        fax = phoneNumbers?.firstOrNull { it.type == PhoneType.FAX }?.number
      )
    )
  }

  /**
   * getValueOrEmpty turns an unset phone into an empty string, so a missing mobile number matches
   * an empty baseline.
   */
  private fun didChangeContactDetails(): Boolean =
    email != emailMain || (phoneNumber.getValueOrEmpty() != phoneNumberMain)

  /**
   * A NOT_SUPPORTED title is sent as null. The birthday is converted from dateFormatSave to a full
   * yyyy-MM-dd'T'HH:mm:ss timestamp.
   */
  private fun getPersonalDetails(title: TitleType?) = PersonalDetail(
    name = Name(
      firstName = firstName, lastName = lastName, title = if (title == TitleType.NOT_SUPPORTED) null else title,
    ),
    birthDate = birthday.toFormattedDate(dateFormatSave, "yyyy-MM-dd'T'HH:mm:ss"),
    gender = GenderType.toGenderType(gender),
    country = nationality.value,
    passengerType = passengerType
  )

  /**
   * A null nationality compares as an empty string against nationalityMain.
   */
  private fun didChangePersonalDetails(): Boolean =
    !(firstName == firstNameMain && lastName == lastNameMain && birthday == birthdayMain && (nationality.value
      ?: "") == nationalityMain && gender == genderMain)

  /**
   * Despite its name, this returns true only when the loaded account carries a notification that a
   * name or date of birth change happened; it does not look at the form fields.
   */
  fun hasUserMadeChanges(): Boolean {
    if (fetchAccountInfoResponse?.accountInformation?.notifications.orEmpty().any {
        it.code == NotificationCodeType.PERSON_NAME_OR_DATE_OF_BIRTH_CHANGED
      }
    ) {
      return true
    }
    return false
  }
}
