/*
 * Declares the Retrofit endpoints of the payment flow: listing the methods available for a basket,
 * processing or skipping payment, checking status, cancelling, adding and deleting split payments,
 * selecting a method and fetching external payment references. Every call is a suspend function
 * that returns a Retrofit Response, so a non-2xx status does not throw and the caller must inspect
 * it. Paths come from the private URL object and have no leading slash, so Retrofit resolves them
 * against the base URL of whichever Retrofit instance creates the service.
 */
package com.pellavan.app.shared.payment.data.data_source.remote.service

import com.pellavan.app.shared.payment.data.data_source.remote.model.AddSplitPaymentResponse
import com.pellavan.app.shared.payment.data.data_source.remote.model.CheckPaymentStatusResponse
import com.pellavan.app.shared.payment.data.data_source.remote.model.FetchMethodsAvailableResponse
import com.pellavan.app.shared.payment.data.data_source.remote.model.ProcessPaymentResponse
import com.pellavan.app.shared.payment.data.data_source.remote.model.ReferencesResponse
import com.pellavan.app.shared.payment.data.data_source.remote.service.request.GetExternalPaymentReferencesRequest
import com.pellavan.app.shared.payment.data.data_source.remote.service.request.add_split_payment.AddSplitPaymentRequest
import com.pellavan.app.shared.payment.data.data_source.remote.service.request.cancel.CancelPaymentRequest
import com.pellavan.app.shared.payment.data.data_source.remote.service.request.check_status.CheckPaymentStatusRequest
import com.pellavan.app.shared.payment.data.data_source.remote.service.request.delete_split_payment.DeleteSplitPaymentRequest
import com.pellavan.app.shared.payment.data.data_source.remote.service.request.process_payment.ProcessNoPaymentRequest
import com.pellavan.app.shared.payment.data.data_source.remote.service.request.process_payment.ProcessNoPaymentSimpleRequest
import com.pellavan.app.shared.payment.data.data_source.remote.service.request.process_payment.ProcessPaymentRequest
import com.pellavan.app.shared.payment.data.data_source.remote.service.request.select_payment_method.SelectPaymentMethodRequest
import kotlin.Unit
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PaymentApiService {

    @GET(URL.PAYMENT_METHODS_AVAILABLE)
    suspend fun fetchMethodsAvailable(
        @Query("basketId") basketId: String,
    ): Response<FetchMethodsAvailableResponse>

    /**
     * Three methods post to this same path and differ only in the request body type, so the method
     * chosen decides which JSON shape the server receives.
     */
    @POST(URL.PAYMENT_PROCESS)
    suspend fun processPayment(
        @Body request: ProcessPaymentRequest
    ): Response<ProcessPaymentResponse>

    @POST(URL.PAYMENT_PROCESS)
    suspend fun processNoPayment(
        @Body request: ProcessNoPaymentRequest
    ): Response<ProcessPaymentResponse>

    @POST(URL.PAYMENT_PROCESS)
    suspend fun processNoPaymentSimple(
        @Body request: ProcessNoPaymentSimpleRequest
    ): Response<ProcessPaymentResponse>

    /**
     * The status check sends its parameters in a POST body rather than as query parameters.
     */
    @POST(URL.CHECK_STATUS)
    suspend fun checkStatus(
        @Body request: CheckPaymentStatusRequest
    ): Response<CheckPaymentStatusResponse>

    /**
     * Response<Unit> discards any response body, so only the status and headers report the
     * outcome.
     */
    @POST(URL.CANCEL_PAYMENT)
    suspend fun cancel(
        @Body request: CancelPaymentRequest
    ): Response<Unit>

    @POST(URL.ADD_SPLIT_PAYMENT)
    suspend fun addSplitPayment(
        @Body request: AddSplitPaymentRequest
    ): Response<AddSplitPaymentResponse>

    /**
     * Unlike the other paths here, this one starts with the "vb" segment, as the balance endpoint
     * of the VivaCash service does.
     */
    @POST(URL.EXTERNAL_PAYMENT_REFERENCES)
    suspend fun getExternalPaymentReferences(
        @Body request: GetExternalPaymentReferencesRequest
    ): Response<ReferencesResponse>

    @POST(URL.DELETE_SPLIT_PAYMENT)
    suspend fun deleteSplitPayment(
        @Body request: DeleteSplitPaymentRequest
    ): Response<Unit>

    @POST(URL.SELECT_PAYMENT_METHOD)
    suspend fun selectPaymentMethod(
        @Body request: SelectPaymentMethodRequest
    ): Response<Unit>

    /**
     * Annotation arguments must be compile-time constants, and making the object private keeps
     * these paths visible only inside this interface.
     */
    private object URL {
        const val PAYMENT_METHODS_AVAILABLE: String = "v1/payment/methodsavailable"
        const val PAYMENT_PROCESS: String = "v1/payment/process"
        const val CHECK_STATUS: String = "v1/payment/checkstatus"
        const val CANCEL_PAYMENT: String = "v1/payment/cancel"
        const val ADD_SPLIT_PAYMENT: String = "v1/payment/addsplitpayment"
        const val EXTERNAL_PAYMENT_REFERENCES: String = "vb/v1/externalpayment/references"
        const val DELETE_SPLIT_PAYMENT: String = "v1/payment/deletesplitpayment"
        const val SELECT_PAYMENT_METHOD: String = "v1/payment/selectmethod"
    }
}
