/*
 * Contract for loading a basket's bundles and adding bundles to it; each call suspends and answers
 * with an Either.
 */
package com.pellavan.app.bundles.domain

import com.pellavan.app.bundles.domain.useCase.addBundles.AddBundlesFailure
import com.pellavan.app.bundles.domain.useCase.addBundles.AddBundlesParams
import com.pellavan.app.bundles.domain.useCase.addBundles.AddBundlesResponse
import com.pellavan.app.bundles.domain.useCase.getAvailableBundles.GetAvailableBundlesFailure
import com.pellavan.app.bundles.domain.useCase.getAvailableBundles.GetAvailableBundlesParams
import com.pellavan.app.bundles.domain.useCase.getAvailableBundles.GetAvailableBundlesResponse
import dev.bralevik.libs.core.domain.Either

/**
 * Each call reports failure as the Left side and its response as the Right side.
 */
interface BundlesRepository {
    suspend fun getAvailableBundles(params: GetAvailableBundlesParams): Either<GetAvailableBundlesFailure, GetAvailableBundlesResponse>
    suspend fun addBundles(params: AddBundlesParams): Either<AddBundlesFailure, AddBundlesResponse>
}
