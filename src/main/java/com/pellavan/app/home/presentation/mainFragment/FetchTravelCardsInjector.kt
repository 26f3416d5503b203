/*
 * Looks up FetchTravelCardsUseCase through Koin whenever it is invoked, giving callers a deferred
 * provider.
 */
package com.pellavan.app.home.presentation.mainFragment

import com.pellavan.app.newContentful.domain.usecase.travelCards.FetchTravelCardsUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Both the qualifier and the parameter factory are optional; when they are null, Koin resolves the
 * plain definition.
 */
class FetchTravelCardsInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier? = null,
    private val parameter: Function0<ParametersHolder>? = null
) : Function0<FetchTravelCardsUseCase> {

    /**
     * Components with their own scope resolve from that scope, and all other components resolve
     * from the root scope.
     */
    override fun invoke(): FetchTravelCardsUseCase = (if (component is KoinScopeComponent) {
        component.scope
    } else {
        component.getKoin().scopeRegistry.rootScope
    }).get(
        clazz = FetchTravelCardsUseCase::class,
        qualifier = qualifier,
        parameters = parameter
    )
}
