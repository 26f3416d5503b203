/*
 * Extension functions on DetailsResultFragment that show the stored notifications list and let the
 * user start or stop tracking the current flight. Add and delete requests are built from the view
 * model's current journey and sent through view-model calls that return LiveData, observed with
 * the fragment's view lifecycle owner. Each result goes to a matching observer that ignores
 * Loading, calls flightStatusButtonsManager.switchStatusButton for the tapped item and position,
 * and sends failures to one shared handler. A completed delete also calls lockNotifications with
 * params built before the request was sent.
 */
package com.pellavan.app.flightStatus.presentation.detailsResult.utils

import androidx.lifecycle.Observer

import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.ErrorType
import com.pellavan.app.extension.empty
import com.pellavan.app.extension.toFormatDate
import com.pellavan.app.featurePool.components.genericAlertWithTitle.GenericAlertWithTitleAdapter
import com.pellavan.app.featurePool.components.modal.CustomModalFragment
import com.pellavan.app.featurePool.components.modal.model.CustomModalParams
import com.pellavan.app.flightStatus.presentation.detailsResult.DetailsResultFragment
import com.pellavan.app.flightStatus.presentation.detailsResult.adapter.model.FlightStatusButton
import com.pellavan.app.flightStatus.presentation.detailsResult.analytics.addAnalyticsEvenFollow
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.sharedFlightStatus.domain.entity.Journey
import com.pellavan.app.sharedNotifications.domain.entity.Notification
import com.pellavan.app.sharedNotifications.domain.useCase.addNotifications.AddNotificationsFailure
import com.pellavan.app.sharedNotifications.domain.useCase.addNotifications.AddNotificationsParams
import com.pellavan.app.sharedNotifications.domain.useCase.addNotifications.AddNotificationsResponse
import com.pellavan.app.sharedNotifications.domain.useCase.deleteNotification.DeleteNotificationFailure
import com.pellavan.app.sharedNotifications.domain.useCase.deleteNotification.DeleteNotificationParams
import com.pellavan.app.sharedNotifications.domain.useCase.deleteNotification.DeleteNotificationResponse
import com.pellavan.app.trips.domain.useCase.lock_trip_notifications.LockTripNotificationsParams

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.presentation.Status

/**
 * Returns early on a null or empty list, so the recycler view is only made visible when there is
 * something to show.
 */
fun DetailsResultFragment.setupNotificationsRecyclerView(){
    val notificationsList = detailsResultViewModel.getNotifications()
    if (notificationsList.isNullOrEmpty()) return

    binding.detailsResultFragmentRvNotifications.apply recycler@{
        visible()
        // A new adapter is created on every call, filled with the list and then attached to the
        // recycler view.
        GenericAlertWithTitleAdapter().apply {
            this.submitList(notificationsList)
            this@recycler.adapter = this
        }
    }
}

fun DetailsResultFragment.executeAddNotification(item: FlightStatusButton, position: Int) {
    val journey = detailsResultViewModel.currentJourney
    val segment = journey?.segments?.firstOrNull()

    // Station codes prefer the journey's own codes and fall back to the first segment's; if both
    // are missing, an empty string is sent.
    val origin = journey?.origin?.code ?: segment?.origin?.code ?: ""
    val destination = journey?.destination?.code ?: segment?.destination?.code ?: ""
    val flightNumber = journey?.segments?.firstOrNull()?.operatingCode?.trim() ?: ""
    // Departure date comes with time; the notification only needs the day
    val departureDate =
        journey?.departureDate?.toFormatDate("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd") ?: ""

    // Always a single notification, created unlocked.
    val notification = listOf(Notification (
        departureStation = origin,
        arrivalStation = destination,
        flightNumber = flightNumber,
        departureDate = departureDate,
        isLocked = false,
    ))

    val resultFlow = detailsResultViewModel.addNotificationsAsLiveData(AddNotificationsParams( notification))
    // Every call registers a new observer; it is bound to viewLifecycleOwner, so it stops
    // receiving results once the fragment's view is destroyed.
    resultFlow.observe(viewLifecycleOwner, addNotificationObserver(item, position, journey))

}

