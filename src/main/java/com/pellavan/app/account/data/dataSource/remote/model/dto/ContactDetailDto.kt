/*
 * Turns the serialized contact payload, whose email arrives under the "emailAddress" key, into the
 * domain ContactDetail or into a database row tied to a customer number.
 */
package com.pellavan.app.account.data.dataSource.remote.model.dto

import com.pellavan.app.account.domain.entity.fetchAccountInfo.ContactDetail
import com.pellavan.app.database.entities.profile.ContactDetailEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContactDetailDto(
    @SerialName("emailAddress")
    val emailDetail: ContactEmailDto,
    val phoneNumbers: List<ContactPhoneDto>?
) {
    fun toContactDetail(): ContactDetail {
        val email = emailDetail.toContactEmail()
        // A missing phone list stays null here instead of becoming an empty list.
        val phones = phoneNumbers?.map { it.toContactPhone() }
        return ContactDetail(email, phones)
    }

    fun toDbEntity(customerNumber: String): ContactDetailEntity {
        // Only the email fields are stored in this row, so phone numbers are not saved.
        return ContactDetailEntity(
            email = emailDetail.email,
            emailType = emailDetail.type,
            isEditable = emailDetail.isEditable,
            customerNumber = customerNumber
        )
    }
}
