/*
 * Drives the passengers step of a booking. It holds the contact email and phone entered on the
 * screen and reaches the basket, booking, account, rules, services, messages, registration and
 * maintenance use cases through interface delegation to the objects in PassengersViewModelParams.
 * Responses such as createBasketResponse therefore live on those delegates and act as shared
 * state, and its basket id keys every remote call. loadPassengersFromBooking reads the booking at
 * most once per step, loadServices moves the basket to the next dynamic flow step and then
 * refreshes its data, and the companion classifies each passenger form.
 */
package com.pellavan.app.search.presentation.passengers.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import com.pellavan.app.account.domain.entity.fetchAccountInfo.ContactDetail
import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.androidExtensions.getValueOrEmpty
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.domain.use_case.update_basket.UpdateBasketParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.basket.presentation.update_basket.UpdateBasket
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.enumerations.presentation.FlowType
import com.pellavan.app.enumerations.presentation.GenderType
import com.pellavan.app.enumerations.presentation.PassengerStatusType
import com.pellavan.app.enumerations.presentation.PhoneType
import com.pellavan.app.navigation.dynamicFunnel.DynamicFlowStep
import com.pellavan.app.navigation.dynamicFunnel.DynamicFunnel
import com.pellavan.app.passengers.domain.useCase.savePassengers.PassengerParam
import com.pellavan.app.passengers.presentation.fetchPassengerRules.FetchPassengerRules
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import com.pellavan.app.search.presentation.passengers.model.PassengerContactData
import com.pellavan.app.search.presentation.passengers.model.PassengersViewModelParams
import com.pellavan.app.shared.authentication.presentation.registerWithEmailAndPassword.RegisterWithEmailAndPassword
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdFailure
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdParams
import com.pellavan.app.shared.booking.presentation.getAvailableServices.GetAvailableServices
import com.pellavan.app.shared.booking.presentation.getBookingByBasketId.GetBookingByBasketId

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

import kotlinx.coroutines.Dispatchers

/**
 * Each `by` clause forwards that interface's members to the matching params object. Reads like
 * createBasketResponse and the resets in init act on those delegates, not on fields of this class.
 */
