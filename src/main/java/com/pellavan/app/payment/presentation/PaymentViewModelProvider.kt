/*
 * Resolves PaymentViewModel through Koin from the given store owner, passing along the optional
 * qualifier and parameter supplier. Repeated calls on the same owner reach the instance held in
 * that owner's store.
 */
package com.pellavan.app.payment.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PaymentViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return owner.getViewModel<PaymentViewModel>(qualifier, parameters)
    }
}
