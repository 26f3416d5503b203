/*
 * An infant on a boarding pass, built from Room.
 */
package com.pellavan.app.boardingPass.domain.entity

import com.pellavan.app.database.entities.boardingPass.BoardingPassInfantEntity

data class Infant(val fullName: String?, val isoFullName: String?) {
    companion object {
        /**
         * A null row yields a null Infant rather than an empty one.
         */
        fun fromDb(entity: BoardingPassInfantEntity?) = entity?.let { Infant(it.fullName, it.isoFullName) }
    }
}
