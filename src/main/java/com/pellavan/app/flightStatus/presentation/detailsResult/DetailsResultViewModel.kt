/*
 * Backs a flight-status details screen by combining eight use-case interfaces and helper logic in
 * one view model. Each interface member is forwarded to a delegate taken from viewModelParams, so
 * the results, failures and current journey live in those delegates rather than here. The helpers
 * read that delegate-held state to derive display values: progress ratio, remaining time, the
 * aircraft's previous segment, which time to show for a status, aircraft lookups and alert
 * styling. Until the matching fetch has stored a response in its delegate, those helpers return
 * null, empty or default values.
 */
package com.pellavan.app.flightStatus.presentation.detailsResult

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.MaacStationInfo
import com.pellavan.app.contentful.domain.entity.aircraftInformation.PlaneImages
import com.pellavan.app.contentful.domain.entity.aircraftInformation.PlaneSpecs
import com.pellavan.app.contentful.domain.entity.aircraftInformation.Planes
import com.pellavan.app.contentful.domain.usecase.fetchAircraftInformation.FetchAircraftInformationFailure
import com.pellavan.app.contentful.domain.usecase.fetchAircraftInformation.FetchAircraftInformationResponse
import com.pellavan.app.contentful.presentation.fetchAircraftInformation.FetchAircraftInformation
import com.pellavan.app.enumerations.presentation.OperatingStatusType
import com.pellavan.app.extension.empty
import com.pellavan.app.extension.getTimeFormatted
import com.pellavan.app.extension.orFalse
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.extension.toFormatDate
import com.pellavan.app.extension.toMinutes
import com.pellavan.app.featurePool.components.genericAlertWithTitle.GenericAlertWithTitleData
import com.pellavan.app.flightStatus.presentation.model.DetailsResultViewModelParams
import com.pellavan.app.remoteConfig.domain.usecase.fetchMaintenanceCatalog.FetchMaintenanceCatalogFailure
import com.pellavan.app.remoteConfig.domain.usecase.fetchMaintenanceCatalog.FetchMaintenanceCatalogResponse
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import com.pellavan.app.resources.R
import com.pellavan.app.shared.resources.domain.entity.ResourcesStation
import com.pellavan.app.shared.resources.domain.useCase.getStations.GetStationsFailure
import com.pellavan.app.shared.resources.domain.useCase.getStations.GetStationsResponse
import com.pellavan.app.shared.resources.presentation.getStations.GetStations
import com.pellavan.app.sharedFlightStatus.domain.entity.GetInformationPlaneData
import com.pellavan.app.sharedFlightStatus.domain.entity.GetInformationSegment
import com.pellavan.app.sharedFlightStatus.domain.entity.Journey
import com.pellavan.app.sharedFlightStatus.domain.entity.Segment
import com.pellavan.app.sharedFlightStatus.domain.useCase.fetchFlightStatus.FetchFlightStatusFailure
import com.pellavan.app.sharedFlightStatus.domain.useCase.fetchFlightStatus.FetchFlightStatusParams
import com.pellavan.app.sharedFlightStatus.domain.useCase.fetchFlightStatus.FetchFlightStatusResponse
import com.pellavan.app.sharedFlightStatus.domain.useCase.getInformationPlane.GetInformationPlaneFailure
import com.pellavan.app.sharedFlightStatus.domain.useCase.getInformationPlane.GetInformationPlaneParams
import com.pellavan.app.sharedFlightStatus.domain.useCase.getInformationPlane.GetInformationPlaneResponseData
import com.pellavan.app.sharedFlightStatus.presentation.fetchFlightStatus.FetchFlightStatus
import com.pellavan.app.sharedFlightStatus.presentation.getInformationPlane.GetInformationPlane
import com.pellavan.app.sharedNotifications.domain.entity.SubscriptionsData
import com.pellavan.app.sharedNotifications.domain.useCase.addNotifications.AddNotificationsFailure
import com.pellavan.app.sharedNotifications.domain.useCase.addNotifications.AddNotificationsParams
import com.pellavan.app.sharedNotifications.domain.useCase.addNotifications.AddNotificationsResponse
import com.pellavan.app.sharedNotifications.domain.useCase.deleteNotification.DeleteNotificationFailure
import com.pellavan.app.sharedNotifications.domain.useCase.deleteNotification.DeleteNotificationParams
import com.pellavan.app.sharedNotifications.domain.useCase.deleteNotification.DeleteNotificationResponse
import com.pellavan.app.sharedNotifications.domain.useCase.fetchNotificationsSubscriptions.FetchNotificationsSubscriptionsFailure
import com.pellavan.app.sharedNotifications.domain.useCase.fetchNotificationsSubscriptions.FetchNotificationsSubscriptionsParams
import com.pellavan.app.sharedNotifications.domain.useCase.fetchNotificationsSubscriptions.FetchNotificationsSubscriptionsResponse
import com.pellavan.app.sharedNotifications.presentation.addNotifications.AddNotifications
import com.pellavan.app.sharedNotifications.presentation.deleteNotification.DeleteNotification
import com.pellavan.app.sharedNotifications.presentation.fetchNotificationsSubscriptions.FetchNotificationsSubscriptions
import com.pellavan.app.trips.domain.useCase.lock_trip_notifications.LockTripNotificationsParams

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status

