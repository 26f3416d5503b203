/*
 * Reads a station list from a Contentful entry's "json" field and builds one DTO per station, each
 * with a station code, its area codes and a search code. A DTO can become a domain MaacStationInfo
 * or be flattened into database rows.
 */
package com.pellavan.app.contentful.data.data_source.remote.model.dto

import com.contentful.java.cda.CDAEntry
import com.pellavan.app.contentful.data.data_source.common.getObjectAsList
import com.pellavan.app.contentful.data.data_source.common.getSafeValue
import com.pellavan.app.contentful.data.data_source.common.getValueAsList
import com.pellavan.app.contentful.domain.entity.MaacStationInfo
import com.pellavan.app.database.maac_stations.MaacStationsEntity

data class MaacStationsDto(
    val stationCode: String,
    val areaCodes: List<String>,
    val searchCode: String
) {

    fun toMaacStationInfo(): MaacStationInfo  = MaacStationInfo(
            stationCode = this.stationCode,
            areaCodes = this.areaCodes,
            searchCode = this.searchCode
        )

    companion object {
        const val MAAC_STATION_CODE = "maacStationCode"
        const val AREA_CODES = "areaCodes"
        const val SEARCH_CODE = "searchCode"

        const val MAAC_STATIONS = "maacStations"

        // Returns an empty list when configNode is null, when it has no "json" map, or when
        // getObjectAsList gives null. A null element still yields a DTO with empty codes.
        fun getMaacStations(configNode: CDAEntry?): List<MaacStationsDto> {
            // getValue throws when the "json" field has no stations key
            val nodeFieldsMaacStation: Any? =
                configNode?.getField<Map<String, Any>?>("json")?.getValue(MAAC_STATIONS)
            return nodeFieldsMaacStation.getObjectAsList()?.map { map ->
                MaacStationsDto(
                    stationCode = map?.getSafeValue(MAAC_STATION_CODE) ?: "",
                    areaCodes = (map ?: emptyMap()).getValueAsList(AREA_CODES),
                    searchCode = map?.getSafeValue(SEARCH_CODE) ?: ""
                )
            } ?: emptyList()
        }

        // Creates one row per area code. For example, areaCodes ["A", "B"] gives two rows that
        // share the station and search codes, and an empty areaCodes list gives no rows.
        fun toDbEntity(dto: MaacStationsDto): List<MaacStationsEntity> = with(dto) {
            this.areaCodes.map {
                MaacStationsEntity(
                    stationCode = this.stationCode,
                    areaCode = it,
                    searchCode = this.searchCode
                )
            }
        }
    }
}
