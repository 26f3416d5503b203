/*
 * Each invoke asks Koin for the PersonalInformationViewModel held in the owner's ViewModelStore,
 * using the given qualifier and parameters, so calls on one owner share an instance.
 */
package com.pellavan.app.profile.presentation.personal_information

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PersonalInformationViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> PersonalInformationViewModel {
    override fun invoke() =
        owner.getViewModel<PersonalInformationViewModel>(qualifier, parameters)
}
