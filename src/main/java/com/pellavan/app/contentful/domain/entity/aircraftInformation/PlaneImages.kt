/*
 * Pairs an image URL with a name and is built from a stored database row.
 */
package com.pellavan.app.contentful.domain.entity.aircraftInformation

import com.pellavan.app.database.entities.aircraft_information.PlaneImagesEntity

data class PlaneImages(
    val url: String,
    val name: String
) {
    companion object {
        /**
         * Copies url and name from the entity by position; this function reads no other fields.
         */
        fun fromDbEntity(image: PlaneImagesEntity): PlaneImages {
            return PlaneImages(
                image.url,
                image.name
            )
        }
    }
}
