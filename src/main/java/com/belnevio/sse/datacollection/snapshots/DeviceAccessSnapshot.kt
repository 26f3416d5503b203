package com.belnevio.sse.datacollection.snapshots

import android.os.Build
import com.belnevio.sse.core.storage.ColorBoxes
import com.belnevio.sse.core.storage.SecurePreferencesImpl
import com.belnevio.sse.datacollection.providers.DataIdentifiers
import com.belnevio.sse.datacollection.providers.SingleDatumProvider
import com.belnevio.sse.models.BiometricResult
import com.belnevio.sse.serialization.JsonSerializationService
import com.belnevio.sse.utilities.BiometricUtil
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.put

/**
 * Provides the device-access log: one JSON object per biometric result stored under
 * `a_fpResult` in `ColorBoxes.COLORBOX_GREY`, each carrying the enrollment-set change
 * indicator computed by [checkFpSetChanged].
 */
public class DeviceAccessSnapshot(
    private val storage: SecurePreferencesImpl,
    private val serializer: JsonSerializationService,
) : SingleDatumProvider<JsonArray>(
    DataIdentifiers.LogIDs.DEVICE_ACCESS_LOGS,
) {
    override suspend fun provide(): JsonArray {
        // Stored biometric results, if any
        val fpResult: List<BiometricResult>? =
            storage.getString(ColorBoxes.COLORBOX_GREY, "a_fpResult")
                ?.let { serializer.deserialize(it, Array<BiometricResult>::class.java) }
                ?.toList()

        // Enrollment-set-changed flag, only computed when there are stored results
        val fingerPrintSetChanged: Boolean? = fpResult?.let { checkFpSetChanged() }

        return buildJsonArray {
            // A missing or empty stored result list yields an empty array.
            fpResult?.forEach {
                addJsonObject {
                    put("deviceAccess", it.toString())
                    // The flag is computed once per call, so every entry carries the same value.
                    put("fingerPrintSetChanged", fingerPrintSetChanged)
                }
            }
        }
    }

    /**
     * Compare the previous fingerprint list to the current one and capture the delta.
     * Returns null on API 28 and above. Returns true when no previous list is stored, or when
     * the current list is non-empty and differs from the stored one (the stored list is then
     * replaced); otherwise returns false.
     */
    private fun checkFpSetChanged(): Boolean? {
        // From API 28 on, no comparison is made and fingerPrintSetChanged is written as a JSON
        // null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return null
        }

        val previousDeviceAccessStatus: String? =
            storage.getString(ColorBoxes.COLORBOX_GREY, "a_fingerprintList")

        // With no previous list stored, a change is reported
        var fpChanged = true
        // With no stored list, this method writes nothing, so every call reports a change until a
        // list is present.
        if (previousDeviceAccessStatus != null) {
            val deviceAccessStatus = BiometricUtil.getDeviceAccessStatus()
            // An empty current status counts as unchanged and keeps the stored list, so a failed
            // or blank read never overwrites it or reports a change.
            if (deviceAccessStatus.isNotEmpty() && deviceAccessStatus != previousDeviceAccessStatus) {
                storage.putString(
                    ColorBoxes.COLORBOX_GREY,
                    "a_fingerprintList",
                    deviceAccessStatus
                )
            } else {
                fpChanged = false
            }
        }
        return fpChanged
    }
}
