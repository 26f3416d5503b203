/*
 * Holds one record of on/off flags and a few string settings; id defaults to 1, so a caller that
 * omits it always gets the same key.
 */
package com.pellavan.app.database.entities.remoteConfig

/**
 * The first six flags have no default and cannot be null, so every construction must supply them,
 * while the later fields accept null.
 */
@Deprecated("This entity got deleted, use RemoteConfigParamsEntity instead")
data class MaintenanceCatalogEntity(
    val id: Int = 1,
    val isEnableCalendarLowFares: Boolean,
    val isEnableManage: Boolean,
    val isEnableBooking: Boolean,
    val isAppEnable: Boolean,
    val isEnableLogin: Boolean,
    val isEnableCheckIn: Boolean,
    val isSocialLoginEnabled: Boolean?,
    @Deprecated("Not use, use 'is_enable_booker'")
    val isEnableNativeBooker: Boolean?,
    val isEnableDotersFlows: Boolean?,
    val isBookingSettings: String?,
    val isEnableBooker: Boolean?,
    val isEnableBookerPassengers: Boolean?,
    val isEnableBookerMultiCity: Boolean?,
    val isEnableFlightStatus: Boolean?,
    val forceUpgrade: String?,
    val isAutoTrackingEnabled: Boolean?,
    val isWhereIsMyPlaneEnabled: Boolean?,
    val isGoogleWalletEnabled: Boolean?
) {
    /**
     * The table name is a compile-time constant, so it can be used without an instance.
     */
    companion object {
        const val TABLE_NAME = "maintenance_catalog_entity"
    }
}
