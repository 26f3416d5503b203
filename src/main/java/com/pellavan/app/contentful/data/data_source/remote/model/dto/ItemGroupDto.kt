/*
 * Builds an item group DTO from a Contentful CDAEntry by splitting its linked entries into cards
 * and copies and reading its media assets as image URLs. The DTO then yields a ParentType that
 * names the group and an ItemGroupEntity linked to a given parent.
 */
package com.pellavan.app.contentful.data.data_source.remote.model.dto

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.image.ImageOption
import com.pellavan.app.database.custom_types.ContentType
import com.pellavan.app.database.entities.ItemGroupEntity
import com.pellavan.app.database.entities.ParentType
import com.pellavan.app.extension.empty

data class ItemGroupDto(
    val id: String,
    val title: String?,
    val code: String?,
    val items: List<CardDto>?,
    val mediaItemsUrl: List<MediaDto>?,
    val copies: List<CopyDto> = emptyList()
) {
    /**
     * Returns null when both title and code are null; otherwise it uses the title, or the code
     * when the title is null, so the !! cannot fail.
     */
    fun toDbParentType() =
        if (title != null || code != null) {
            ParentType(
                id,
                title ?: code!!,
                ContentType.ITEM_GROUP
            )
        } else null

    /**
     * Each entity starts with no id, order 1 and no card ids, whatever the DTO holds.
     */
    fun toItemGroupEntity(parentId: String) : ItemGroupEntity {
        return ItemGroupEntity(
            itemGroupId = null,
            parentId = parentId,
            order = 1,
            cardsIds = null
        )
    }

    companion object {
        fun toItemGroupDto(id: String, entry: CDAEntry): ItemGroupDto {
            val title = entry.getField("title") as String?
            val code = entry.getField("code") as String?
            // The group's items are cards, or copies (texts such as a Doters level's benefits).
            val entries = entry.getField("items") as List<CDAEntry>?
            val (copyEntries, cardEntries) = entries.orEmpty().partition { it.contentType()?.id() == "copy" }
            // items is null only when the entry has no items field, and it is an empty list when
            // every item is a copy.
            val items = entries?.let { cardEntries.map { item -> CardDto.toCardDto(item) } }
            // MP4 assets get an empty URL and title; other assets get an HTTPS image URL, and a
            // null asset gets an empty URL.
            val mediaItemsUrl = (entry.getField("mediaItems") as List<CDAAsset?>?)
                ?.map { asset ->
                    when (asset?.mimeType()) {
                        "video/mp4" -> MediaDto(url = String.empty, title = String.empty)
                        else -> MediaDto(
                            url = asset?.urlForImageWith(ImageOption.https()) ?: "",
                            title = asset?.title()
                        )
                    }
                }
            return ItemGroupDto(id, title, code, items, mediaItemsUrl, copyEntries.map { CopyDto.toCopyDto(it.id(), it) })
        }
    }
}
