/*
 * Holds one immutable snapshot of feature switches and settings: Boolean toggles for maintenance
 * modes and app features, String fields that carry settings as text, a Long showPastTripsSeconds
 * and two Int values. It has no parsing and no defaults, so whatever builds it must supply every
 * field.
 */
package com.pellavan.app.database.entities.remoteConfig

/**
 * As a data class it compares by value across all fields, so two snapshots with identical values
 * are equal, and copy can change one flag without restating the rest.
 */
data class FeatureFlagsCatalog(
    val enableMaintenanceGlobal : Boolean,
    val enableMaintenanceGlobalAll: Boolean,
    val enableMaintenanceBooking : Boolean,
    val enableMaintenanceBookingSoft : Boolean,
    val enableMaintenanceFlightStatus : Boolean,
    val enableMaintenanceCheckIn : Boolean,
    val enableMaintenanceLogin : Boolean,
    val enableMaintenanceManage : Boolean,
    val enableVipMode : Boolean,
    val enableLocalCheckInNotifications : Boolean,
    val enableZeroRateAIFA : Boolean,
    val enableZeroAlertBoardingPass : Boolean,
    val isEnableCalendarLowFares : Boolean,
    val isSocialLoginEnabled : Boolean,
    val isEnableDotersFlows: Boolean,
    val isEnableBookingFlow : Boolean,
    val isEnableBookerPassengers: Boolean,
    val isEnableBookerExtras: Boolean,
    val isEnableBookerMultiCity: Boolean,
    val isAutoTrackingEnabled : Boolean,
    val isWhereIsMyPlaneEnabled : Boolean,
    val isGoogleWalletEnabled : Boolean,
    val isInAuthLoggingEnabled : Boolean,
    val bookingSettings : String,
    val forceUpgrade : String,
    val showPastTripsSeconds: Long,
    val isVivaBotEnabled: Boolean,
    val upliftSettings : String,
    val enableCarbonOffsetModal : Boolean,
    val enableNativeDotersProfile : Boolean,
    val profileSettings : String,
    val appIcon:Int,
    val servicesViewInHome:Int
)
