/*
 * Declares the account feature's Koin graph, from the Retrofit service through the data sources
 * and repository to the use cases and wrapper interfaces. Every dependency is pulled with get(),
 * which Koin resolves by the parameter type of the constructor being called. factory entries
 * produce a new object on each request. single entries are built once, on first request, and
 * shared afterwards.
 */
package com.pellavan.app.account

import com.pellavan.app.account.data.AccountLocalDataSource
import com.pellavan.app.account.data.AccountRemoteDataSource
import com.pellavan.app.account.data.AccountRepositoryImpl
import com.pellavan.app.account.data.dataSource.local.AccountLocalDataSourceImpl
import com.pellavan.app.account.data.dataSource.remote.AccountRemoteDataSourceImpl
import com.pellavan.app.account.data.dataSource.remote.service.AccountApiService
import com.pellavan.app.account.domain.AccountRepository
import com.pellavan.app.account.domain.useCase.acceptTerm.AcceptTermUseCase
import com.pellavan.app.account.domain.useCase.changeAvatarAccount.ChangeAvatarAccountUseCase
import com.pellavan.app.account.domain.useCase.dotersOptOut.DotersOptOutUseCase
import com.pellavan.app.account.domain.useCase.fetchAccountAffiliation.FetchAccountAffiliationUseCase
import com.pellavan.app.account.domain.useCase.fetchAccountFunds.FetchAccountFundsUseCase
import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoUseCase
import com.pellavan.app.account.domain.useCase.fetchAccountTerm.FetchAccountTermUseCase
import com.pellavan.app.account.domain.useCase.updateAccountInfo.UpdateAccountInfoUseCase
import com.pellavan.app.account.presentation.acceptTerm.AcceptTerm
import com.pellavan.app.account.presentation.acceptTerm.AcceptTermImpl
import com.pellavan.app.account.presentation.changeAvatarAccount.ChangeAvatarAccount
import com.pellavan.app.account.presentation.changeAvatarAccount.ChangeAvatarAccountImpl
import com.pellavan.app.account.presentation.dotersOptOut.DotersOptOut
import com.pellavan.app.account.presentation.dotersOptOut.DotersOptOutImpl
import com.pellavan.app.account.presentation.fetchAccountAffiliation.FetchAccountAffiliation
import com.pellavan.app.account.presentation.fetchAccountAffiliation.FetchAccountAffiliationImpl
import com.pellavan.app.account.presentation.fetchAccountFunds.FetchAccountFunds
import com.pellavan.app.account.presentation.fetchAccountFunds.FetchAccountFundsImpl
import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfoImpl
import com.pellavan.app.account.presentation.fetchAccountTerm.FetchAccountTerm
import com.pellavan.app.account.presentation.fetchAccountTerm.FetchAccountTermImpl
import com.pellavan.app.account.presentation.updateAccountInfo.UpdateAccountInfo
import com.pellavan.app.account.presentation.updateAccountInfo.UpdateAccountInfoImpl
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * The account: service, remote and Room data sources, repository, use cases and wrappers.
 * FetchAccountInfo and FetchAccountFunds are singles, so every view model reads the same last
 * answer.
 */
val accountModule = module {
    // Apart from the two fetch singles, the wrappers are factories, so each injection point gets a
    // fresh wrapper.
    factory<UpdateAccountInfo> { UpdateAccountInfoImpl(get()) }
    factory<ChangeAvatarAccount> { ChangeAvatarAccountImpl(get()) }
    factory<FetchAccountTerm> { FetchAccountTermImpl(get()) }
    factory<AcceptTerm> { AcceptTermImpl(get()) }
    factory<DotersOptOut> { DotersOptOutImpl(get()) }
    factory<FetchAccountAffiliation> { FetchAccountAffiliationImpl(get()) }
    single<FetchAccountInfo> { FetchAccountInfoImpl(get()) }
    single<FetchAccountFunds> { FetchAccountFundsImpl(get()) }

    // Every use case is a factory, so anything that has to be shared across them must live in one
    // of the singles below.
    factory { UpdateAccountInfoUseCase(get()) }
    factory { ChangeAvatarAccountUseCase(get()) }
    factory { FetchAccountTermUseCase(get()) }
    factory { AcceptTermUseCase(get()) }
    factory { DotersOptOutUseCase(get()) }
    factory { FetchAccountAffiliationUseCase(get()) }
    factory { FetchAccountInfoUseCase(get()) }
    factory { FetchAccountFundsUseCase(get()) }

    // There is one repository for the whole process. Its four get() calls fill, in order, the
    // remote source, the local source, a SystemNetworkConnection and a SharedPreferencesManager.
    // The last two are not defined in this module, so another loaded module must provide them or
    // resolution fails.
    single<AccountRepository> { AccountRepositoryImpl(get(), get(), get(), get()) }
    // The remote and local sources are singles too, so every repository call goes through the same
    // source objects.
    single<AccountRemoteDataSource> { AccountRemoteDataSourceImpl(get()) }
    single<AccountLocalDataSource> { AccountLocalDataSourceImpl(get()) }
    // Retrofit is resolved from the graph, and create() runs only once, on first request, because
    // this is a single.
    single<AccountApiService> { get<Retrofit>().create(AccountApiService::class.java) }
}
