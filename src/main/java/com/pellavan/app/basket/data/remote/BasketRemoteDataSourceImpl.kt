/*
 * Wraps four basket operations of the remote service behind BasketRemoteDataSource and turns each
 * call into an Either: a domain response on the Right, a domain failure on the Left. Each method
 * builds a request DTO from domain params and runs it through retrofitApiCall. It then maps the
 * result, and the whole body sits inside a try. A thrown exception is sorted by type:
 * HttpException goes to a mapper for that operation, and the remaining cases become
 * operation-specific failures. getBasket also reads the local database for the basket's currency
 * and treats a passive-basket warning as a failure.
 */
package com.pellavan.app.basket.data.remote

import com.pellavan.app.basket.data.BasketRemoteDataSource
import com.pellavan.app.basket.data.remote.service.BasketApiService
import com.pellavan.app.basket.data.remote.service.create_basket.model.CreateBasketRequest
import com.pellavan.app.basket.data.remote.service.create_basket.model.dto.CustomFieldsDto
import com.pellavan.app.basket.data.remote.service.failure.toCreateBasketFailure
import com.pellavan.app.basket.data.remote.service.failure.toGetBasketFailure
import com.pellavan.app.basket.data.remote.service.failure.toLoadBookingFailure
import com.pellavan.app.basket.data.remote.service.failure.toUpdateBasketFailure
import com.pellavan.app.basket.data.remote.service.load_booking.model.LoadBookingRequest
import com.pellavan.app.basket.data.remote.service.update_basket.model.UpdateBasketRequest
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketFailure
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketResponse
import com.pellavan.app.basket.domain.use_case.get_basket.GetBasketFailure
import com.pellavan.app.basket.domain.use_case.get_basket.GetBasketResponse
import com.pellavan.app.basket.domain.use_case.load_booking.LoadBookingFailure
import com.pellavan.app.basket.domain.use_case.load_booking.LoadBookingParams
import com.pellavan.app.basket.domain.use_case.load_booking.LoadBookingResponse
import com.pellavan.app.basket.domain.use_case.update_basket.UpdateBasketFailure
import com.pellavan.app.basket.domain.use_case.update_basket.UpdateBasketParams
import com.pellavan.app.basket.domain.use_case.update_basket.UpdateBasketResponse
import com.pellavan.app.database.AppDatabase
import com.pellavan.app.extension.empty
import com.pellavan.app.failureHandler.message
import com.pellavan.app.httpclient.retrofit.retrofitApiCall
import dev.bralevik.libs.core.domain.Either
import kotlinx.serialization.SerializationException
import retrofit2.HttpException

/**
 * Keeps only the API service and database it is constructed with; neither is reassigned.
 */
