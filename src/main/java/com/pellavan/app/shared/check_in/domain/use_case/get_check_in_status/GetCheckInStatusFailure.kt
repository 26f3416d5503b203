/*
 * Lists every way a status read can fail; because the class is sealed, a when over it can be
 * exhaustive without an else branch.
 */
package com.pellavan.app.shared.check_in.domain.use_case.get_check_in_status

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure
import dev.bralevik.libs.core.domain.Failure

sealed class GetCheckInStatusFailure : Failure() {
    /**
     * The tag defaults to CONNECTION_ERROR, so callers can create this case with no arguments.
     */
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : GetCheckInStatusFailure(), NetworkFailure
    /**
     * toGetCheckInStatusFailure fills this from an HttpException's status code and error message.
     */
    data class ServerFailure(override val code: Int, override val message: String) : GetCheckInStatusFailure(), HttpFailure
    data class JsonDeserializationFailure(override val message: String) : GetCheckInStatusFailure(), JsonDataFailure
    data class UnknownFailure(override val message: String) : GetCheckInStatusFailure(), DefaultFailure
}
