/*
 * Maps a Contentful service entry into a flat transfer object and then into database rows.
 * `toServiceDto` reads the entry's fields by key and resolves linked assets and entries into URLs,
 * media, a call-to-action and a benefits table. `toDbParentType` and `toDbServiceEntity` then
 * split the object into a parent row and a service row, and the caller supplies the parent id that
 * links them.
 */
package com.pellavan.app.contentful.data.dataSource.remote.model.dto

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.image.ImageOption
import com.pellavan.app.contentful.data.dataSource.remote.model.dto.insuranceDetails.TableOfBenefitsDto
import com.pellavan.app.database.customTypes.ContentType
import com.pellavan.app.database.entities.CallActionEntity
import com.pellavan.app.database.entities.ParentType
import com.pellavan.app.database.entities.service.ServiceEntity
import com.pellavan.app.enumerations.presentation.BasketDescriptionFlagsType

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
    val showBasketDescriptionInBasket: Boolean,
    val showBasketDescriptionInConfirmation: Boolean,
    val media: MediaDto?,
    val instructions: String?,
    val termsAndConditions: String?,
    val tableOfBenefitsDto: TableOfBenefitsDto?,
    val imageUrl: String?,
    val landingPageUrl: String?,
    val landingPageText: String?,
    val callToActionDto: CallToActionDto?
) {
    companion object {
        /**
         * Each property is read from the entry by its field key, so the Kotlin property names need
         * not match the keys, for example `text` comes from "basketName".
         */
        fun toServiceDto(id: String, cdaEntry: CDAEntry): ServiceDto {
            val icon = cdaEntry.getField<CDAAsset>("icon")
            val imageField = cdaEntry.getField<CDAAsset>("image")
            val landingPage = cdaEntry.getField<CDAEntry>("landingPage")
            val callToAction = cdaEntry.getField<CDAEntry>("cta")
            // This raw attribute map is only handed to `TableOfBenefitsDto`, and later only its
            // currency code is stored.
            val fieldsMap = cdaEntry.getField<Map<String, Any>>("jsonAttributes")
            // A missing flags field becomes an empty list and null items are dropped, so both
            // basket-description booleans come out false when the entry sets no flags.
            val flagsList = (cdaEntry.getField<List<String?>>("basketDescriptionViewFlags")
                ?: emptyList()).filterNotNull()
            // The landing page entry is converted twice, once for its URL and once for its text,
            // and only those two values are kept.
            return ServiceDto(
                id = id,
                tag = cdaEntry.getField("name"),
                code = cdaEntry.getField("code"),
                text = cdaEntry.getField("basketName"),
                basketDescription = cdaEntry.getField("basketDescription"),
                description = cdaEntry.getField("description"),
                shortDescription = cdaEntry.getField("shortDescription"),
                subtitle = cdaEntry.getField("subtitle"),
                fullDetail = cdaEntry.getField("fullDetail"),
                showBasketDescriptionInBasket = BasketDescriptionFlagsType.hasFlag(
                    flagsList,
                    BasketDescriptionFlagsType.BASKET
                ),
                showBasketDescriptionInConfirmation = BasketDescriptionFlagsType.hasFlag(
                    flagsList,
                    BasketDescriptionFlagsType.CONFIRMATION
                ),
                media = icon?.let {
                    // Media is built only when an icon asset is present, using the HTTPS variant
                    // of the image URL and the asset title.
                    MediaDto(
                        it.urlForImageWith(ImageOption.https()),
                        it.title()
                    )
                },
                instructions = cdaEntry.getField("instructions"),
                termsAndConditions = cdaEntry.getField("tyCShort"),
                tableOfBenefitsDto = TableOfBenefitsDto.toTableOfBenefitsDto(fieldsMap),
                imageUrl = imageField?.urlForImageWith(ImageOption.https()),
                landingPageUrl = CallToActionDto.toCallToActionDto(landingPage).url,
                landingPageText = CallToActionDto.toCallToActionDto(landingPage).text,
                callToActionDto = CallToActionDto.toCallToActionDto(callToAction)
            )
        }
    }

    /**
     * The parent row carries the id and tag with the SERVICE content type, and the service row
     * below stores neither.
     */
    fun toDbParentType(): ParentType = ParentType(id, tag, ContentType.SERVICE)

    /**
     * `text` is stored as `rph`, and `media` and `tag` are not stored in this row. A
     * call-to-action entity is always created: with no CTA its URL is an empty string and its
     * target and text are null.
     */
    fun toDbServiceEntity(parentId: String) = ServiceEntity(
        code = code,
        rph = text,
        description = description,
        shortDescription = shortDescription,
        subTitle = subtitle,
        fullDetail = this.fullDetail,
        imageUrl = imageUrl,
        landingPageUrl = landingPageUrl,
        landingPageText = landingPageText,
        showBasketDescriptionInBasket = showBasketDescriptionInBasket,
        showBasketDescriptionInConfirmation = showBasketDescriptionInConfirmation,
        callToActionEntity = CallActionEntity(
            url = callToActionDto?.url.orEmpty(),
            target = callToActionDto?.target,
            text = callToActionDto?.text
        ),
        currencyCode = tableOfBenefitsDto?.currencyCode,
        instructions = this.instructions,
        termsAndConditions = this.termsAndConditions,
        parentId = parentId,
        basketDescription = this.basketDescription
    )
}
