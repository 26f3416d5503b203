/*
 * Declares the payment endpoints as Retrofit suspend functions: one GET for the methods available
 * for a basket, and POSTs that each send a request object as the serialized body. Every function
 * returns Retrofit's Response wrapper, so a non-2xx reply comes back as a Response with an error
 * body instead of throwing, and callers must check it themselves. The calls typed Response<Unit>
 * carry no payload the caller reads on success. Paths sit in a private object, so they are
 * reachable only through these annotations.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.service

import com.pellavan.app.shared.payment.data.dataSource.remote.model.AddSplitPaymentResponse
import com.pellavan.app.shared.payment.data.dataSource.remote.model.CheckPaymentStatusResponse
import com.pellavan.app.shared.payment.data.dataSource.remote.model.FetchMethodsAvailableResponse
import com.pellavan.app.shared.payment.data.dataSource.remote.model.ProcessPaymentResponse
import com.pellavan.app.shared.payment.data.dataSource.remote.model.ReferencesResponse
import com.pellavan.app.shared.payment.data.dataSource.remote.service.request.GetExternalPaymentReferencesRequest
import com.pellavan.app.shared.payment.data.dataSource.remote.service.request.addSplitPayment.AddSplitPaymentRequest
import com.pellavan.app.shared.payment.data.dataSource.remote.service.request.cancel.CancelPaymentRequest
import com.pellavan.app.shared.payment.data.dataSource.remote.service.request.checkStatus.CheckPaymentStatusRequest
import com.pellavan.app.shared.payment.data.dataSource.remote.service.request.deleteSplitPayment.DeleteSplitPaymentRequest
import com.pellavan.app.shared.payment.data.dataSource.remote.service.request.processPayment.ProcessNoPaymentRequest
import com.pellavan.app.shared.payment.data.dataSource.remote.service.request.processPayment.ProcessNoPaymentSimpleRequest
import com.pellavan.app.shared.payment.data.dataSource.remote.service.request.processPayment.ProcessPaymentRequest
import com.pellavan.app.shared.payment.data.dataSource.remote.service.request.selectPaymentMethod.SelectPaymentMethodRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

@Suppress("TooManyFunctions")
interface PaymentApiService {

    @GET(URL.PAYMENT_METHODS_AVAILABLE)
    suspend fun fetchMethodsAvailable(
        @Query("basketId") basketId: String?,
    ): Response<FetchMethodsAvailableResponse>

    @Suppress("LongParameterList")
    @POST(URL.PAYMENT_PROCESS)
    suspend fun processPayment(
        @Body request: ProcessPaymentRequest
    ): Response<ProcessPaymentResponse>

    @POST(URL.CHECK_STATUS)
    suspend fun checkStatus(@Body request: CheckPaymentStatusRequest): Response<CheckPaymentStatusResponse>

    @POST(URL.CANCEL_PAYMENT)
    suspend fun cancel(@Body request: CancelPaymentRequest): Response<Unit>

    @POST(URL.ADD_SPLIT_PAYMENT)
    suspend fun addSplitPayment(@Body request: AddSplitPaymentRequest): Response<AddSplitPaymentResponse>

    @POST(URL.SELECT_PAYMENT_METHOD)
    suspend fun selectPaymentMethod(@Body request: SelectPaymentMethodRequest): Response<Unit>

    @POST(URL.DELETE_SPLIT_PAYMENT)
    suspend fun deleteSplitPayment(@Body request: DeleteSplitPaymentRequest): Response<Unit>

    /**
     * processNoPayment and processNoPaymentSimple post to the same path as processPayment; the
     * three differ only in the request type serialized into the body, and all decode a
     * ProcessPaymentResponse.
     */
    @POST(URL.PAYMENT_PROCESS)
    suspend fun processNoPayment(@Body request: ProcessNoPaymentRequest): Response<ProcessPaymentResponse>

    @POST(URL.PAYMENT_PROCESS)
    suspend fun processNoPaymentSimple(@Body request: ProcessNoPaymentSimpleRequest): Response<ProcessPaymentResponse>

    @POST(URL.EXTERNAL_PAYMENT_REFERENCES)
    suspend fun getExternalPaymentReferences(@Body request: GetExternalPaymentReferencesRequest): Response<ReferencesResponse>

    /**
     * Paths have no leading slash, so Retrofit resolves them relative to the base URL of whichever
     * Retrofit instance builds this service, keeping any path segment that base URL ends with.
     */
    private object URL {
        const val PAYMENT_METHODS_AVAILABLE = "v1/payment/methodsavailable"
        const val PAYMENT_PROCESS = "v1/payment/process"
        const val CHECK_STATUS = "v1/payment/checkstatus"
        const val CANCEL_PAYMENT = "v1/payment/cancel"
        const val ADD_SPLIT_PAYMENT = "v1/payment/addsplitpayment"
        const val SELECT_PAYMENT_METHOD = "v1/payment/selectmethod"
        const val DELETE_SPLIT_PAYMENT = "v1/payment/deletesplitpayment"
        // Unlike the other paths, this one starts with vb/ before the version segment, so it lands
        // under a different prefix of the same base URL.
        const val EXTERNAL_PAYMENT_REFERENCES = "vb/v1/externalpayment/references"
    }
}
