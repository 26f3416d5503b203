package com.pellavan.app.account.domain.entity.fetchAccountInfo

import com.pellavan.app.database.entities.profile.relationships.AccountWithRelationships
import com.pellavan.app.enumerations.presentation.AccountAffiliationType
import com.pellavan.app.enumerations.presentation.AccountType
import com.pellavan.app.enumerations.presentation.SocialLoginType
import com.pellavan.app.enumerations.presentation.TermsType
import com.pellavan.app.extension.isFutureDate
import com.pellavan.app.extension.orFalse

data class Account(
    val accountType: AccountType,
    val customerNumber: String,
    val username: String?,
    val socialLoginStatus: SocialLoginType,
    val avatarId: String?,
    val terms: List<Term>,
    val affiliations: List<Affiliation>?,
    val funds: List<Fund>?,
    val personalDetail: PersonalDetail,
    val contactDetail: ContactDetail,
    val preferences: Preferences,
    val notifications: List<Notification>?,
    val isVivaFanValid: Boolean,
    val isDotersValid: Boolean,
    val acceptedVivaCashTerms: Boolean,
    val acceptedDotersTerms: Boolean
) {
    companion object {
        /**
         * Affiliations and terms go into locals before the constructor call because the flag
         * arguments below read them. Funds and notifications are mapped inline and are never null
         * here, even though those fields allow null.
         */
        fun toDomainEntity(dbEntity: AccountWithRelationships): Account {
            val affiliations = dbEntity.affiliations.map { dbEntity -> Affiliation.toDomainEntity(dbEntity) }
            val terms = dbEntity.terms.map { dbEntity -> Term.toDomainEntity(dbEntity) }
            return Account(
                affiliations = affiliations,
                terms = terms,
                accountType = AccountType.toAccountType(dbEntity.account.accountType),
                customerNumber = dbEntity.account.customerNumber,
                username = dbEntity.account.username,
                socialLoginStatus = SocialLoginType.toSocialLoginType(dbEntity.account.socialType),
                avatarId = dbEntity.account.avatarId,
                funds = dbEntity.funds.map { dbEntity -> Fund.toDomainEntity(dbEntity) },
                personalDetail = PersonalDetail.toDomainEntity(dbEntity.account),
                contactDetail = ContactDetail.toDomainEntity(dbEntity.contact),
                preferences = Preferences.toDomainEntity(dbEntity.preference),
                notifications = dbEntity.notifications.map { dbEntity ->
                    Notification.toDomainEntity(dbEntity)
                },
                isVivaFanValid = affiliations.isVivaFanValid(),
                isDotersValid = affiliations.isDotersValid(),
                acceptedVivaCashTerms = terms.didUserAcceptedTerms(TermsType.VIVA_CASH),
                acceptedDotersTerms = terms.didUserAcceptedTerms(TermsType.LOYALTY)
            )
        }

        /**
         * A term counts as accepted only when its type matches and both acceptanceDate and
         * versionAccepted are set. A term with a date but no version is ignored, and an empty list
         * gives false.
         */
        private fun List<Term>.didUserAcceptedTerms(type: TermsType) =
            any { term -> term.type == type && term.acceptanceDate != null && term.versionAccepted != null }

        /**
         * True if any affiliation has code VFN or VVF and an end date that passes
         * isAffiliationFutureDate. A null code never matches.
         */
        private fun List<Affiliation>.isVivaFanValid() =
            this.any { classification ->
                classification.code in listOf(
                    AccountAffiliationType.VFN,
                    AccountAffiliationType.VVF
                ) &&
                        classification.isAffiliationFutureDate()
            }

        private fun List<Affiliation>.isDotersValid() =
            this.any { classification ->
                classification.code == AccountAffiliationType.VLY && classification.isAffiliationFutureDate()
            }

        /**
         * A null endDate skips isFutureDate through the safe call, and the resulting null is
         * passed to orFalse.
         */
        private fun Affiliation.isAffiliationFutureDate() =
            this.endDate?.isFutureDate().orFalse()
    }
}
