/*
 * Carries one service read from a Contentful entry and turns it into database rows. toServiceDto
 * fills the fields from the entry, turning linked assets into HTTPS image URLs and linked entries
 * into call-to-action data through CallToActionDto.toCallToActionDto. toDbParentType then gives
 * the parent row tagged as a service, and toDbServiceEntity gives the detail row linked by
 * whatever parentId the caller passes.
 */
package com.pellavan.app.contentful.data.data_source.remote.model.dto

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.image.ImageOption
import com.pellavan.app.database.custom_types.ContentType
import com.pellavan.app.database.entities.CallActionEntity
import com.pellavan.app.database.entities.ParentType
import com.pellavan.app.database.entities.ServiceEntity

data class ServiceDto(
    val id: String,
    val tag: String,
    val code: String?,
    val text: String?,
    val basketDescription: String?,
    val description: String?,
    val shortDescription: String?,
    val subtitle: String?,
    val fullDetail: String?,
    val media: MediaDto?,
    val imageUrl: String?,
    val landingPageUrl: String?,
    val callToActionDto: CallToActionDto?
) {
    /**
     * The entry's name field, held as tag, goes here; the type is always SERVICE.
     */
    fun toDbParentType(): ParentType {
        return ParentType(
            id = id, tag = tag, type = ContentType.SERVICE
        )
    }

    /**
     * A missing call to action still yields a CallActionEntity whose url becomes an empty string
     * while target and text stay null; media and tag are not copied into this row.
     */
    fun toDbServiceEntity(parentId: String): ServiceEntity {
        return ServiceEntity(
            code = code,
            text = text,
            description = description,
            shortDescription = shortDescription,
            subtitle = subtitle,
            fullDetail = fullDetail,
            imageUrl = imageUrl,
            landingPageUrl = landingPageUrl,
            callToAction = CallActionEntity(callToActionDto?.url ?: "", callToActionDto?.target, callToActionDto?.text),
            parentId = parentId,
            basketDescription = basketDescription
        )
    }

    companion object {
        /**
         * The four linked fields are read as nullable: a missing icon leaves media null, a missing
         * image leaves imageUrl null, and from the landing page only the url of its call-to-action
         * conversion is kept.
         */
        fun toServiceDto(id: String, entry: CDAEntry):ServiceDto{
            val icon = entry.getField<CDAAsset?>("icon")
            val image = entry.getField<CDAAsset?>("image")
            val landingPage = entry.getField<CDAEntry?>("landingPage")
            val cta = entry.getField<CDAEntry?>("cta")

            return ServiceDto(
                id = id,
                tag = entry.getField("name"),
                code = entry.getField("code"),
                text = entry.getField("basketName"),
                basketDescription = entry.getField("basketDescription"),
                description = entry.getField("description"),
                shortDescription = entry.getField("shortDescription"),
                subtitle = entry.getField("subtitle"),
                fullDetail = entry.getField("fullDetail"),
                media = if (icon != null) MediaDto(icon.urlForImageWith(ImageOption.https()), icon.title()) else null,
                imageUrl = image?.urlForImageWith(ImageOption.https()),
                landingPageUrl = CallToActionDto.toCallToActionDto(landingPage)?.url,
                callToActionDto = CallToActionDto.toCallToActionDto(cta)
            )

        }
    }
}
