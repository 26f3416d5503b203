/*
 * Registers the authentication stack with Koin as a chain: ten presentation wrappers, ten use
 * cases, one repository, one remote data source, a Google sign-in client and the API service.
 * Every get() is resolved by parameter type when an instance is first requested, so the order of
 * the definitions below does not matter. Wrappers and use cases are factories, rebuilt on each
 * injection. The repository, the data source, the sign-in client and the API service are
 * singletons, so every caller shares the same instances and the same session writes. Retrofit,
 * SystemNetworkConnection, SharedPreferencesManager and AccountLocalDataSource come from the Koin
 * graph through get() and are not defined in this module.
 */
package com.pellavan.app.shared.authentication

import com.pellavan.app.shared.authentication.data.AuthenticationRemoteDataSource
import com.pellavan.app.shared.authentication.data.AuthenticationRepositoryImpl
import com.pellavan.app.shared.authentication.data.dataSource.remote.AuthenticationRemoteDataSourceImpl
import com.pellavan.app.shared.authentication.data.dataSource.remote.service.AuthenticationApiService
import com.pellavan.app.shared.authentication.domain.AuthenticationRepository
import com.pellavan.app.shared.authentication.domain.useCase.changePassword.ChangePasswordUseCase
import com.pellavan.app.shared.authentication.domain.useCase.logOut.LogOutUseCase
import com.pellavan.app.shared.authentication.domain.useCase.loginSocial.LoginSocialUseCase
import com.pellavan.app.shared.authentication.domain.useCase.loginWithEmailAndPassword.LoginWithEmailAndPasswordUseCase
import com.pellavan.app.shared.authentication.domain.useCase.registerWithEmailAndPassword.RegisterWithEmailAndPasswordUseCase
import com.pellavan.app.shared.authentication.domain.useCase.requestPasswordReset.RequestPasswordResetUseCase
import com.pellavan.app.shared.authentication.domain.useCase.resetPassword.ResetPasswordUseCase
import com.pellavan.app.shared.authentication.domain.useCase.restoreSession.RestoreSessionUseCase
import com.pellavan.app.shared.authentication.domain.useCase.signInAnonymously.SignInAnonymouslyUseCase
import com.pellavan.app.shared.authentication.domain.useCase.validateToken.ValidateTokenUseCase
import com.pellavan.app.shared.authentication.presentation.changePassword.ChangePassword
import com.pellavan.app.shared.authentication.presentation.changePassword.ChangePasswordImpl
import com.pellavan.app.shared.authentication.presentation.logOut.LogOut
import com.pellavan.app.shared.authentication.presentation.logOut.LogOutImpl
import com.pellavan.app.shared.authentication.presentation.loginSocial.LoginSocial
import com.pellavan.app.shared.authentication.presentation.loginSocial.LoginSocialImpl
import com.pellavan.app.shared.authentication.presentation.loginWithEmailAndPassword.LoginWithEmailAndPassword
import com.pellavan.app.shared.authentication.presentation.loginWithEmailAndPassword.LoginWithEmailAndPasswordImpl
import com.pellavan.app.shared.authentication.presentation.registerWithEmailAndPassword.RegisterWithEmailAndPassword
import com.pellavan.app.shared.authentication.presentation.registerWithEmailAndPassword.RegisterWithEmailAndPasswordImpl
import com.pellavan.app.shared.authentication.presentation.requestPasswordReset.RequestPasswordReset
import com.pellavan.app.shared.authentication.presentation.requestPasswordReset.RequestPasswordResetImpl
import com.pellavan.app.shared.authentication.presentation.resetPassword.ResetPassword
import com.pellavan.app.shared.authentication.presentation.resetPassword.ResetPasswordImpl
import com.pellavan.app.shared.authentication.presentation.restoreSession.RestoreSession
import com.pellavan.app.shared.authentication.presentation.restoreSession.RestoreSessionImpl
import com.pellavan.app.shared.authentication.presentation.signInAnonymously.SignInAnonymously
import com.pellavan.app.shared.authentication.presentation.signInAnonymously.SignInAnonymouslyImpl
import com.pellavan.app.shared.authentication.presentation.validateToken.ValidateToken
import com.pellavan.app.shared.authentication.presentation.validateToken.ValidateTokenImpl
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit

/** The sign-in calls every part uses: service, data source, repository, use cases and wrappers. */
val sharedAuthenticationModule = module {
    // Factories: each injection builds a new wrapper, and each wrapper takes one dependency that
    // Koin resolves by its declared parameter type.
    factory<LoginWithEmailAndPassword> { LoginWithEmailAndPasswordImpl(get()) }
    factory<ValidateToken> { ValidateTokenImpl(get()) }
    factory<RestoreSession> { RestoreSessionImpl(get()) }
    factory<RegisterWithEmailAndPassword> { RegisterWithEmailAndPasswordImpl(get()) }
    factory<LogOut> { LogOutImpl(get()) }
    factory<RequestPasswordReset> { RequestPasswordResetImpl(get()) }
    factory<LoginSocial> { LoginSocialImpl(get()) }
    factory<ChangePassword> { ChangePasswordImpl(get()) }
    factory<SignInAnonymously> { SignInAnonymouslyImpl(get()) }
    factory<ResetPassword> { ResetPasswordImpl(get()) }

    // The use cases are factories too. Each takes a single dependency, resolved by type when the
    // use case is requested.
    factory { LoginWithEmailAndPasswordUseCase(get()) }
    factory { ValidateTokenUseCase(get()) }
    factory { RestoreSessionUseCase(get()) }
    factory { RegisterWithEmailAndPasswordUseCase(get()) }
    factory { LogOutUseCase(get()) }
    factory { RequestPasswordResetUseCase(get()) }
    factory { LoginSocialUseCase(get()) }
    factory { ChangePasswordUseCase(get()) }
    factory { SignInAnonymouslyUseCase(get()) }
    factory { ResetPasswordUseCase(get()) }

    // The two get() calls fill the constructor in order: the AuthenticationRemoteDataSource
    // defined below, then a SystemNetworkConnection from the graph.
    single<AuthenticationRepository> { AuthenticationRepositoryImpl(get(), get()) }
    // The three get() calls resolve to AuthenticationApiService, SharedPreferencesManager and
    // AccountLocalDataSource, in constructor order. Because this is a single, all token and
    // signed-in writes go through one instance.
    single<AuthenticationRemoteDataSource> { AuthenticationRemoteDataSourceImpl(get(), get(), get()) }
    // androidContext() needs the Android context that was given when Koin started. Without it,
    // this definition throws when it is resolved.
    single { GoogleSignInClient(androidContext()) }
    // Retrofit.create builds the interface implementation once from the Retrofit in the graph.
    // That Retrofit's base URL and converters therefore apply to every relative path declared in
    // AuthenticationApiService.
    single<AuthenticationApiService> { get<Retrofit>().create(AuthenticationApiService::class.java) }
}
