/*
 * Builds a bag from its Room row.
 */
package com.pellavan.app.boardingPass.domain.entity

import com.pellavan.app.database.entities.boardingPass.BoardingPassBagEntity

/** A checked bag on a boarding pass. */
data class Bag(val status: String?, val tag: String?, val taggedToStation: String?) {
    companion object {
        /**
         * The arguments are positional and all String?, so reordering Bag's fields would swap
         * values without a compile error.
         */
        fun fromDb(entity: BoardingPassBagEntity) = Bag(entity.baggageStatus, entity.osTag, entity.taggedToStation)
    }
}
