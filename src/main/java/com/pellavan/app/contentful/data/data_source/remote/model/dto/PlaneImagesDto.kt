/*
 * Holds an aircraft image's URL and name and copies both unchanged into the database entity or the
 * domain PlaneImages model.
 */
package com.pellavan.app.contentful.data.data_source.remote.model.dto

import com.pellavan.app.contentful.domain.entity.aircraftInformation.PlaneImages
import com.pellavan.app.database.entities.aircraft_information.PlaneImagesEntity

data class PlaneImagesDto(
    val url: String,
    val name: String,
) {
    fun toDbEntity(): PlaneImagesEntity = PlaneImagesEntity(
        name = this.name,
        url = this.url,
    )

    fun toPlaneImages(): PlaneImages = PlaneImages(
        url = this.url,
        name = this.name,
    )

    companion object {
        // String constants that spell the two property names.
        const val URL = "url"
        const val NAME = "name"
    }
}
