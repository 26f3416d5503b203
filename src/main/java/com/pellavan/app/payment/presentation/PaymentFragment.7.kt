package com.pellavan.app.payment.presentation

import android.view.View
import androidx.lifecycle.Observer
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.basket.domain.entity.BasketData
import com.pellavan.app.enumerations.presentation.ParameterKeyType
import com.pellavan.app.enumerations.presentation.PaymentType
import com.pellavan.app.extension.roundTo
import com.pellavan.app.payment_methods.domain.entity.PaymentMethod
import com.pellavan.app.shared.payment.domain.entity.BankOptionInput
import com.pellavan.app.shared.payment.domain.entity.CardHolderAddress
import com.pellavan.app.shared.payment.domain.entity.CardHolderContact
import com.pellavan.app.shared.payment.domain.entity.CardHolderName
import com.pellavan.app.shared.payment.domain.entity.CardPayment
import com.pellavan.app.shared.payment.domain.entity.Installment
import com.pellavan.app.shared.payment.domain.entity.NewCard
import com.pellavan.app.shared.payment.domain.entity.Parameters
import com.pellavan.app.shared.payment.domain.useCase.addSplitPayment.AddSplitPaymentParams
import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentFailure
import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentParams
import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentResponse
import dev.bralevik.libs.core.presentation.Status

/**
 * Each payment path sends one request and observes its LiveData on viewLifecycleOwner, so the
 * observer is removed when the fragment's view is destroyed.
 */
class PaymentFragment : BaseFragment(){
    
    private var installment: Installment? = null
    
    private var bankName: String? = null
    
    /**
     * When set, this value is the wallet amount sent in a split payment, ahead of the total from
     * the balance response.
     */
    private var vivaCashBalance: Double? = null
    
    /**
     * When null, stored-card paths use the first saved payment method instead.
     */
    private var paymentMethodSavedSelect: PaymentMethod? = null
    /**
     * Reads everything from the view model's latest responses. With no create-basket response, the
     * basket id is sent as an empty string.
     */
    private fun executePaymentWithVivaCashAndStoredCard(view: View){
        executePaymentWithVivaCashAndStoredCard(
            paymentMethodSavedSelect,
            paymentViewModel.getPaymentMethodsResponse?.paymentMethods,
            paymentViewModel.getBasketResponse?.data,
            paymentViewModel.createBasketResponse?.basketId?:"",
            installment,
            bankName,
            view
        )
    }
    
    private fun executePaymentWithNewCard(
        addNewCardModel: NewCard,
        basketData: BasketData?,
        basketId: String,
        installment: Installment?,
        bankName: String?,
        view: View
    ){
        // With no installment, or a one-month installment, no bank option is sent. Otherwise the
        // bank name and month count go along, e.g. a 6-month plan sends installments = 6.
        paymentViewModel.processPaymentAsLiveData(ProcessPaymentParams(
            basketId=basketId,
            payment=PaymentType.CARD_PAYMENT,
            cardHolderName=CardHolderName(
                addNewCardModel.cardHolderName.firstName,
                addNewCardModel.cardHolderName.lastName
            ),
            cardHolderContact=CardHolderContact(
                addNewCardModel.cardHolderContact?.email ?: "",
                addNewCardModel.cardHolderContact?.phoneNumber ?: ""
            ),
            cardHolderAddress=CardHolderAddress(
                address=addNewCardModel.cardHolderAddress?.street,
                city=addNewCardModel.cardHolderAddress?.city,
                countryCode=addNewCardModel.cardHolderAddress?.countryCode,
                postalCode=addNewCardModel.cardHolderAddress?.postal,
                state=addNewCardModel.cardHolderAddress?.stateCode
            ),
            card=addNewCardModel.cardPayload,
            saveCard=addNewCardModel.storeCard,
            bankOptionInput=if (installment == null || installment.months == 1) null else BankOptionInput(
                name=bankName,
                installments=installment.months
            ),
            amount=if (installment == null || installment.months == 1) basketData?.totalBalance?.amount ?: 0.0.roundTo(2) else
                (basketData?.totalBalance?.amount ?: (0.0+installment.fee.amount)).roundTo(2),
            currency=basketData?.currency?.code ?: paymentViewModel.sharedPreferencesManager.currency,
            parameters = listOf(
                Parameters(
                    key = ParameterKeyType.TRANSACTION_ID,
                    value = basketData?.transactionId
                )
            )
        )).observe(viewLifecycleOwner,getProcessPayment(PaymentType.CARD_PAYMENT,basketData, view))
    }
    
