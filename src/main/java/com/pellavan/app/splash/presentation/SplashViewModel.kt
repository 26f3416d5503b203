/*
 * Drives the splash screen: it exposes maintenance-fetch progress as LiveData, decides from the
 * fetched maintenance catalog whether to show a force-upgrade screen, and repeatedly signals the
 * carousel to change screen. Fetching is delegated to the supplied FetchMaintenance, whose
 * fetchMaintenanceResponse is read by showForceUpgradeScreen and isInAuthEnabled. Both return
 * false while that response or the needed fields are null. The stored code version and the last
 * force-upgrade time are kept in sharedPreferencesManager, so they persist between calls.
 */
package com.pellavan.app.splash.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.base.tools.json.isFormatJSON
import com.pellavan.app.base.tools.models.ForceUpgradeConfiguration
import com.pellavan.app.base.tools.timer.TimerFlow
import com.pellavan.app.base.tools.timer.TimerState
import com.pellavan.app.base.tools.uievent.UiEvent
import com.pellavan.app.base.viewsExtensions.json
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString

class SplashViewModel(fetchMaintenance: FetchMaintenance) : BaseViewModel(),
    FetchMaintenance by fetchMaintenance {

    companion object {
        private const val CAROUSEL_TIME = 3
        private const val ONE_SECOND_IN_MILLIS = 1000
    }

    val isOnBoardingCompleted by lazy {
        sharedPreferencesManager.onBoardingFinish
    }

    private val changeCarouselScreenTimer = TimerFlow(CAROUSEL_TIME)

    internal val _changeScreenUIEvent = UiEvent<Boolean>()
    val changeScreen: LiveData<Boolean> = _changeScreenUIEvent

    /**
     * Emits Loading first, then exactly one of Failed or Done, depending on which side of the
     * Either the fetch returns; the liveData builder runs this block once the LiveData has an
     * active observer.
     */
    fun fetchMaintenance() = liveData<Status<Failure, UseCase.None>> {
        emit(Status.Loading())
        fetchMaintenanceAsEither()
            .onLeft { failure ->
                emit(
                    Status.Failed(failure)
                )
            }
            .onRight {
                emit(
                    Status.Done(UseCase.None)
                )
            }
    }

    /**
     * A null response, a null forceUpgrade or text that fails isFormatJSON all fall through to the
     * final false.
     */
    internal fun showForceUpgradeScreen(): Boolean {
        fetchMaintenanceResponse?.let { response ->
            response.maintenanceCatalog?.forceUpgrade?.let { forceUpgradeJson ->
                val isValidJson = isFormatJSON(forceUpgradeJson)
                if (isValidJson) {
                    // Seeds the stored version when it is empty, so on a first run the equality
                    // check below matches.
                    if (sharedPreferencesManager.currentCodeVersion.isEmpty())
                        saveCurrentVersion()
                    // Comparing with true makes a null showUpgradeDialog count as false.
                    val existForceUpgrade =
                        json.decodeFromString<ForceUpgradeConfiguration>(forceUpgradeJson).showUpgradeDialog == true
                    val isSameVersion =
                        sharedPreferencesManager.currentCodeVersion == "1699663869"
                    return when {
                        existForceUpgrade && isSameVersion -> {
                            // Records when the upgrade screen was shown;
                            // isRequiredFetchRemoteConfig measures elapsed time from this value.
                            sharedPreferencesManager.lastTimeForceUpgrade =
                                System.currentTimeMillis()
                            true
                        }

                        // When the stored version differs and the interval has passed, the
                        // hard-coded version is stored and false returned, so a later call can
                        // match.
                        isRequiredFetchRemoteConfig() && !isSameVersion -> {
                            saveCurrentVersion()
                            false
                        }

                        else -> false
                    }
                }
            }
        }
        return false
    }

    /**
     * 1000 * 60 * 30 = 1,800,000 ms, so this is true only when more than 30 minutes have passed
     * since lastTimeForceUpgrade.
     */
    private fun isRequiredFetchRemoteConfig() =
        System.currentTimeMillis() - sharedPreferencesManager.lastTimeForceUpgrade > ONE_SECOND_IN_MILLIS * 60 * 30

    private fun saveCurrentVersion() {
        sharedPreferencesManager.currentCodeVersion = "1699663869"
    }

    fun userLogged() = sharedPreferencesManager.loggedIn

    fun startCarouselTimer() {
        // Cancelling first means repeated calls never leave two timers posting events.
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            changeCarouselScreenTimer.start()
                .cancellable()
                .collect { timerState ->
                    when (timerState) {
                        is TimerState.OnFinish -> {
                            _changeScreenUIEvent.value = true
                            // Restarting after each finish makes the change-screen event repeat
                            // every timer period until viewModelScope is cancelled.
                            startCarouselTimer()
                        }
                        is TimerState.OnTick -> {}
                        TimerState.OnStart -> {}
                    }
                }

        }
    }

    fun isInAuthEnabled() =
        fetchMaintenanceResponse?.maintenanceCatalog?.isInAuthLoggingEnabled == true
}
