/*
 * Resolves a FetchPromoBannersUseCase from Koin on every call, so an instance of this class can
 * serve as a lazy provider.
 */
package com.pellavan.app.home.presentation.mainFragment

import com.pellavan.app.newContentful.domain.usecase.promoBanners.FetchPromoBannersUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * A null qualifier and null parameter select the unqualified definition with no injected
 * parameters.
 */
class FetchPromoBannersInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier? = null,
    private val parameter: Function0<ParametersHolder>? = null
) : Function0<FetchPromoBannersUseCase> {

    /**
     * Uses the component's own scope when it has one, otherwise the Koin root scope.
     */
    override fun invoke(): FetchPromoBannersUseCase = (if (component is KoinScopeComponent) {
        component.scope
    } else {
        component.getKoin().scopeRegistry.rootScope
    }).get(
        clazz = FetchPromoBannersUseCase::class,
        qualifier = qualifier,
        parameters = parameter
    )
}