import java.util.Date
import java.util.TimeZone

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every override below only forwards to the matching delegate field, so two view models built from
 * the same params objects share the same journey and response state.
 */
class DetailsResultViewModel(
    val viewModelParams: DetailsResultViewModelParams
) : BaseViewModel(), GetInformationPlane, AddNotifications, DeleteNotification, FetchFlightStatus,
    FetchNotificationsSubscriptions, GetStations, FetchAircraftInformation, FetchMaintenance {

    /**
     * Captured once at construction; the forwarding overrides always go through these references,
     * never back through viewModelParams.
     */
    private val getInformationPlaneDelegate: GetInformationPlane = viewModelParams.getInformationPlane
    private val addNotificationsDelegate: AddNotifications = viewModelParams.addNotification
    private val deleteNotificationDelegate: DeleteNotification = viewModelParams.deleteNotification
    private val fetchFlightStatusDelegate: FetchFlightStatus = viewModelParams.fetchFlightStatus
    private val fetchNotificationsSubscriptionsDelegate: FetchNotificationsSubscriptions = viewModelParams.fetchNotificationsSubscriptions
    private val getStationsDelegate: GetStations = viewModelParams.getStations
    private val fetchAircraftInformationDelegate: FetchAircraftInformation = viewModelParams.fetchAircraftInformation
    private val fetchMaintenanceDelegate: FetchMaintenance = viewModelParams.fetchMaintenance

    // region get plane specifications
    val localTimeZone: TimeZone by lazy {
        // Resolved on first read and then kept, so a later change to the stored device time zone
        // does not reach this instance.
        TimeZone.getTimeZone(sharedPreferencesManager.originalDeviceTimeZone)
    }

    /**
     * Evaluated once during construction, after the delegate fields above are set, so it reflects
     * only a maintenance response the delegate already holds at that moment; a null anywhere in
     * the chain gives false.
     */
    val isWhereIsMyPlaneEnabled: Boolean =
        fetchMaintenanceResponse?.maintenanceCatalog?.isWhereIsMyPlaneEnabled == true

    /**
     * Returns the first plane whose registration equals aircraftNumber, so with duplicate
     * registrations the earliest entry wins; no response, no plane list or no match gives null.
     */
    fun getPlane(aircraftNumber: String): Planes? =
        fetchAircraftInformationResponse?.aircraftInformation?.planes.let {
            it?.firstOrNull { plane ->
                plane.registration == aircraftNumber
            }
        }

    /**
     * Same first-match rule keyed on spec type; a null specsType matches only a spec whose type is
     * also null.
     */
    fun getSpecs(specsType: String?): PlaneSpecs? =
        fetchAircraftInformationResponse?.aircraftInformation?.planeSpecs?.let {
            it.firstOrNull { spec ->
                spec.type == specsType
            }
        }

    /**
     * Same first-match rule keyed on image name, with the same null handling as getSpecs.
     */
    fun getPlaneImage(image: String?): PlaneImages? =
        fetchAircraftInformationResponse?.aircraftInformation?.planeImages?.let {
            it.firstOrNull { img ->
                img.name == image
            }
        }

    /**
     * Yields text only when the actual arrival time parses; a missing segment, missing time or
     * unparsable value falls through to the empty string below.
     */
    fun getRemainingTime(segment: Segment?): String {
        segment?.arrivalTime?.actualArrivalTime?.toDateFormat()?.time?.let { arrivalTime ->
            val currentDate = Date()
            // Milliseconds until arrival, e.g. an arrival 90 minutes ahead gives 5,400,000, which
            // getTimeFormatted turns into the display text.
            val time = arrivalTime - currentDate.time
            // A negative difference means the actual arrival time is already past, so nothing is
            // shown.
            return if (time < 0L) String.empty else getTimeFormatted(time)
        }
        return String.empty
    }

    /**
     * Produces a fraction from 0 to 1 for a progress indicator, driven first by status and
     * otherwise by elapsed time.
     */
    fun getProgressPercent(segment: Segment?): Float {
        // Without a parsable actual departure time, progress is 0 regardless of status.
        val date = segment?.departureTime?.actualDepartureTime?.toDateFormat() ?: return 0f

        val time = date.time

        val currentTime = Date().time
        // Elapsed minutes since departure, floored at 0, divided as floats by the duration.
        // Example: departed 45 minutes ago with segmentDuration "90" gives 0.5. A non-numeric
        // duration divides by 1, so any elapsed minute reaches 1 after clamping.
        val progress = max(0L, (currentTime - time).toMinutes()).toFloat() / (segment.segmentDuration.toIntOrNull() ?: 1)

        // Status overrides the computed ratio: ON_TIME is always 0 even after the departure time,
        // ARRIVED always 1, and every other status uses the ratio capped at 1.
        return when (segment.operatingStatus) {
            OperatingStatusType.ON_TIME -> 0f
            OperatingStatusType.ARRIVED -> 1f
            else -> min(1f, progress)
        }
    }

    // Finds the segment the same aircraft flies right before the journey's first segment
    fun getPreviousSegment(journey: Journey?, response: List<GetInformationPlaneData>): GetInformationSegment? {
        // The journey's first segment's operatingCode is the key that links it to the aircraft
        // data; no journey, no segments or a null code gives null.
        val segmentCode = journey?.segments?.firstOrNull()?.operatingCode ?: return null

        // Picks the first aircraft entry whose segments include that code, so only one aircraft is
        // ever searched; none found gives null.
        val planeInformation: GetInformationPlaneData = response.firstOrNull { planeData ->
            planeData.segments.any { it.operatingCode == segmentCode }
        } ?: return null

        // Position of the journey's segment in that aircraft's sequence. The fallback 2 applies
        // when its lineSequence is null, which makes the search below look for sequence 1.
        val lineSequence = planeInformation.segments.firstOrNull { planeSegment ->
            planeSegment.operatingCode == segmentCode
        }?.lineSequence ?: 2

        // Returns the segment one step earlier, e.g. lineSequence 4 yields the segment at 3. For
        // the first segment it looks for 0, which is null unless such a segment exists.
        return planeInformation.segments.firstOrNull { segment ->
            segment.lineSequence == lineSequence - 1
        }
    }

    /**
     * Chooses which of the three time strings to display. A delayed flight shows the estimate; in
     * flight, departure shows the actual time and arrival the estimate; arrived shows actual;
     * every other status, including ON_TIME and CANCELLED, shows the scheduled time.
     */
    fun getCorrectTimeForDelayedFlight(
        estimatedTime: String,
        scheduledTime: String,
        actualTime: String,
        operatingStatus: OperatingStatusType,
        isDeparture: Boolean
    ): String =
        when (operatingStatus) {
            OperatingStatusType.DELAYED -> estimatedTime
            OperatingStatusType.IN_FLIGHT -> if (isDeparture) actualTime else estimatedTime
            OperatingStatusType.ARRIVED -> actualTime
            else -> scheduledTime
        }
    // endregion

    // region lock trip notifications
    fun getNotifications(): List<GenericAlertWithTitleData> =
        currentJourney?.notifications?.map { notification ->
            val status = currentJourney?.segments?.firstOrNull()?.operatingStatus
            // Styling is driven by the first segment's status, so every notification in a journey
            // gets the same colors: red with misty_rose and a red stroke when cancelled, otherwise
            // yellow with banana_mania and no stroke. No journey or no notifications returns an
            // empty list.
            val backgroundColorRes = if (status == OperatingStatusType.CANCELLED) {
                R.color.red
            } else {
                R.color.yellow
            }
            val backgroundColor = if (status == OperatingStatusType.CANCELLED) {
                R.color.misty_rose
            } else {
                R.color.banana_mania
            }
            val strokeColor = if (status == OperatingStatusType.CANCELLED) R.color.red else null

            // Arguments are positional, so which of the two color values is used for which purpose
            // depends on the constructor's parameter order; swapping them swaps the colors.
            GenericAlertWithTitleData(
                notification.title,
                notification.message,
                notification.iconLink,
                backgroundColor,
                backgroundColorRes,
                strokeColor
            )
        } ?: listOf()

    /**
     * Runs the lock use case in viewModelScope on the IO dispatcher and returns at once. The
     * result is not observed, and the work is cancelled with the scope when the view model is
     * cleared.
     */
    fun lockNotifications(params: LockTripNotificationsParams) {
        viewModelScope.launch(Dispatchers.IO) {
            viewModelParams.lockedNotificationsUseCase.run(params)
        }
    }
    // endregion

    fun isTheSameJourney(args: DetailsResultFragmentArgs): Boolean {
        // Compares the loaded journey with navigation arguments; no current journey gives false
        // through orFalse.
        return currentJourney?.let { journey ->
            val backendDepartureDate = args.date.take(10)
            // A blank origin argument acts as a wildcard; the destination and operating-code
            // checks follow the same rule.
            val originCodeCompare = journey.origin.code == args.originCode || args.originCode.isBlank()
            val destinationCodeCompare = journey.destination.code == args.destinationCode || args.destinationCode.isBlank()
            // Missing segments compare null against the argument, which fails unless the argument
            // is blank.
            val operatingCodeCompare = journey.segments?.firstOrNull()?.operatingCode == args.operatingCode || args.operatingCode.isBlank()
            // Reformats the journey's departure date to yyyy-MM-dd so it can be compared with the
            // truncated argument.
            val frontendDepartureFormatDate = journey.departureDate.toFormatDate("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")
            // Unlike the code checks, the date has no blank wildcard and must always match.
            val departureDateCompare = backendDepartureDate == frontendDepartureFormatDate

            // All four checks must pass for the journey to count as the same.
            originCodeCompare && destinationCodeCompare && operatingCodeCompare && departureDateCompare
        }.orFalse()
    }

    /**
     * Read-only and never cached here; the plane, spec and image lookups above read it on every
     * call.
     */
    override val fetchAircraftInformationResponse: FetchAircraftInformationResponse?
        get() = fetchAircraftInformationDelegate.fetchAircraftInformationResponse

    /**
     * The journey is stored in the flight-status delegate. getNotifications, isTheSameJourney and
     * the lock flow read it from there, and writes here go straight to the delegate.
     */
    override var currentJourney: Journey?
        get() = fetchFlightStatusDelegate.currentJourney
        set(value) {
            fetchFlightStatusDelegate.currentJourney = value
        }

    /**
     * This and each following failure/response property keeps no state in the view model; both
     * read and write go to the owning delegate.
     */
    override var fetchFlightStatusFailure: FetchFlightStatusFailure?
        get() = fetchFlightStatusDelegate.fetchFlightStatusFailure
        set(value) {
            fetchFlightStatusDelegate.fetchFlightStatusFailure = value
        }

    override var fetchFlightStatusResponse: FetchFlightStatusResponse?
        get() = fetchFlightStatusDelegate.fetchFlightStatusResponse
        set(value) {
            fetchFlightStatusDelegate.fetchFlightStatusResponse = value
        }

    override var fetchMaintenanceFailure: FetchMaintenanceCatalogFailure?
        get() = fetchMaintenanceDelegate.fetchMaintenanceFailure
        set(value) {
            fetchMaintenanceDelegate.fetchMaintenanceFailure = value
        }

    /**
     * Assigning a response here after construction does not change isWhereIsMyPlaneEnabled, which
     * was computed once.
     */
    override var fetchMaintenanceResponse: FetchMaintenanceCatalogResponse?
        get() = fetchMaintenanceDelegate.fetchMaintenanceResponse
        set(value) {
            fetchMaintenanceDelegate.fetchMaintenanceResponse = value
        }

    override var fetchNotificationsSubscriptionsFailure: FetchNotificationsSubscriptionsFailure?
        get() = fetchNotificationsSubscriptionsDelegate.fetchNotificationsSubscriptionsFailure
        set(value) {
            fetchNotificationsSubscriptionsDelegate.fetchNotificationsSubscriptionsFailure = value
        }

    override var fetchNotificationsSubscriptionsResponse: FetchNotificationsSubscriptionsResponse?
        get() = fetchNotificationsSubscriptionsDelegate.fetchNotificationsSubscriptionsResponse
        set(value) {
            fetchNotificationsSubscriptionsDelegate.fetchNotificationsSubscriptionsResponse = value
        }

    override var getInformationPlaneFailure: GetInformationPlaneFailure?
        get() = getInformationPlaneDelegate.getInformationPlaneFailure
        set(value) {
            getInformationPlaneDelegate.getInformationPlaneFailure = value
        }

    /**
     * Reads and writes pass straight to the plane-information delegate, like the properties above.
     */
    override var getInformationPlaneResponse: GetInformationPlaneResponseData?
        get() = getInformationPlaneDelegate.getInformationPlaneResponse
        set(value) {
            getInformationPlaneDelegate.getInformationPlaneResponse = value
        }

    override var getStationsFailure: GetStationsFailure?
        get() = getStationsDelegate.getStationsFailure
        set(value) {
            getStationsDelegate.getStationsFailure = value
        }

    override var getStationsResponse: GetStationsResponse?
        get() = getStationsDelegate.getStationsResponse
        set(value) {
            getStationsDelegate.getStationsResponse = value
        }

    /**
     * Each use case is exposed as a suspend Either call and as LiveData of Status, both passed
     * unchanged to the delegate.
     */
    override suspend fun addNotificationsAsEither(params: AddNotificationsParams): Either<AddNotificationsFailure, AddNotificationsResponse> =
        addNotificationsDelegate.addNotificationsAsEither(params)

    override fun addNotificationsAsLiveData(params: AddNotificationsParams): LiveData<Status<AddNotificationsFailure, AddNotificationsResponse>> =
        addNotificationsDelegate.addNotificationsAsLiveData(params)

    override suspend fun deleteNotificationAsEither(params: DeleteNotificationParams): Either<DeleteNotificationFailure, DeleteNotificationResponse> =
        deleteNotificationDelegate.deleteNotificationAsEither(params)

    override fun deleteNotificationAsLiveData(params: DeleteNotificationParams): LiveData<Status<DeleteNotificationFailure, DeleteNotificationResponse>> =
        deleteNotificationDelegate.deleteNotificationAsLiveData(params)

    /**
     * fetchOnline is forwarded as given; the lookup helpers read fetchAircraftInformationResponse
     * from this same delegate.
     */
    override suspend fun fetchAircraftInformationAsEither(fetchOnline: Boolean): Either<FetchAircraftInformationFailure, FetchAircraftInformationResponse> =
        fetchAircraftInformationDelegate.fetchAircraftInformationAsEither(fetchOnline)

    override fun fetchAircraftInformationAsLiveData(fetchOnline: Boolean): LiveData<Status<FetchAircraftInformationFailure, FetchAircraftInformationResponse>> =
        fetchAircraftInformationDelegate.fetchAircraftInformationAsLiveData(fetchOnline)

    /**
     * Flight-status results reach currentJourney only through whatever the delegate stores, since
     * nothing here assigns it.
     */
    override suspend fun fetchFlightStatusAsEither(params: FetchFlightStatusParams): Either<FetchFlightStatusFailure, FetchFlightStatusResponse> =
        fetchFlightStatusDelegate.fetchFlightStatusAsEither(params)

    override fun fetchFlightStatusAsLiveData(params: FetchFlightStatusParams): LiveData<Status<FetchFlightStatusFailure, FetchFlightStatusResponse>> =
        fetchFlightStatusDelegate.fetchFlightStatusAsLiveData(params)

    /**
     * Maintenance is exposed only as an Either call; there is no LiveData variant to forward.
     */
    override suspend fun fetchMaintenanceAsEither(): Either<FetchMaintenanceCatalogFailure, FetchMaintenanceCatalogResponse> =
        fetchMaintenanceDelegate.fetchMaintenanceAsEither()

    override suspend fun fetchNotificationsSubscriptionsAsEither(params: FetchNotificationsSubscriptionsParams): Either<FetchNotificationsSubscriptionsFailure, FetchNotificationsSubscriptionsResponse> =
        fetchNotificationsSubscriptionsDelegate.fetchNotificationsSubscriptionsAsEither(params)

    override fun fetchNotificationsSubscriptionsAsLiveData(params: FetchNotificationsSubscriptionsParams): LiveData<Status<FetchNotificationsSubscriptionsFailure, FetchNotificationsSubscriptionsResponse>> =
        fetchNotificationsSubscriptionsDelegate.fetchNotificationsSubscriptionsAsLiveData(params)

    override suspend fun getInformationPlaneAsEither(params: GetInformationPlaneParams): Either<GetInformationPlaneFailure, GetInformationPlaneResponseData> =
        getInformationPlaneDelegate.getInformationPlaneAsEither(params)

    override fun getInformationPlaneAsLiveData(params: GetInformationPlaneParams): LiveData<Status<GetInformationPlaneFailure, GetInformationPlaneResponseData>> =
        getInformationPlaneDelegate.getInformationPlaneAsLiveData(params)


    /**
     * Station helpers are forwarded unchanged, including the lookup by code and the resource id
     * stream.
     */
    override fun getResourceIds(maacStation: MaacStationInfo): LiveData<List<String>> =
        getStationsDelegate.getResourceIds(maacStation)

    override fun getStationByCode(code: String): ResourcesStation? =
        getStationsDelegate.getStationByCode(code)

    /**
     * The station list fetch is forwarded in both forms like the other use cases.
     */
    override suspend fun getStationsAsEither(): Either<GetStationsFailure, GetStationsResponse> =
        getStationsDelegate.getStationsAsEither()

    override fun getStationsAsLiveData(): LiveData<Status<GetStationsFailure, GetStationsResponse>> =
        getStationsDelegate.getStationsAsLiveData()

    /**
     * The stored subscription list lives in the subscriptions delegate; this property adds no copy
     * of its own.
     */
    override var subscriptionsWithFlightStatusStored: List<SubscriptionsData>
        get() = fetchNotificationsSubscriptionsDelegate.subscriptionsWithFlightStatusStored
        set(value) {
            fetchNotificationsSubscriptionsDelegate.subscriptionsWithFlightStatusStored = value
        }

    /**
     * Forwarded to the subscriptions delegate, which owns the list this property exposes.
     */
    override fun storeLastSubscriptions() =
        fetchNotificationsSubscriptionsDelegate.storeLastSubscriptions()






}
