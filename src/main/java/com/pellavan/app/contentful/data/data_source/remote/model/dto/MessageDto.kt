/*
 * Captures a Contentful message entry and its call to action. For storage it splits them into two
 * rows: a ParentType row that holds the id, the tag and the MESSAGE content type, and a
 * MessageEntity row that holds the content and links back through a parentId the caller supplies.
 */
package com.pellavan.app.contentful.data.data_source.remote.model.dto

import com.contentful.java.cda.CDAEntry
import com.pellavan.app.database.custom_types.ContentType
import com.pellavan.app.database.entities.CallActionEntity
import com.pellavan.app.database.entities.MessageEntity
import com.pellavan.app.database.entities.ParentType

data class MessageDto(
    val id: String,
    val tag: String?,
    val type: String?,
    val title: String?,
    val text: String?,
    val displayColor: String?,
    val callToActionDto: CallToActionDto?
) {
    /**
     * A missing tag is stored as "NO_TAG".
     */
    fun toDbParentType(): ParentType = ParentType(
            id = this.id,
            tag = this.tag ?: "NO_TAG",
            type = ContentType.MESSAGE
        )

    /**
     * A missing type is stored as "NO_TYPE". A CallActionEntity is always built, even with no
     * callToActionDto, and then has an empty url and a null target and text.
     */
    fun toDbMessageEntity(parentId: String): MessageEntity  = MessageEntity(
            type = this.type ?: "NO_TYPE",
            title = this.title,
            text = this.text,
            displayColor = this.displayColor,
            callToAction = CallActionEntity(
                url = this.callToActionDto?.url ?: "",
                target = this.callToActionDto?.target,
                text = this.callToActionDto?.text
            ),
            parentId = parentId
        )

    companion object{
        // The tag is read from the entry's "code" field and the text from its "message" field. The
        // id is passed in separately and is not read from the entry.
        fun toMessageDto(id: String,entry: CDAEntry): MessageDto  = MessageDto(
            id = id,
            tag = entry.getField<String>("code"),
            type = entry.getField<String>("type"),
            title = entry.getField<String>("title"),
            text = entry.getField<String>("message"),
            displayColor = entry.getField<String>("displayColor"),
            callToActionDto = CallToActionDto.toCallToActionDto(entry.getField<CDAEntry>("callToAction"))
        )
    }
}
