/*
 * Provider that looks up PaymentApiService in Koin every time it is called, so nothing is cached
 * between calls. When the given component implements KoinScopeComponent, its own scope is
 * searched; otherwise the root scope of its Koin instance is used. The qualifier and parameter
 * factory given at construction go to every lookup.
 */
package com.pellavan.app.shared.payment.data.data_source.remote

import com.pellavan.app.shared.payment.data.data_source.remote.service.PaymentApiService
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PaymentApiServiceInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<PaymentApiService?> {
    override fun invoke(): PaymentApiService? {
        return if (component is KoinScopeComponent) {
            component.scope.get(
                PaymentApiService::class,
                qualifier,
                parameters
            )
        } else {
            component.getKoin().scopeRegistry.rootScope.get(
                PaymentApiService::class,
                qualifier,
                parameters
            )
        }
    }
}
