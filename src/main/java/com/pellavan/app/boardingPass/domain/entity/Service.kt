/*
 * Maps a Room service row to the domain service.
 */
package com.pellavan.app.boardingPass.domain.entity

import com.pellavan.app.database.entities.boardingPass.BoardingPassServiceEntity

/** A service (SSR) on a boarding pass. */
data class Service(val category: String?, val name: String?, val ssrCode: String?) {
    companion object {
        /**
         * All three fields are String? passed by position, so their order must match Service's
         * constructor.
         */
        fun fromDb(entity: BoardingPassServiceEntity) = Service(entity.category, entity.name, entity.ssrCode)
    }
}
