/*
 * Turns a Retrofit HttpException into each use case's ServerFailure. JvmName fixes the Java class
 * name under which these top-level functions are seen.
 */
@file:JvmName("HttpException_ExtensionKt")

package com.pellavan.app.passengers.data.dataSource.remote.service.failure

import com.pellavan.app.httpclient.retrofit.extension.errorMessage
import com.pellavan.app.passengers.domain.useCase.fetchPassengerRules.FetchPassengerRulesFailure
import com.pellavan.app.passengers.domain.useCase.savePassengers.SavePassengersFailure
import retrofit2.HttpException

/** Every status keeps its code and message in ServerFailure. */
internal fun HttpException.toFetchPassengerRulesFailure(): FetchPassengerRulesFailure =
    FetchPassengerRulesFailure.ServerFailure(code(), errorMessage())

/**
 * Same mapping for saving; code() is the HTTP status, for example 404.
 */
internal fun HttpException.toSavePassengersFailure(): SavePassengersFailure =
    SavePassengersFailure.ServerFailure(code(), errorMessage())
