/*
 * Defines one Room table row for a service, holding text fields, links, basket display flags and a
 * link to a parent. Each column is named after its property, and the string primary key defaults
 * to a fresh random UUID when callers omit it.
 */
package com.pellavan.app.database.entities.service

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.pellavan.app.database.entities.CallActionEntity
import java.util.UUID

/**
 * The table name comes from the companion constant, so queries can reuse that value instead of
 * repeating the literal.
 */
@Entity(
    tableName = ServiceEntity.TABLE_NAME
)
/**
 * parentId is required, but no foreign key is declared, so Room does not check that it matches an
 * existing row. callToAction is a non-primitive type stored in one column, so Room needs a type
 * converter for it.
 */
data class ServiceEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: String = UUID.randomUUID().toString(),
    @ColumnInfo(name = "code")
    var code: String?,
    @ColumnInfo(name = "text")
    var text: String?,
    @ColumnInfo(name = "description")
    var description: String?,
    @ColumnInfo(name = "shortDescription")
    var shortDescription: String?,
    @ColumnInfo(name = "subtitle")
    var subtitle: String?,
    @ColumnInfo(name = "fullDetail")
    var fullDetail: String?,
    @ColumnInfo(name = "imageUrl")
    var imageUrl: String?,
    @ColumnInfo(name = "landingPageUrl")
    var landingPageUrl: String?,
    @ColumnInfo(name = "landingPageText")
    var landingPageText: String?,
    @ColumnInfo(name = "showBasketDescriptionInBasket")
    val showBasketDescriptionInBasket: Boolean,
    @ColumnInfo(name = "showBasketDescriptionInConfirmation")
    val showBasketDescriptionInConfirmation: Boolean,
    @ColumnInfo(name = "callToAction")
    var callToAction: CallActionEntity?,
    @ColumnInfo(name = "currencyCode")
    var currencyCode: String?,
    @ColumnInfo(name = "instructions")
    var instructions: String?,
    @ColumnInfo(name = "termsAndConditions")
    var termsAndConditions: String?,
    @ColumnInfo(name = "parentId")
    var parentId: String,
    @ColumnInfo(name = "basketDescription")
    var basketDescription: String?,
) {
    companion object {
        const val TABLE_NAME = "service_entity"
    }
}
