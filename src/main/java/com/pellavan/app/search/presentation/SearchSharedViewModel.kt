package com.pellavan.app.search.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pellavan.app.passengers.domain.useCase.savePassengers.PassengerParam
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

    /** The booking's passengers as the passengers step and its form edit them, until continue saves them. */
    var passengers: List<PassengerParam> = emptyList()

    fun isSelectedVivaFan(): Boolean = isSelectVivaFanFare.value == true

    /** The signed-in user is a valid Doters member. */
    fun isUserAffiliatedWithDoters(): Boolean = sharedPreferencesManager.isValidDotersMember

    fun resetSearch() {
        isSelectVivaFanFare.value = false
        currentFormPosition = 0
        passengers = emptyList()
    }
}
