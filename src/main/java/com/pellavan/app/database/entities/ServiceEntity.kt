/*
 * Defines a Room table row for a service, with the table name kept in a constant for the @Entity
 * annotation.
 */
package com.pellavan.app.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * If no id is passed, each instance gets a random UUID, so rows built without an id still get
 * distinct keys.
 */
@Entity(tableName = ServiceEntity.TABLE_NAME)
data class ServiceEntity(
        @PrimaryKey var id: String = UUID.randomUUID().toString(),
        var code: String?,
        var text: String?,
        var description: String?,
        var shortDescription: String?,
        var subtitle: String?,
        var fullDetail: String?,
        var imageUrl: String?,
        var landingPageUrl: String?,
        var callToAction: CallActionEntity?,
        var parentId: String,
        var basketDescription: String?
)
{
        companion object {
                /**
                 * This is const so annotations and query strings can use it.
                 */
                const val TABLE_NAME = "service_entity"
        }
}
