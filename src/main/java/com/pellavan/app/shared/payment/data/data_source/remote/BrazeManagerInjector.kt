/*
 * Resolves a BrazeManager from Koin on each invocation, acting as a Function0 provider that can be
 * handed to code expecting a lambda. The scope is chosen at call time: a component with its own
 * scope resolves there, and anything else resolves from the root scope. The qualifier and
 * parameters are passed through unchanged.
 */
package com.pellavan.app.shared.payment.data.data_source.remote

import com.pellavan.app.analytics.presentation.BrazeManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class BrazeManagerInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<BrazeManager?> {
    override fun invoke(): BrazeManager? {
        return if (component is KoinScopeComponent) {
            component.scope.get(
                BrazeManager::class,
                qualifier,
                parameters
            )
        } else {
            component.getKoin().scopeRegistry.rootScope.get(
                BrazeManager::class,
                qualifier,
                parameters
            )
        }
    }
}
