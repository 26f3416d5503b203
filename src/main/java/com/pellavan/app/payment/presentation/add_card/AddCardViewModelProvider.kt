/*
 * Resolves AddCardViewModel through Koin from the given store owner, with an optional qualifier
 * and lazily supplied parameters.
 */
package com.pellavan.app.payment.presentation.add_card

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AddCardViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {

    /**
     * The owner fixes scope: an existing instance in its store is reused, so an activity-backed
     * owner shares one instance across fragments.
     */
    override fun invoke(): ViewModel =
        owner.getViewModel(qualifier = qualifier, clazz = AddCardViewModel::class, parameters = parameters)
}
