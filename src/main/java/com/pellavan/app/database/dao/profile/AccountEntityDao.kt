package com.pellavan.app.database.dao.profile

import androidx.room.Dao
import com.pellavan.app.database.entities.profile.relationships.AccountWithRelationships

/** Room DAO of the signed-in account and the rows that hang from it (one account at a time). */
@Dao
interface AccountEntityDao {
    /** Replaces whatever account is cached with [account]. */
    suspend fun replaceAccount(account: AccountWithRelationships)

    /** The cached account, or null. */
    suspend fun getAccount(): AccountWithRelationships?

    /** Drops the cached account; its rows go with it (foreign keys cascade). */
    suspend fun deleteAll()
}
