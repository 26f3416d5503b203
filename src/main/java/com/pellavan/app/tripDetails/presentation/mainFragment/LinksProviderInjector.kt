/*
 * Acts as a function that looks up BaseLinksProvider in Koin on every call, passing the stored
 * qualifier and the optional parameters lambda to the lookup. The scope is chosen again on each
 * call, so the class holds no provider itself.
 */
package com.pellavan.app.tripDetails.presentation.mainFragment

import com.pellavan.app.navigation.extension.web_navigation.BaseLinksProvider

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class LinksProviderInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> BaseLinksProvider {

    override operator fun invoke():BaseLinksProvider {

        // Resolve from the component's own scope when it has one, otherwise from the root scope
        val koinScope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope

        return koinScope.get(BaseLinksProvider::class, qualifier, parameters)
    }

}
