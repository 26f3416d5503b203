/*
 * Both calls run the service request inside retrofitApiCall within a try and turn the outcome into
 * an Either. A CancellationException is rethrown so coroutine cancellation is not reported as a
 * failure. Other exceptions become failures carrying their message. Only addBundles maps an
 * IllegalStateException and a SerializationException to failures of their own; in
 * getAvailableBundles both fall to UnknownFailure.
 */
package com.pellavan.app.bundles.data

import com.pellavan.app.bundles.data.remote.model.dto.BundleAddDto
import com.pellavan.app.bundles.data.remote.model.dto.BundleDto
import com.pellavan.app.bundles.data.remote.model.request.AddBundlesRequest
import com.pellavan.app.bundles.data.remote.service.BundlesApiService
import com.pellavan.app.bundles.domain.BundlesRepository
import com.pellavan.app.bundles.domain.entity.bundles.Bundle
import com.pellavan.app.bundles.domain.useCase.addBundles.AddBundlesFailure
import com.pellavan.app.bundles.domain.useCase.addBundles.AddBundlesParams
import com.pellavan.app.bundles.domain.useCase.addBundles.AddBundlesResponse
import com.pellavan.app.bundles.domain.useCase.getAvailableBundles.GetAvailableBundlesFailure
import com.pellavan.app.bundles.domain.useCase.getAvailableBundles.GetAvailableBundlesParams
import com.pellavan.app.bundles.domain.useCase.getAvailableBundles.GetAvailableBundlesResponse
import com.pellavan.app.enumerations.presentation.BundleType
import com.pellavan.app.failureHandler.message
import com.pellavan.app.httpclient.retrofit.extension.errorMessage
import com.pellavan.app.httpclient.retrofit.retrofitApiCall
import dev.bralevik.libs.core.domain.Either
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException
import retrofit2.HttpException

/** Bundles come from the API only; HTTP errors keep their code and message. */
class BundlesRepositoryImpl(private val apiService: BundlesApiService) : BundlesRepository {

    override suspend fun getAvailableBundles(
        params: GetAvailableBundlesParams
    ): Either<GetAvailableBundlesFailure, GetAvailableBundlesResponse> = try {
        val dto = retrofitApiCall { apiService.getAvailableBundles(params.basketId) }
        // A null bundles list yields an empty list, so {"data":{"bundles":null}} gives Right with
        // no bundles.
        Either.Right(GetAvailableBundlesResponse(dto.data.bundles.orEmpty().map { it.toBundle() }))
    } catch (e: Exception) {
        Either.Left(
            when (e) {
                is CancellationException -> throw e
                is HttpException -> GetAvailableBundlesFailure.ServerFailure(e.code(), e.errorMessage())
                else -> GetAvailableBundlesFailure.UnknownFailure(e.message())
            }
        )
    }

    override suspend fun addBundles(params: AddBundlesParams): Either<AddBundlesFailure, AddBundlesResponse> = try {
        // A null basket id fails before any request. The catch maps every IllegalStateException,
        // this one included, to BasketNotCreated.
        val basketId = params.basketId ?: throw IllegalStateException("no basket")
        retrofitApiCall {
            // Null bundle or journey keys are sent as empty strings.
            apiService.addBundles(
                AddBundlesRequest(
                    basketId = basketId,
                    bundles = params.bundles.map { BundleAddDto(it.bundleKey.orEmpty(), it.journeyKey.orEmpty()) },
                    isVivaFan = params.isVivaFan
                )
            )
        }
        // Success carries no data from the reply.
        Either.Right(AddBundlesResponse())
    } catch (e: Exception) {
        Either.Left(
            when (e) {
                is CancellationException -> throw e
                is IllegalStateException -> AddBundlesFailure.BasketNotCreated(e.message())
                is HttpException -> AddBundlesFailure.ServerFailure(e.code(), e.errorMessage())
                is SerializationException -> AddBundlesFailure.JsonDeserializationFailure(e.message())
                else -> AddBundlesFailure.UnknownFailure(e.message())
            }
        )
    }

    /**
     * Prices are converted only when present. Null lists become empty and null entries in them are
     * dropped, so [null, "X"] keeps only "X".
     */
    private fun BundleDto.toBundle() = Bundle(
        bundleKey = bundleKey,
        bundleType = BundleType.toBundleType(bundleType),
        bundleTypeName = bundleTypeName,
        journeyKey = journeyKey,
        price = price?.toPrice(),
        originalPrice = originalPrice?.toPrice(),
        vivaFanPrice = vivaFanPrice?.toPrice(),
        upsellTo = upsellTo.orEmpty().filterNotNull(),
        includedServiceOptions = includedServiceOptions.orEmpty().filterNotNull().map { Bundle.Service(it.ssrCode, it.name) },
        notifications = notifications.orEmpty().filterNotNull().map { Bundle.Notification(it.code, it.description) }
    )
}
