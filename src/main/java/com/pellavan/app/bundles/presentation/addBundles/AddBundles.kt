package com.pellavan.app.bundles.presentation.addBundles

import com.pellavan.app.basket.domain.use_case.update_basket.UpdateBasketParams
import com.pellavan.app.bundles.domain.useCase.addBundles.AddBundlesParams
import com.pellavan.app.bundles.domain.useCase.addBundles.AddBundlesResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure

interface AddBundles {
    /** Adds the bundles, updates and reloads the basket; a zero total is settled without payment. */
    suspend fun addBundleWithUpdateBasket(
        addBundlesParams: AddBundlesParams,
        updateBasketParams: UpdateBasketParams
    ): Either<Failure, AddBundlesResponse>

    suspend fun addBundleAsEither(addBundlesParams: AddBundlesParams): Either<Failure, AddBundlesResponse>
}