class BasketRemoteDataSourceImpl(
    private val apiService: BasketApiService,
    private val db: AppDatabase,
) : BasketRemoteDataSource {

    /**
     * Returns just the new basket id from the response. The try covers both the call and the
     * mapping, so an exception while reading the response also becomes a Left.
     */
    override suspend fun createBasket(
        params: CreateBasketParams,
    ): Either<CreateBasketFailure, CreateBasketResponse> = try {
        retrofitApiCall {
            apiService.createBasket(
                CreateBasketRequest(
                    currencyCode = params.currencyCode,
                    language = params.language,
                    currentStep = params.currentStep,
                    customFields = if (params.withCustomFields) {
                        // The values are positional: false, an empty list, an empty string, three
                        // nulls, another empty list and false. When withCustomFields is off, the
                        // request carries no custom fields at all.
                        CustomFieldsDto(
                            false,
                            emptyList(),
                            String.empty,
                            null,
                            null,
                            null,
                            emptyList(),
                            false,
                        )
                    } else {
                        null
                    },
                ),
            )
        }.let { response ->
            Either.Right(
                CreateBasketResponse(
                    basketId = response.dataDto.basketId,
                ),
            )
        }
    } catch (exception: Exception) {
        Either.Left(
            when (exception) {
                is HttpException -> {
                    // HTTP error responses use the create-specific mapper. Every other exception
                    // becomes UnknownFailure carrying the exception message.
                    exception.toCreateBasketFailure()
                }

                else -> {
                    CreateBasketFailure.UnknownFailure(
                        message = exception.message(),
                    )
                }
            },
        )
    }

    override suspend fun loadBooking(
        params: LoadBookingParams,
    ): Either<LoadBookingFailure, LoadBookingResponse> = try {
        // A null or empty basketId fails here, before any request is sent. For example, basketId
        // "" makes isNullOrEmpty true, so require throws IllegalArgumentException, which the catch
        // turns into Left(EmptyParams).
        require(params.basketId.isNullOrEmpty().not()) { "Params must not be empty" }

        retrofitApiCall {
            with(params) {
                // The require above already guarantees a non-empty basketId, so orEmpty only
                // satisfies the nullable type. flowType is sent as its toString text.
                apiService.loadBooking(
                    body = LoadBookingRequest(
                        basketId = basketId.orEmpty(),
                        pnr = pnr,
                        lastName = lastName,
                        flowType = flowType.toString(),
                    ),
                )
            }
        }.let {
            // The response body is ignored. The result just echoes pnr and basketId from the
            // params.
            Either.Right(
                LoadBookingResponse(
                    pnr = params.pnr,
                    basketId = params.basketId.orEmpty(),
                ),
            )
        }
    } catch (exception: Exception) {
        Either.Left(
            when (exception) {
                is HttpException -> {
                    exception.toLoadBookingFailure()
                }

                is SerializationException -> {
                    // This branch must stay before the IllegalArgumentException one. kotlinx
                    // SerializationException is a subclass of IllegalArgumentException, so
                    // otherwise decoding errors would be reported as EmptyParams.
                    LoadBookingFailure.UnknownFailure(
                        message = exception.message(),
                    )
                }

                is IllegalArgumentException -> {
                    // Any other IllegalArgumentException lands here, including one raised inside
                    // retrofitApiCall, not only the basketId check above.
                    LoadBookingFailure.EmptyParams
                }

                else -> {
                    LoadBookingFailure.UnknownFailure(
                        message = exception.message(),
                    )
                }
            },
        )
    }

    override suspend fun updateBasket(
        params: UpdateBasketParams,
    ): Either<UpdateBasketFailure, UpdateBasketResponse> = try {
        retrofitApiCall {
            // The service's return value is discarded.
            apiService.updateBasket(
                body = UpdateBasketRequest(
                    basketId = params.basketId,
                    currentStep = params.currentStep,
                    flowType = params.flowType.toString(),
                ),
            )
        }
        // Success means only that retrofitApiCall returned without throwing; the response object
        // carries no data.
        Either.Right(UpdateBasketResponse)
    } catch (exception: Exception) {
        Either.Left(
            when (exception) {
                is HttpException -> {
                    exception.toUpdateBasketFailure()
                }

                else -> {
                    UpdateBasketFailure.UnknownFailure(
                        message = exception.message(),
                    )
                }
            },
        )
    }

    override suspend fun getBasket(
        basketId: String,
    ): Either<GetBasketFailure, GetBasketResponse> = try {
        val getBasketResponse = retrofitApiCall {
            apiService.getBasket(
                basketId = basketId,
            )
        }

        // A null currency code is looked up as an empty string. The lookup runs before the passive
        // check, so it happens even when the result will be BasketPassiveFailure, and a database
        // exception ends in UnknownFailure.
        val currency = db.currencyEntityDao.getBy(
            getBasketResponse.dataDto.currencyCode.orEmpty(),
        )

        // A passive basket is reported by the service as a warning, not as an HTTP error
        val isSlaveBasket = getBasketResponse.warnings?.any { warning ->
            warning.code == "GET_BASKET_PASSIVE"
        } == true

        // If warnings is null, the safe call yields null, and null == true is false, so a response
        // without warnings or without the passive code gives Right. One matching warning is enough
        // for Left.
        if (isSlaveBasket) {
            Either.Left(GetBasketFailure.BasketPassiveFailure)
        } else {
            Either.Right(
                GetBasketResponse(
                    data = getBasketResponse.dataDto
                        .toBasketData(
                            currencyEntity = currency,
                        ),
                ),
            )
        }
    } catch (exception: Exception) {
        Either.Left(
            when (exception) {
                is HttpException -> {
                    exception.toGetBasketFailure()
                }

                is SerializationException -> {
                    // Here deserialization errors get their own failure type; in createBasket and
                    // updateBasket they fall through to UnknownFailure.
                    GetBasketFailure.JsonDeserializationFailure(
                        message = exception.message(),
                    )
                }

                else -> {
                    GetBasketFailure.UnknownFailure(
                        message = exception.message(),
                    )
                }
            },
        )
    }
}
