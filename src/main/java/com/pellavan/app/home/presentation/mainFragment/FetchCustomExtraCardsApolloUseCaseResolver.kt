/*
 * Wraps the Koin lookup of a FetchCustomExtraCardsApolloUseCase in a Function0, so the use case is
 * resolved only when invoke is called, with the qualifier and parameter factory fixed at
 * construction.
 */
package com.pellavan.app.home.presentation.mainFragment

import com.pellavan.app.newContentful.domain.usecase.customExtraCards.FetchCustomExtraCardsApolloUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class FetchCustomExtraCardsApolloUseCaseResolver(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<FetchCustomExtraCardsApolloUseCase> {
    override fun invoke(): FetchCustomExtraCardsApolloUseCase =
        if (component is KoinScopeComponent)
            /**
             * Scope components use their own scope; others fall back to the root scope.
             */
            component.scope.get<FetchCustomExtraCardsApolloUseCase>(qualifier, parameters)
        else
            component.getKoin().scopeRegistry.rootScope.get<FetchCustomExtraCardsApolloUseCase>(qualifier, parameters)
}
