/*
 * Produces a ProfileViewModel through Koin's getViewModel on the given owner, so the instance
 * lives in that owner's ViewModelStore.
 */
package com.pellavan.app.profile.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ProfileViewModelFactory(private val owner: ViewModelStoreOwner, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)? = null): Function0<ProfileViewModel> {
    /**
     * Each call asks Koin again with the optional qualifier and the lazily supplied parameters,
     * and nothing is cached here.
     */
    override fun invoke(): ProfileViewModel {
        return owner.getViewModel(qualifier, ProfileViewModel::class, parameters)
    }
}
