/*
 * Reads Firebase Remote Config for the app and keeps per-resource version numbers in a local
 * database through the DAO. Each public method first sets a 1800-second minimum fetch interval and
 * awaits fetchAndActivate before reading any value, so reads see the activated config.
 * fetchMaintenanceCatalog turns the activated values into a flag catalog, and updateVersionConfig
 * writes Remote Config version numbers into the DAO. shouldUpdateResources compares those stored
 * numbers with the current Remote Config ones. Errors come back as Either.Left, while coroutine
 * cancellation is rethrown so the caller's scope still cancels.
 */
package com.pellavan.app.remoteConfig.data.dataSource.remote

import android.database.SQLException
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.pellavan.app.database.dao.remoteConfig.RemoteConfigParamsEntityDao
import com.pellavan.app.database.entities.remoteConfig.FeatureFlagsCatalog
import com.pellavan.app.database.entities.remoteConfig.RemoteConfigParamsEntity
import com.pellavan.app.enumerations.presentation.ConfigurationFlags
import com.pellavan.app.failureHandler.message
import com.pellavan.app.remoteConfig.data.dataSource.RemoteDataSource
import com.pellavan.app.remoteConfig.data.dataSource.remote.model.dto.FlagsToUpdate
import com.pellavan.app.remoteConfig.data.dataSource.remote.model.dto.ShouldUpdateValueDto
import com.pellavan.app.remoteConfig.domain.usecase.checkUpdateResources.CheckUpdateResourcesFailure
import com.pellavan.app.remoteConfig.domain.usecase.checkUpdateResources.CheckUpdateResourcesParams
import com.pellavan.app.remoteConfig.domain.usecase.checkUpdateResources.CheckUpdateResourcesResponse
import com.pellavan.app.remoteConfig.domain.usecase.fetchMaintenanceCatalog.FetchMaintenanceCatalogFailure
import com.pellavan.app.remoteConfig.domain.usecase.fetchMaintenanceCatalog.FetchMaintenanceCatalogResponse
import com.pellavan.app.remoteConfig.domain.usecase.fetchRemoteConfig.UpdateVersionConfigFailure
import com.pellavan.app.remoteConfig.domain.usecase.fetchRemoteConfig.UpdateVersionConfigParams
import dev.bralevik.libs.core.domain.Either
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await

/**
 * Holds no state of its own. The Remote Config instance and the DAO are shared by all three
 * operations, and the versions stored by updateVersionConfig are the baseline that
 * shouldUpdateResources compares against.
 */
