/*
 * Lazily resolves a BaseLinksProvider from Koin: nothing is looked up until invoke runs, and that
 * lookup uses the stored qualifier and parameter factory.
 */
package com.pellavan.app.home.presentation.mainFragment

import com.pellavan.app.navigation.extension.webNavigation.BaseLinksProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class BaseLinksProviderResolver(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<BaseLinksProvider> {
    override fun invoke(): BaseLinksProvider =
        if (component is KoinScopeComponent)
            /**
             * Components with their own scope resolve from it, so scoped definitions apply; any
             * other KoinComponent falls back to the root scope.
             */
            component.scope.get<BaseLinksProvider>(qualifier, parameters)
        else
            component.getKoin().scopeRegistry.rootScope.get<BaseLinksProvider>(qualifier, parameters)
}