    /**
     * Pays one basket with two sources: the wallet part (amount and token) and the new card, sent
     * in one split request.
     */
    private fun executePaymentWithVivaCashAndNewCard(
        addNewCardModel: NewCard,
        basketData: BasketData?,
        basketId: String,
        installment: Installment?,
        bankName: String?,
        view: View
    ) {
        // The wallet amount comes from vivaCashBalance first, then the balance response total,
        // then 0.0. For example, a null vivaCashBalance and a wallet total of 500.0 send 500.0.
        val amount = vivaCashBalance
            ?: (paymentViewModel.getBalanceResponse?.wallet?.transaction?.total)
            ?:0.0
        // An empty token is sent when there is no balance response or it has no token.
        val token = (paymentViewModel.getBalanceResponse?.wallet?.transaction?.token)?:""
        // Unlike the card-only path, installment and bank are passed as given, including for a
        // one-month plan.
        paymentViewModel.vivaCashSplitPaymentWithCardPaymentAsLiveData(AddSplitPaymentParams(
            basketId = basketId,
            payment = PaymentType.VIVA_CASH,
            amount = amount,
            token = token,
            currency = basketData?.currency?.code ?: paymentViewModel.sharedPreferencesManager.currency,
            transactionId = basketData?.transactionId ?: "",
            card = CardPayment(
                cardHolderName = CardHolderName(
                    firstName = addNewCardModel.cardHolderName.firstName,
                    lastName = addNewCardModel.cardHolderName.lastName
                ),
                cardHolderContact = CardHolderContact(
                    email = addNewCardModel.cardHolderContact?.email?:"",
                    phoneNumber = addNewCardModel.cardHolderContact?.phoneNumber?:""
                ),
                cardHolderAddress = CardHolderAddress(
                    address = addNewCardModel.cardHolderAddress?.street,
                    city = addNewCardModel.cardHolderAddress?.city,
                    countryCode = addNewCardModel.cardHolderAddress?.countryCode,
                    postalCode = addNewCardModel.cardHolderAddress?.postal,
                    state = addNewCardModel.cardHolderAddress?.stateCode
                ),
                card = addNewCardModel.cardPayload,
                saveCard = addNewCardModel.storeCard
            ),
            installment = installment,
            bank = bankName
        )).observe(viewLifecycleOwner, vivaCashSplitPaymentWithCardPayment(view))
    }
    private fun executePaymentCardSaved(
        paymentMethodSavedSelect: PaymentMethod?,
        paymentMethodsSaved: List<PaymentMethod>?,
        basketData: BasketData?,
        basketId: String,
        installment: Installment?,
        bankName: String?,
        view: View
    ) {
        // With no saved methods the call returns without sending a request, so no observer fires
        // and nothing is reported.
        if(paymentMethodsSaved.isNullOrEmpty()) return
        // An explicit selection takes priority. Otherwise the first saved method is charged.
        if (paymentMethodSavedSelect == null){
            executeStoredPayment(
                paymentMethodsSaved?.firstOrNull(),
                basketData,
                basketId,
                installment,
                bankName,
                view
            )
        }else{
            executeStoredPayment(
                paymentMethodSavedSelect,
                basketData,
                basketId,installment,
                bankName,
                view
            )
        }
    }
    
    private fun executePaymentWithVivaCashAndStoredCard(
        paymentMethodSavedSelect: PaymentMethod?,
        paymentMethodsSaved: List<PaymentMethod>?,
        basketData: BasketData?,
        basketId: String,
        installment: Installment?,
        bankName: String?,
        view: View
    ){
        // Same guard as the card-only stored path: an empty or null list sends nothing.
        if(paymentMethodsSaved.isNullOrEmpty()) return
        if (paymentMethodSavedSelect == null){
            executePaymentWithVivaCashAndStoredPayment(
                paymentMethodsSaved?.firstOrNull(),
                basketData,
                basketId,
                installment,
                bankName,
                view
            )
        }else{
            executePaymentWithVivaCashAndStoredPayment(
                paymentMethodSavedSelect,
                basketData,
                basketId,
                installment,
                bankName,
                view
            )
        }
    }
    
