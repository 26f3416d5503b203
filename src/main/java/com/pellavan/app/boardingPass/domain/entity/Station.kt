package com.pellavan.app.boardingPass.domain.entity

import com.pellavan.app.database.entities.StationEntity

/** A station of a boarding pass, from the CMS stations; empty texts when the CMS does not list it. */
data class Station(val code: String, val shortName: String, val name: String, val countryCode: String) {
    companion object {
        fun toDomainEntity(entity: StationEntity?) = Station(
            code = entity?.code.orEmpty(),
            shortName = entity?.shortName.orEmpty(),
            name = entity?.name.orEmpty(),
            countryCode = entity?.countryCode.orEmpty(),
        )
    }
}
