/*
 * Plain holders that gather the account and its child rows into one value. None carries Room's
 * @Embedded or @Relation, so whatever builds them fills every list and nested holder itself.
 * Contact and preference are single rows, and each brings its own child list.
 */
package com.pellavan.app.database.entities.profile.relationships

import com.pellavan.app.database.entities.profile.AccountEntity
import com.pellavan.app.database.entities.profile.AffiliationEntity
import com.pellavan.app.database.entities.profile.ContactDetailEntity
import com.pellavan.app.database.entities.profile.ContactPhoneEntity
import com.pellavan.app.database.entities.profile.FundEntity
import com.pellavan.app.database.entities.profile.IdEntity
import com.pellavan.app.database.entities.profile.NotificationEntity
import com.pellavan.app.database.entities.profile.PreferenceDetailEntity
import com.pellavan.app.database.entities.profile.PreferenceEntity
import com.pellavan.app.database.entities.profile.TermEntity

/** The cached account with every row that hangs from it. */
data class AccountWithRelationships(
    val account: AccountEntity,
    val ids: List<IdEntity>,
    val affiliations: List<AffiliationEntity>,
    val terms: List<TermEntity>,
    val funds: List<FundEntity>,
    val contact: ContactWithPhones,
    val preference: PreferenceWithDetails,
    val notifications: List<NotificationEntity>,
)

/**
 * The account's email row with its phone rows; the list may be empty.
 */
data class ContactWithPhones(
    val contact: ContactDetailEntity,
    val phones: List<ContactPhoneEntity>,
)

/**
 * The currency and language row with its preference detail rows.
 */
data class PreferenceWithDetails(
    val preference: PreferenceEntity,
    val details: List<PreferenceDetailEntity>,
)