class RemoteDataSourceImpl(
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val remoteConfigParamsEntityDao: RemoteConfigParamsEntityDao
) : RemoteDataSource {

    override suspend fun fetchMaintenanceCatalog(): Either<FetchMaintenanceCatalogFailure, FetchMaintenanceCatalogResponse> {
        return try {
            // Minimum fetch interval in seconds, which is 30 minutes. Within that window
            // fetchAndActivate serves the cached config instead of fetching from the network
            // again.
            val cacheExpiration: Long = 1800

            with(firebaseRemoteConfig) {
                val configSettings = remoteConfigSettings {
                    minimumFetchIntervalInSeconds = cacheExpiration
                }
                // The settings are awaited before fetching so that this fetch already uses the
                // interval.
                this.setConfigSettingsAsync(configSettings).await()
                // The Boolean result, which says whether new values were activated, is ignored.
                // The getters below read whatever config is active, falling back to Remote
                // Config's static defaults for absent keys.
                this.fetchAndActivate().await()

                // The catalog takes each flag under its own name; strings and numbers as Remote Config holds them.
                val catalog = FeatureFlagsCatalog(
                    enableMaintenanceGlobal = getBoolean(ConfigurationFlags.ENABLE_MAINTENANCE_GLOBAL.flagName),
                    enableMaintenanceGlobalAll = getBoolean(ConfigurationFlags.ENABLE_MAINTENANCE_GLOBAL_ALL.flagName),
                    enableMaintenanceBooking = getBoolean(ConfigurationFlags.ENABLE_MAINTENANCE_BOOKING.flagName),
                    enableMaintenanceBookingSoft = getBoolean(ConfigurationFlags.ENABLE_MAINTENANCE_BOOKING_SOFT.flagName),
                    enableMaintenanceFlightStatus = getBoolean(ConfigurationFlags.ENABLE_MAINTENANCE_FLIGHT_STATUS.flagName),
                    enableMaintenanceCheckIn = getBoolean(ConfigurationFlags.ENABLE_MAINTENANCE_CHECKIN.flagName),
                    enableMaintenanceLogin = getBoolean(ConfigurationFlags.ENABLE_MAINTENANCE_LOGIN.flagName),
                    enableMaintenanceManage = getBoolean(ConfigurationFlags.ENABLE_MAINTENANCE_MANAGE.flagName),
                    enableVipMode = getBoolean(ConfigurationFlags.ENABLE_VIP_MODE.flagName),
                    enableLocalCheckInNotifications = getBoolean(ConfigurationFlags.ENABLE_LOCAL_CHECK_IN_NOTIFICATIONS.flagName),
                    enableZeroRateAIFA = getBoolean(ConfigurationFlags.ENABLE_ZERO_RATE_AIFA.flagName),
                    enableZeroAlertBoardingPass = getBoolean(ConfigurationFlags.ENABLE_ZERO_ALERT_BOARDING_PASS.flagName),
                    isEnableCalendarLowFares = getBoolean(ConfigurationFlags.ENABLE_CALENDAR_LOW_FARES.flagName),
                    isSocialLoginEnabled = getBoolean(ConfigurationFlags.IS_SOCIAL_LOGIN_ENABLED.flagName),
                    isEnableDotersFlows = getBoolean(ConfigurationFlags.ENABLE_DOTERS_FLOWS.flagName),
                    isEnableBookingFlow = getBoolean(ConfigurationFlags.ENABLE_NATIVE_BOOKER.flagName),
                    isEnableBookerPassengers = getBoolean(ConfigurationFlags.ENABLE_NATIVE_BOOKER_PASSENGERS.flagName),
                    isEnableBookerExtras = getBoolean(ConfigurationFlags.ENABLE_NATIVE_BOOKER_EXTRAS.flagName),
                    isEnableBookerMultiCity = getBoolean(ConfigurationFlags.ENABLE_BOOKER_MULTICITY.flagName),
                    isAutoTrackingEnabled = getBoolean(ConfigurationFlags.ENABLE_FLIGHT_AUTO_TRACKING.flagName),
                    isWhereIsMyPlaneEnabled = getBoolean(ConfigurationFlags.ENABLE_WHERE_IS_MY_PLANE.flagName),
                    isGoogleWalletEnabled = getBoolean(ConfigurationFlags.ENABLE_GOOGLE_WALLET.flagName),
                    isInAuthLoggingEnabled = getBoolean(ConfigurationFlags.ENABLE_INAUTH_LOGGING.flagName),
                    bookingSettings = getString(ConfigurationFlags.BOOKING_SETTINGS.flagName),
                    forceUpgrade = getString(ConfigurationFlags.FORCE_UPGRADE.flagName),
                    showPastTripsSeconds = getLong(ConfigurationFlags.SHOW_PAST_TRIPS_SECONDS.flagName),
                    isVivaBotEnabled = getBoolean(ConfigurationFlags.ENABLE_VIVA_BOT.flagName),
                    upliftSettings = getString(ConfigurationFlags.UPLIFT_SETTINGS.flagName),
                    enableCarbonOffsetModal = getBoolean(ConfigurationFlags.ENABLE_CARBON_OFFSET_MODAL.flagName),
                    enableNativeDotersProfile = getBoolean(ConfigurationFlags.ENABLE_NATIVE_DOTERS_PROFILE.flagName),
                    profileSettings = getString(ConfigurationFlags.PROFILE_SETTINGS.flagName),
                    appIcon = getLong(ConfigurationFlags.APP_ICON.flagName).toInt(),
                    servicesViewInHome = getLong(ConfigurationFlags.SERVICES_VIEWED_IN_HOME.flagName).toInt()
                )
                // The with block evaluates to this Right, which becomes the value of the try
                // expression.
                Either.Right(FetchMaintenanceCatalogResponse(catalog))
            }
        } catch (exception: Exception) {
            // A CancellationException is rethrown inside the when before any Left is built, so
            // cancellation is never reported as a failure. android.database.SQLException maps to
            // DatabaseException, and every other exception maps to UnknownFailure.
            Either.Left(
                when (exception) {
                    is CancellationException -> throw exception
                    is SQLException -> FetchMaintenanceCatalogFailure.DatabaseException(exception.message())
                    else -> FetchMaintenanceCatalogFailure.UnknownFailure(exception.message())
                }
            )
        }
    }

    /**
     * Refreshes Remote Config, then records the now-active version of each resource in
     * params.resourcesToUpdate. It returns Right(Unit) only when every DAO write has completed.
     */
    override suspend fun updateVersionConfig(params: UpdateVersionConfigParams): Either<UpdateVersionConfigFailure, Unit> {
        return try {
            val cacheExpiration: Long = 1800

            with(this.firebaseRemoteConfig) {
                val configSettings = remoteConfigSettings {
                    minimumFetchIntervalInSeconds = cacheExpiration
                }
                this.setConfigSettingsAsync(configSettings).await()
                this.fetchAndActivate().await()
            }

            // Must follow fetchAndActivate so that the getLong reads in handleVersionConfig see
            // the freshly activated versions rather than older ones.
            handleVersionConfig(params.resourcesToUpdate)

            Either.Right(Unit)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            // Every other exception, including database errors raised by the DAO, is reported as
            // UnknownFailure here.
            Either.Left(UpdateVersionConfigFailure.UnknownFailure(exception.message()))
        }
    }

    // Stores the current Firebase version of each resource, inserting it when it isn't stored yet.
    private suspend fun handleVersionConfig(resourcesToUpdate: List<ConfigurationFlags>) {
        resourcesToUpdate.forEach { resource ->
            val newVersion = firebaseRemoteConfig.getLong(resource.flagName)
            // The stored row pairs the resource with its version and the resource's own
            // description.
            val entity = RemoteConfigParamsEntity(resource, newVersion, resource.getDescription())
            // A read-then-write per resource decides between update and insert. If a resource
            // appears twice in the list, the second pass finds the row and updates it.
            val isResourceStored = remoteConfigParamsEntityDao.get(resource) != null
            if (isResourceStored) {
                remoteConfigParamsEntityDao.update(entity)
            } else {
                remoteConfigParamsEntityDao.insert(entity)
            }
        }
    }

    /**
     * Reports, for each resource in params.flagTypes, whether the local copy is missing or older
     * than the version now active in Remote Config.
     */
    override suspend fun shouldUpdateResources(params: CheckUpdateResourcesParams): Either<CheckUpdateResourcesFailure, CheckUpdateResourcesResponse> {
        return try {
            val cacheExpiration: Long = 1800

            with(firebaseRemoteConfig) {
                val configSettings = remoteConfigSettings {
                    minimumFetchIntervalInSeconds = cacheExpiration
                }
                this.setConfigSettingsAsync(configSettings).await()
                this.fetchAndActivate().await()

                val shouldUpdateValues = params.flagTypes.map { resource ->

                    val version: Long? = remoteConfigParamsEntityDao.get(resource)?.version
                    val newVersionInFirebase = this.getLong(resource.flagName)

                    ShouldUpdateValueDto(
                        flagType = resource,
                        shouldUpdateResource = ((version == null) || (version < newVersionInFirebase))
                    )
                }

                // The per-resource results, built in the order of params.flagTypes, are passed to
                // FlagsToUpdate.toFlagsToUpdate to form the response.
                Either.Right(
                    CheckUpdateResourcesResponse(
                        flagsToUpdate = FlagsToUpdate.toFlagsToUpdate(shouldUpdateValues)
                    )
                )
            }
        } catch (exception: CancellationException) {
            // Rethrown before the generic catch so that cancelling the coroutine stops the check
            // instead of producing a Left.
            throw exception
        } catch (exception: Exception) {
            // DAO and Remote Config errors are all reported as UnknownFailure.
            Either.Left(CheckUpdateResourcesFailure.UnknownFailure(message = exception.message()))
        }
    }
}
