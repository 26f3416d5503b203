package com.pellavan.app.database.entities

/**
 * A CMS group of items (table item_group_entity): its cards and media hang off its [id], which is
 * [itemGroupId] or, when the group has none, its parent row's id. [order] and [cardsIds] are not
 * stored.
 */
data class ItemGroupEntity(
    val itemGroupId: String?,
    val parentId: String,
    val order: Int,
    val cardsIds: List<String>?
) {
    val id: String get() = itemGroupId ?: parentId
}
