/*
 * Resolves VivaCashApiService on demand through Koin, in the same shape as the other injectors
 * here. Each call checks whether the component carries a scope: if so, the lookup runs in that
 * scope, and otherwise in the root scope from getKoin(). Results are not cached, so each call
 * returns whatever the chosen scope currently supplies.
 */
package com.pellavan.app.shared.payment.data.data_source.remote

import com.pellavan.app.shared.payment.data.data_source.remote.service.VivaCashApiService
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class VivaCashApiServiceInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<VivaCashApiService?> {
    override fun invoke(): VivaCashApiService? {
        return if (component is KoinScopeComponent) {
            component.scope.get(
                VivaCashApiService::class,
                qualifier,
                parameters
            )
        } else {
            component.getKoin().scopeRegistry.rootScope.get(
                VivaCashApiService::class,
                qualifier,
                parameters
            )
        }
    }
}
