/*
 * Holds one terms record decoded from a serialized remote payload and turns it into either the
 * domain Term or a database TermEntity; both copies carry the same acceptance fields.
 */
package com.pellavan.app.account.data.dataSource.remote.model.dto

import com.pellavan.app.account.domain.entity.fetchAccountInfo.Term
import com.pellavan.app.database.entities.profile.TermEntity
import com.pellavan.app.enumerations.presentation.TermsType
import kotlinx.serialization.Serializable

@Serializable
data class TermsDto (
    val type: String,
    val promptTerms: Boolean,
    val versionAccepted: String?,
    val acceptanceDate: String?
) {
    /**
     * Only type is converted, through TermsType.toTermsType; the other fields pass through
     * unchanged, nulls included.
     */
    fun toTerms(): Term = Term(
        type = TermsType.toTermsType(value = type),
        promptTerms = promptTerms,
        versionAccepted = versionAccepted,
        acceptanceDate = acceptanceDate
    )

    /**
     * Keeps type as the raw string and tags the row with the given customerNumber.
     */
    fun toDbEntity(customerNumber: String) = TermEntity(
        type = type,
        promptTerms = promptTerms,
        versionAccepted = versionAccepted,
        acceptanceDate = acceptanceDate,
        customerNumber = customerNumber
    )
}
