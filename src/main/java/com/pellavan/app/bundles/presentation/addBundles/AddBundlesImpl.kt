/*
 * Adds bundles through the use case and, in one variant, then updates the basket, re-reads it and
 * settles a zero total with a no-payment call. Each step runs only after the previous one returned
 * Right, and the first Left is returned unchanged. Basket operations come from the constructor
 * objects the class delegates to.
 */
package com.pellavan.app.bundles.presentation.addBundles

import com.pellavan.app.basket.domain.use_case.update_basket.UpdateBasketParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.basket.presentation.update_basket.UpdateBasket
import com.pellavan.app.bundles.domain.useCase.addBundles.AddBundlesParams
import com.pellavan.app.bundles.domain.useCase.addBundles.AddBundlesResponse
import com.pellavan.app.bundles.domain.useCase.addBundles.AddBundlesUseCase
import com.pellavan.app.extension.orZero
import com.pellavan.app.shared.payment.domain.useCase.processNoPaymentSimple.ProcessNoPaymentSimpleParams
import com.pellavan.app.shared.payment.domain.useCase.processNoPaymentSimple.ProcessNoPaymentSimpleUseCase

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight

/**
 * Only the two use cases are kept as fields; the three basket objects serve solely as interface
 * delegates.
 */
internal class AddBundlesImpl(
    private val useCase: AddBundlesUseCase,
    createBasket: CreateBasket,
    updateBasket: UpdateBasket,
    getBasket: GetBasket,
    private val processNoPayment: ProcessNoPaymentSimpleUseCase
) : AddBundles, CreateBasket by createBasket, UpdateBasket by updateBasket, GetBasket by getBasket {

    override suspend fun addBundleWithUpdateBasket(
        addBundlesParams: AddBundlesParams,
        updateBasketParams: UpdateBasketParams
    ): Either<Failure, AddBundlesResponse> {
        // The basket is updated before it is read, so the total checked below is taken after the
        // update.
        return useCase.run(addBundlesParams)
            .flatMapSuspend { updateBasketAsEither(updateBasketParams) }
            .flatMapSuspend { getBasketAsEither(updateBasketParams.basketId) }
            .flatMapSuspend {
                // orZero turns a null amount into zero, so a total of 12.5 gives Right(true),
                // while 0.0 or null goes to the no-payment call.
                if (it.data.totalAmount.amount.orZero() != .0) {
                    Either.Right(AddBundlesResponse(true))
                } else {
                    // A zero total is settled without a payment
                    processNoPayment(it.data.basketId)
                }
            }
            .flatMapSuspend { Either.Right(it) }
    }

    private suspend fun processNoPayment(basketId: String): Either<Failure, AddBundlesResponse> {
        // This starts as Right(true); a Left from the call replaces it with that failure, and a
        // Right replaces it with Right(false).
        var response: Either<Failure, AddBundlesResponse> = Either.Right(AddBundlesResponse(true))
        processNoPayment.run(
            ProcessNoPaymentSimpleParams(
                basketId,
                paymentAmount = 0.0
            )
        ).onLeft { response = Either.Left(it)
        }.onRight { response = Either.Right(AddBundlesResponse(false)) }

        return response
    }

    /**
     * This skips every basket step and returns the use case result as is.
     */
    override suspend fun addBundleAsEither(addBundlesParams: AddBundlesParams): Either<Failure, AddBundlesResponse> {
        return useCase.run(addBundlesParams)
    }
}
