/*
 * Defines the ways fetching passenger rules can fail as cases of the library Failure type; every
 * case except InvalidParams also implements one of the app's shared failure interfaces, letting
 * common handlers treat it by kind.
 */
package com.pellavan.app.passengers.domain.useCase.fetchPassengerRules

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure

import dev.bralevik.libs.core.domain.Failure

sealed class FetchPassengerRulesFailure: Failure() {
    object InvalidParams: FetchPassengerRulesFailure()
    object NetworkConnectionFailure: FetchPassengerRulesFailure(), NetworkFailure
    /**
     * code and message override the HttpFailure members.
     */
    data class ServerFailure(override val code: Int, override val message: String): FetchPassengerRulesFailure(), HttpFailure
    data class JsonDeserializationFailure(override val message: String): FetchPassengerRulesFailure(), JsonDataFailure
    data class UnknownFailure(override val message: String): FetchPassengerRulesFailure(), DefaultFailure
}
