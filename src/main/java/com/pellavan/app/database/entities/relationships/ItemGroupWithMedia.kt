/*
 * Room result type that loads an item group row together with every MediaEntity whose
 * item_group_id equals the group's id.
 */
package com.pellavan.app.database.entities.relationships

import androidx.room.Embedded
import androidx.room.Relation
import com.pellavan.app.database.entities.ItemGroupEntity
import com.pellavan.app.database.entities.MediaEntity

data class ItemGroupWithMedia(
    @Embedded val itemGroup: ItemGroupEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "item_group_id"
    )
    val listOfMedia: List<MediaEntity>
)
