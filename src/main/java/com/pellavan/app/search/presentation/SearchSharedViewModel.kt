package com.pellavan.app.search.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pellavan.app.passengers.domain.useCase.savePassengers.PassengerParam
import com.pellavan.app.shared.companions.domain.entity.CompanionInfo
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * State the booking funnel's screens share within their activity: the Viva Fan fare choice and the
 * passenger forms' position.
 */
class SearchSharedViewModel : ViewModel(), KoinComponent {

    private val sharedPreferencesManager: SharedPreferencesManager by inject()

    /** Whether the Viva Fan fare was chosen in the search. */
    val isSelectVivaFanFare = MutableLiveData(false)

    /** The passenger form being filled (0 is the first passenger). */
    var currentFormPosition: Int = 0

    /** The first passenger's destination address goes for every passenger (the form's repeat-address box). */
    val useTheSameDestinationAddress = MutableLiveData(false)

    /** The booking's passengers as the passengers step and its form edit them, until continue saves them. */
    var passengers: List<PassengerParam> = emptyList()

    /**
     * The signed-in account's owner (id "AccountInfo") and companions, offered above every passenger
     * form; a companion's autoFillPosition is the form it filled.
     */
    var companions: List<CompanionInfo> = emptyList()

    /** The account registered from the passengers step's sign-up, whose data goes to the first passenger. */
    var signedUpUser: CompanionInfo? = null

    /** The signed-up user's data was saved into the first passenger (its form then shows the passenger's). */
    var savedSignedUpUser = false

    /** A signed-in user's empty forms are filled with the next companion no other form used. */
    fun shouldAutofillForm(): Boolean = sharedPreferencesManager.loggedIn

    fun isSelectedVivaFan(): Boolean = isSelectVivaFanFare.value == true

    /** The signed-in user is a valid Doters member. */
    fun isUserAffiliatedWithDoters(): Boolean = sharedPreferencesManager.isValidDotersMember

    fun resetSearch() {
        isSelectVivaFanFare.value = false
        currentFormPosition = 0
        passengers = emptyList()
        useTheSameDestinationAddress.value = false
        companions = emptyList()
        signedUpUser = null
        savedSignedUpUser = false
    }
}
