package com.pellavan.app.account.data

import com.pellavan.app.account.data.dataSource.remote.model.dto.AccountDataDto
import com.pellavan.app.account.domain.entity.fetchAccountInfo.Account

/** The signed-in account as cached in the Room profile tables. */
interface AccountLocalDataSource {
    /** The cached account, or null when none is stored. */
    suspend fun getAccount(): Account?

    /** Replaces the cached account with the one the server sent. */
    suspend fun saveAccount(account: AccountDataDto)

    suspend fun clearAccount()
}
