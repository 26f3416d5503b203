/*
 * Holds one immutable snapshot of remote-config switches: sixteen Boolean toggles, three String
 * settings and one Long duration, all read-only.
 */
package com.pellavan.app.database.entities.remote_config

/**
 * Every property is required with no defaults, and being a data class gives value-based equality
 * and copy for changing single fields.
 */
data class FeatureFlagsCatalog(
    val isEnableCalendarLowFares: Boolean,
    val isEnableManage: Boolean,
    val isEnableBooking: Boolean,
    val isAppEnable: Boolean,
    val isEnableLogin: Boolean,
    val isEnableCheckIn: Boolean,
    val isSocialLoginEnabled: Boolean,
    val isEnableDotersFlows: Boolean,
    val isEnableBooker: Boolean,
    val isEnableBookerPassengers: Boolean,
    val isEnableBookerMultiCity: Boolean,
    val isFlightStatusUnderMaintenance: Boolean,
    val isAutoTrackingEnabled: Boolean,
    val isWhereIsMyPlaneEnabled: Boolean,
    val isGoogleWalletEnabled: Boolean,
    val isInAuthLoggingEnabled: Boolean,
    val bookingSettings: String,
    val forceUpgrade: String,
    val showPastTripsSeconds: Long,
    val upliftSettings: String
)