class PassengersViewModel(private val passengersViewModelParams: PassengersViewModelParams) : BaseViewModel(),
    CreateBasket by passengersViewModelParams.createBasket,
    FetchAccountInfo by passengersViewModelParams.fetchAccountInfo,
    GetBookingByBasketId by passengersViewModelParams.getBookingByBasketId,
    FetchPassengerRules by passengersViewModelParams.fetchPassengerRules,
    UpdateBasket by passengersViewModelParams.updateBasket,
    GetAvailableServices by passengersViewModelParams.getAvailableServices,
    GetBasket by passengersViewModelParams.getBasket,
    GetMessages by passengersViewModelParams.getMessages,
    RegisterWithEmailAndPassword by passengersViewModelParams.registerWithEmailAndPassword,
    FetchMaintenance by passengersViewModelParams.fetchMaintenance {

    /**
     * Public and mutable, so the screen writes the email straight into it; getEmailContact reads
     * it back, empty when unset.
     */
    val emailContactLiveData = MutableLiveData<String>()
    private val phoneNumberTypeLiveData = MutableLiveData(PhoneType.HOME)
    /**
     * Holds the phone number as text. setPhoneNumberContact stores null as an empty string.
     */
    private val phoneNumberContactLiveData = MutableLiveData<String>()

    // Enabled by the remote flag, or always for VIP users when VIP mode is on
    private val isEnabledBookerExtrasFlow =
        fetchMaintenanceResponse?.maintenanceCatalog?.isEnableBookerExtras == true || getShouldSkipMaintenanceByVipMode()

    fun getEmailContact() = emailContactLiveData.getValueOrEmpty()

    /**
     * Falls back to HOME when the value is cleared, matching the initial value.
     */
    fun getPhoneNumberType() = phoneNumberTypeLiveData.value ?: PhoneType.HOME

    private fun getPhoneNumberContact() = phoneNumberContactLiveData.getValueOrEmpty()

    /**
     * True only when the maintenance catalog enables VIP mode and the delegate reports a VIP user.
     * A missing maintenance response counts as false.
     */
    private fun getShouldSkipMaintenanceByVipMode() = fetchMaintenanceResponse?.maintenanceCatalog?.enableVipMode == true && delegateIsUserVip

    /**
     * Returns the flag computed once during construction. A maintenance response fetched later
     * does not change it for this view model.
     */
    fun isEnabledBookerExtrasFlow() = isEnabledBookerExtrasFlow

    init {
        // The delegates are app-wide singles: a new passengers step (a new basket) starts from its own booking and services.
        getBookingByBasketIdResponse = null
        getAvailableServicesResponse = null
    }

    fun getContactDetailAccountInfo(): ContactDetail? {
        return fetchAccountInfoResponse?.accountInformation?.contactDetail
    }

    /**
     * Bundles whatever the three LiveData hold right now. A value posted with postValue just
     * before this call may not be applied yet.
     */
    fun getPassengerContactData(): PassengerContactData {
        return PassengerContactData(
            getEmailContact(),
            getPhoneNumberType(),
            getPhoneNumberContact()
        )
    }

    fun loadPassengersFromBooking(): LiveData<Status<Failure, UseCase.None>> = liveData(Dispatchers.IO) {
        emit(Status.Loading())
        // Without a basket id there is nothing to look up, so it fails with InvalidParameters and
        // makes no call.
        if (createBasketResponse?.basketId == null) {
            emit(Status.Failed(GetBookingByBasketIdFailure.InvalidParameters))
            return@liveData
        }
        // A booking this step already read (back from the passenger form) counts as loaded, so it is not fetched again.
        if (getBookingByBasketIdResponse != null) {
            emit(Status.Done(UseCase.None))
            return@liveData
        }
        val bookingRecoveryParams = GetBookingByBasketIdParams(
            createBasketResponse?.basketId.orEmpty()
        )
        // The Either result becomes the terminal status, so an observer always sees Loading
        // followed by exactly one Failed or Done.
        getBookingByBasketIdAsEither(bookingRecoveryParams)
            .onLeft {
                emit(Status.Failed(it))
            }
            .onRight {
                emit(Status.Done(UseCase.None))
            }
    }

    fun setPhoneNumberType(phoneNumberType: PhoneType) {
        phoneNumberTypeLiveData.postValue(phoneNumberType)
    }

    fun setPhoneNumberContact(phoneNumberContact: String?) {
        phoneNumberContactLiveData.postValue(phoneNumberContact.orEmpty())
    }

    fun loadServices(nextStep: DynamicFlowStep): LiveData<Status<Failure, UseCase.None>> = liveData(Dispatchers.IO) {
        emit(Status.Loading())
        // Sends the next step's string form and the BOOKING flow type, so the server-side basket
        // moves on before any data is re-read.
        val updateBasketParams = UpdateBasketParams(createBasketResponse?.basketId.orEmpty(), nextStep.toString(), FlowType.BOOKING)
        // The four calls run in order, and each flatMapSuspend runs only if the previous call
        // succeeded. For example, if getBasket fails, the booking and services are never requested
        // and Failed carries getBasket's failure. Unlike loadPassengersFromBooking, this re-reads
        // the booking even when one is already held.
        updateBasketAsEither(updateBasketParams)
            .flatMapSuspend {
                getBasketAsEither(createBasketResponse?.basketId.orEmpty())
            }.flatMapSuspend {
                val bookingRecoveryParams = GetBookingByBasketIdParams(
                    createBasketResponse?.basketId.orEmpty()
                )
                getBookingByBasketIdAsEither(bookingRecoveryParams)
            }.flatMapSuspend {
                getAvailableServicesAsEither(createBasketResponse?.basketId.orEmpty())
            }.onLeft {
                emit(Status.Failed(it))
            }.onRight {
                emit(Status.Done(UseCase.None))
            }
    }

    fun openBookingInWeb(): String {
        val basketId = createBasketResponse?.basketId.orEmpty()
        // The token and language come from stored preferences, and the language is lowercased for
        // the URL path.
        val authToken: String = sharedPreferencesManager.getToken()
        val language = sharedPreferencesManager.getLanguage().lowercase()

        // A blank token means no signed-in session, so the URL leaves out the authToken parameter.
        // Otherwise the token is appended and the rest of the query is the same.
        return if (authToken.isBlank()) {
            "www.airline-booking.example/${language}/book/extras?basketId=$basketId&fromChannel=vivaapp&utm_source=app&utm_medium=android&utm_campaign=booking_ancillaries"
        } else {
            "www.airline-booking.example/${language}/book/extras?basketId=$basketId&authToken=$authToken&fromChannel=vivaapp&utm_source=app&utm_medium=android&utm_campaign=booking_ancillaries"
        }
    }

    fun getNextStep(): DynamicFlowStep {
        // Null when no basket has been loaded yet. The steps list, or null, is handed to
        // DynamicFunnel together with PASSENGERS as the current step.
        val stepPassenger = getBasketResponse?.data?.dynamicFlow?.steps
        return DynamicFunnel.getNextStep(stepPassenger, DynamicFlowStep.PASSENGERS)
    }

    companion object {
        fun getPassengerStatus(passenger: PassengerParam): PassengerStatusType {
            // Order matters: an empty form is ADD even if it is also marked repeated, and only a
            // non-empty repeated passenger becomes PENDING_INF.
            return when {
                passenger.isEmptyPassenger() -> PassengerStatusType.ADD
                passenger.isPassengerRepeated -> PassengerStatusType.PENDING_INF
                else -> PassengerStatusType.CORRECT_INF
            }
        }

        private fun PassengerParam.isEmptyPassenger(): Boolean {
            // The first flag is true when both names are blank or exactly "Xx". The second is true
            // when birth date and nationality are blank and gender is UNKNOWN. The infix or/and
            // operators evaluate every operand.
            val (firstFieldsEmpty, lastFieldsEmpty) = with(this) {
                (firstName.isBlank() or (firstName == "Xx"))
                        .and(lastName.isBlank() or (lastName == "Xx")) to
                        (dateOfBirth.isNullOrBlank())
                            .and(nationality.isNullOrBlank())
                            .and(gender == GenderType.UNKNOWN)
            }
            val hasValueInCustomerNumber = !customerNumber.isNullOrBlank()
            val hasValueInKnownTN = !knownTravelerNumber.isNullOrBlank()
            val hasValueInRedressNumber = !redressNumber.isNullOrBlank()
            val hasValueInPassport = passport != null
            val hasValueInDestination = destination != null
            val hasValueInEmergencyContact = emergencyContact != null
            // A form is empty only if every check holds. For example, first name "Xx", a blank
            // last name and no other data gives true, but adding just a passport makes it false,
            // so getPassengerStatus no longer returns ADD.
            return firstFieldsEmpty and
                    lastFieldsEmpty and
                    hasValueInCustomerNumber.not() and
                    hasValueInKnownTN.not() and
                    hasValueInRedressNumber.not() and
                    hasValueInPassport.not() and
                    hasValueInDestination.not() and
                    hasValueInEmergencyContact.not()
        }
    }
}