private fun DetailsResultFragment.addNotificationObserver(
    item: FlightStatusButton,
    position: Int,
    journey: Journey?
): Observer<Status<AddNotificationsFailure, AddNotificationsResponse>> =
    Observer { state ->
        if (state is Status.Loading) {
            // Loading leaves the button untouched; only Failed and Done change it.
            return@Observer
        }

        if (state is Status.Failed) {
            // A failed add calls switchStatusButton with false for the tapped item before the
            // failure is reported.
            flightStatusButtonsManager.switchStatusButton(item, false, position)
            handleFailuresFromNotifications(state.failure)
            return@Observer
        }

        if (state is Status.Done) {
            // Done does not by itself mean success: the response type decides. SUCCESS logs the
            // follow analytics event and shows a confirmation, ERROR shows a message and calls
            // switchStatusButton with false, and any other type does that call with no message.
            when (state.value.type) {
                ErrorType.SUCCESS -> {
                    addAnalyticsEvenFollow(detailsResultViewModel, journey)
                    showSnackbar(copies.setCopyByTag("APP_LABEL_TRACK-FLIGHT-INFO"))
                }

                ErrorType.ERROR -> {
                    showSnackbar(copies.setCopyByTag("APP_LABEL_MESSAGE-FLIGHT-TRACKER"))
                    flightStatusButtonsManager.switchStatusButton(item, false, position)
                }

                else -> {
                    flightStatusButtonsManager.switchStatusButton(item, false, position)
                    return@Observer
                }
            }
        }
    }

fun DetailsResultFragment.executeDeleteNotification(item: FlightStatusButton, position: Int) {
    val journey = detailsResultViewModel.currentJourney
    val segment = journey?.segments?.firstOrNull()
    // Delete sends the date in compact form: the first ten characters with hyphens removed, so
    // "yyyy-MM-dd'T'HH:mm:ss" becomes "yyyyMMdd", unlike the hyphenated day sent on add.
    val departureDate = journey?.departureDate?.take(10)?.replace("-", String.empty)
    // Captured now but used only by the observer once the delete completes.
    val validatorParams = LockTripNotificationsParams(
        operatingCode = segment?.operatingCode?.trim() ?: "",
        scheduledArrivalTime = segment?.arrivalTime?.scheduledArrivalTime ?: ""
    )

    val origin = journey?.origin?.code ?: segment?.origin?.code ?: ""
    val destination = journey?.destination?.code ?: segment?.destination?.code ?: ""
    // The carrier code is the first segment's operating carrier.
    val carrierCode = segment?.operatingCarrier ?: ""
    val flightNumber = segment?.operatingCode?.trim() ?: ""

    val resultFlow = detailsResultViewModel.deleteNotificationAsLiveData(
        params = DeleteNotificationParams(
            departureStation = origin,
            arrivalStation = destination,
            carrierCode = carrierCode,
            flightNumber = flightNumber,
            departureDate = departureDate ?: "",
        )
    )
    resultFlow.observe(viewLifecycleOwner, deleteNotificationObserver(validatorParams, item, position))
}

private fun DetailsResultFragment.deleteNotificationObserver(
    validatorParams: LockTripNotificationsParams,
    item: FlightStatusButton,
    position: Int
):  Observer<Status<DeleteNotificationFailure, DeleteNotificationResponse>> =
    Observer { state ->
        if (state is Status.Loading)
            return@Observer

        if (state is Status.Failed) {
            // A failed delete calls switchStatusButton with true, the opposite value from a failed
            // add.
            flightStatusButtonsManager.switchStatusButton(item, true, position)
            handleFailuresFromNotifications(state.failure)
            return@Observer
        }

        if (state is Status.Done) {
            // Runs on any Done without inspecting the response, then calls switchStatusButton with
            // false.
            detailsResultViewModel.lockNotifications(validatorParams)
            flightStatusButtonsManager.switchStatusButton(item, false, position)
        }
    }

/**
 * confirmAction runs only through the confirm button; cancel is given no action. The modal is
 * shown on the child fragment manager with no tag.
 */
fun DetailsResultFragment.showConfirmDialog(confirmAction:() -> Unit ){
    CustomModalFragment(
        CustomModalParams(
            title = copies.setCopyByTag("APP_LABEL_DISABLE-FLIGHT-TRACK"),
            subtitle = copies.setCopyByTag("APP_LABEL_DISABLE-FLIGHT-TRACK-INFO"),
            confirmButtonText = copies.setCopyByTag("GLOBAL_ACTION_ACCEPT"),
            confirmButtonAction = confirmAction,
            cancelButtonText = copies.setCopyByTag("GLOBAL_ACTION_CANCEL"),
        )
    ).show(childFragmentManager, null)
}

private fun DetailsResultFragment.handleFailuresFromNotifications(failure: Failure) {
    // Network failures from both use cases share the "CONNECTION_ERROR" key, server failures pass
    // their own message to executeMessage, and any other failure is shown raw through toString in
    // a snackbar.
    when (failure) {
        is AddNotificationsFailure.NetworkConnectionFailure,
        is DeleteNotificationFailure.NetworkConnectionFailure -> {
            executeMessage("CONNECTION_ERROR")
        }

        is AddNotificationsFailure.ServerFailure -> {
            executeMessage(failure.message)
        }

        is DeleteNotificationFailure.ServerFailure -> {
            executeMessage(failure.message)
        }

        else -> showSnackbar(failure.toString())
    }
}
