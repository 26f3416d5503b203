/*
 * Backs the payment-completed screen by combining seven use-case interfaces through Kotlin
 * delegation, so callers reach their members directly on this view model. It holds LiveData for
 * text copies and loyalty point totals, and decides once, at construction, whether the account has
 * accepted the loyalty terms.
 */
package com.pellavan.app.payment.presentation.paymentCompleted

import androidx.lifecycle.MutableLiveData

import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.contentful.presentation.getServices.GetServices
import com.pellavan.app.doters.data.DotersInfoType
import com.pellavan.app.enumerations.presentation.TermsType
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull
import com.pellavan.app.shared.payment.presentation.paymentFlow.PaymentFlow

class PaymentCompletedViewModel(
    fetchAccountInfo: FetchAccountInfo,
    getBasket: GetBasket,
    getCopies: GetCopies,
    getBookingFull: GetBookingFull,
    getMessages: GetMessages,
    getServices: GetServices,
    paymentFlow: PaymentFlow,
) : BaseViewModel(),
    FetchAccountInfo by fetchAccountInfo,
    GetBasket by getBasket,
    GetCopies by getCopies,
    GetBookingFull by getBookingFull,
    GetMessages by getMessages,
    GetServices by getServices,
    PaymentFlow by paymentFlow {

    /**
     * Neither of the two copy holders is written in this class.
     */
    var copiesLiveData: MutableLiveData<List<Copy>> = MutableLiveData()
    var copies: List<Copy> = listOf()

    var totalDoters: MutableLiveData<Double> = MutableLiveData()
    var earnedDoters: MutableLiveData<Double> = MutableLiveData()
    var dotersType: MutableLiveData<DotersInfoType> = MutableLiveData()
    /**
     * Starts as false, so the section stays hidden until it is set; the other holders start with
     * no value.
     */
    var dotersVisibility: MutableLiveData<Boolean> = MutableLiveData(false)
    var acceptedTerms: Boolean

    /**
     * Runs once, when the view model is built, so later changes to the account info do not update
     * acceptedTerms. A null response or no LOYALTY term gives false, and a LOYALTY term with
     * promptTerms true also gives false.
     */
    init {
        val term = fetchAccountInfoResponse?.accountInformation?.terms?.find {
            it.type == TermsType.LOYALTY
        }

        // Loyalty terms count as accepted when present and no longer prompting
        acceptedTerms = term != null && !term.promptTerms
    }
}