    /**
     * Charges a saved method using its key plus the CVV held in the view model. saveCard is always
     * true here.
     */
    private fun executeStoredPayment(
        paymentMethodsSave: PaymentMethod?,
        basketData: BasketData?,
        basketId: String,
        installment: Installment?,
        bankName: String?,
        view: View
    ){
        // Through string templates, a null method gives the text "null" as the key inside the
        // JSON.
        paymentViewModel.processPaymentAsLiveData(ProcessPaymentParams(
            basketId=basketId,
            payment = PaymentType.STORED_PAYMENT,
            // Stored card payload: saved payment key and CVV as JSON
            card = "{\"storedPaymentKey\":\"${paymentMethodsSave?.key}\",\"cvv\":\"${paymentViewModel.cvv}\"}",
            saveCard = true,
            bankOptionInput=if (installment == null || installment.months == 1) null else BankOptionInput(
                name=bankName,
                installments=installment.months
            ),
            amount=if (installment == null || installment.months == 1) basketData?.totalBalance?.amount
                    ?: 0.0.roundTo(2) else (basketData?.totalBalance?.amount
                ?:(0.0+installment.fee.amount)).roundTo(2),
            currency=basketData?.currency?.code ?: paymentViewModel.sharedPreferencesManager.currency,
            parameters = listOf(
                Parameters(
                    key = ParameterKeyType.TRANSACTION_ID,
                    value = basketData?.transactionId
                )
            )
        )
        ).observe(viewLifecycleOwner, getProcessPayment(PaymentType.STORED_PAYMENT,basketData, view))
    }
    
    /**
     * The stored-card split sends the method key as paymentIssuer and the CVV directly, with no
     * card payload.
     */
    private fun executePaymentWithVivaCashAndStoredPayment(
        paymentMethodsSave: PaymentMethod?,
        basketData: BasketData?,
        basketId: String,
        installment: Installment?,
        bankName: String?,
        view: View
    ){
        val amount = vivaCashBalance
            ?: (paymentViewModel.getBalanceResponse?.wallet?.transaction?.total)
            ?:0.0
        val token = (paymentViewModel.getBalanceResponse?.wallet?.transaction?.token)?:""
        paymentViewModel.vivaCashSplitPaymentWithStoredPaymentAsLiveData(
            addSplitPaymentParams = AddSplitPaymentParams(
            basketId = basketId,
            payment = PaymentType.VIVA_CASH,
            amount = amount,
            token = token,
            currency = basketData?.currency?.code ?: paymentViewModel.sharedPreferencesManager.currency,
            transactionId = basketData?.transactionId?: "",
            cvv = paymentViewModel.cvv,
            paymentIssuer = paymentMethodsSave?.key,
            installment = installment,
            bank = bankName
        )
        ).observe(viewLifecycleOwner,vivaCashSplitPaymentWithStoredPayment(view))
    }
    
    /**
     * Sends the basket total, or 0.0 without basket data, with no card or bank option.
     */
    private fun executeNoPayment(basketData: BasketData?, basketId: String, view: View){
        paymentViewModel.processPaymentAsLiveData(
            addPaymentParams = ProcessPaymentParams(
            basketId=basketId,
            payment = PaymentType.NO_PAYMENT,
            amount=(basketData?.totalBalance?.amount ?: 0.0.roundTo(2)),
            currency=basketData?.currency?.code ?: paymentViewModel.sharedPreferencesManager.currency,
            parameters = listOf(Parameters(key = ParameterKeyType.TRANSACTION_ID, value = basketData?.transactionId))
        )).observe(viewLifecycleOwner,getProcessPayment(PaymentType.NO_PAYMENT,basketData, view))
    }
    
    /**
     * Builds a new Observer per call, capturing the payment type, basket data and view, so each
     * request reports its own context to getProcessPaymentLambda.
     */
    private fun getProcessPayment(paymentType: PaymentType, basketData: BasketData?, view: View)=Observer<Status<ProcessPaymentFailure, ProcessPaymentResponse>> {status->
        getProcessPaymentLambda(view = view, this,basketData,paymentType,status)
    }
}
