/*
 * A term with its type, whether to prompt the user, and the accepted version and date if any.
 */
package com.pellavan.app.account.domain.entity.fetchAccountInfo

import com.pellavan.app.database.entities.profile.TermEntity
import com.pellavan.app.enumerations.presentation.TermsType

data class Term(
    val type: TermsType?,
    val promptTerms: Boolean,
    val versionAccepted: String?,
    val acceptanceDate: String?,
) {
    companion object {
        /**
         * TermsType.toTermsType converts the row's type and may return null.
         */
        fun toDomainEntity(dbEntity: TermEntity) = Term(
            type = TermsType.toTermsType(dbEntity.type),
            promptTerms = dbEntity.promptTerms,
            versionAccepted = dbEntity.versionAccepted,
            acceptanceDate = dbEntity.acceptanceDate,
        )
    }
}
