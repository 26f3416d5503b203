/*
 * Registers the sign-in and registration view models in Koin, each built from constructor
 * arguments resolved by type with get(), together with a FirebaseInstallations singleton.
 */
package com.pellavan.app.authentication

import com.pellavan.app.authentication.presentation.forgotPassword.ForgotPasswordViewModel
import com.pellavan.app.authentication.presentation.forgotPassword.changePassword.ChangePasswordViewModel
import com.pellavan.app.authentication.presentation.login.LoginViewModel
import com.pellavan.app.authentication.presentation.login.LoginViewModelParams
import com.pellavan.app.authentication.presentation.registerFlow.createAccount.CreateAccountViewModel
import com.pellavan.app.authentication.presentation.registerFlow.userInformation.UserInformationViewModel
import com.pellavan.app.onboarding.presentation.authenticationWithEmail.AuthenticationWithEmailViewModel
import com.google.firebase.installations.FirebaseInstallations
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The sign-in screens' view models: the e-mail form of the first start and the login module. */
val authenticationModule = module {
    single { FirebaseInstallations.getInstance() }
    // factory builds a new params object on each request, resolving its ten dependencies every
    // time instead of sharing one instance.
    factory { LoginViewModelParams(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // viewModel ties each instance to its owner's ViewModelStore, so it survives configuration
    // changes and its params are only made when the instance is first created.
    viewModel { LoginViewModel(get()) }
    viewModel { AuthenticationWithEmailViewModel(get(), get(), get(), get(), get(), get(), get()) }
    viewModel { CreateAccountViewModel() }
    viewModel { UserInformationViewModel(get()) }
    viewModel { ForgotPasswordViewModel(get()) }
    viewModel { ChangePasswordViewModel(get()) }
}
