/*
 * Defers the Koin lookup of a FetchAlertsUseCase until invoke is called, and repeats it on each
 * call with the same qualifier and parameter factory.
 */
package com.pellavan.app.home.presentation.mainFragment

import com.pellavan.app.newContentful.domain.usecase.alerts.FetchAlertsUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class FetchAlertsUseCaseResolver(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<FetchAlertsUseCase> {
    override fun invoke(): FetchAlertsUseCase =
        if (component is KoinScopeComponent)
            /**
             * A KoinScopeComponent resolves from its own scope; other components use the root
             * scope.
             */
            component.scope.get<FetchAlertsUseCase>(qualifier, parameters)
        else
            component.getKoin().scopeRegistry.rootScope.get<FetchAlertsUseCase>(qualifier, parameters)
}
