/*
 * Maps the account between the server DTO, the Room rows and the domain Account. saveAccount
 * flattens an AccountDataDto into one AccountWithRelationships and hands it to the account DAO.
 * getAccount reads that aggregate back and converts it, and clearAccount empties it through the
 * same DAO.
 */
package com.pellavan.app.account.data.dataSource.local

import com.pellavan.app.account.data.AccountLocalDataSource
import com.pellavan.app.account.data.dataSource.remote.model.dto.AccountDataDto
import com.pellavan.app.account.domain.entity.fetchAccountInfo.Account
import com.pellavan.app.database.AppDatabase
import com.pellavan.app.database.custom_types.PreferenceType
import com.pellavan.app.database.entities.profile.relationships.AccountWithRelationships
import com.pellavan.app.database.entities.profile.relationships.ContactWithPhones
import com.pellavan.app.database.entities.profile.relationships.PreferenceWithDetails

/** The account cached in the Room profile tables, written as the server sent it. */
class AccountLocalDataSourceImpl(
    private val database: AppDatabase
) : AccountLocalDataSource {

    override suspend fun getAccount(): Account? =
        database.accountEntityDao.getAccount()?.let { Account.toDomainEntity(it) }

    override suspend fun saveAccount(account: AccountDataDto) {
        // The customer number keys every child row (ids, affiliations, terms, funds,
        // notifications) to this account.
        val number = account.customerNumber
        // The contact and preference rows are built first because their ids key the phone rows and
        // the preference detail rows.
        val contact = account.contactDetail.toDbEntity(number)
        val preference = account.preferences.toDbEntity(number)
        database.accountEntityDao.replaceAccount(
            AccountWithRelationships(
                account = account.toDbEntity(),
                ids = account.ids.orEmpty().map { it.toDbEntity(number) },
                affiliations = account.affiliations.orEmpty().map { it.toDbEntity(number) },
                terms = account.terms.orEmpty().map { it.toDbEntity(number) },
                funds = account.funds.orEmpty().map { it.toDbEntity(number) },
                contact = ContactWithPhones(
                    contact,
                    account.contactDetail.phoneNumbers.orEmpty().map { it.toDbEntity(contact.id) }
                ),
                preference = PreferenceWithDetails(
                    preference,
                    account.preferences.notifications.orEmpty().map { it.toDbEntity(preference.id, PreferenceType.NOTIFICATION) } +
                        account.preferences.preferences.orEmpty().map { it.toDbEntity(preference.id, PreferenceType.DETAIL) }
                ),
                notifications = account.notifications.orEmpty().map { it.toDbEntity(number) },
            )
        )
    }

    override suspend fun clearAccount() = database.accountEntityDao.deleteAll()
}
