package com.pellavan.app.payment.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pellavan.app.payment_methods.domain.entity.PaymentMethod
import com.pellavan.app.shared.payment.domain.entity.Installment
import com.pellavan.app.shared.payment.domain.entity.NewCard

/** What the payment activity's screens share: the new card, the chosen stored card, the deferred plan and the VivaCash switch. */
class PaymentSharedViewModel : ViewModel() {

    val card = MutableLiveData<NewCard?>()
    val storeCardSelect = MutableLiveData<PaymentMethod?>()
    val installment = MutableLiveData<Installment?>()
    val bankName = MutableLiveData<String?>()

    /** Set once the stored cards were fetched, so the payment screen asks for them only once. */
    var retrievedStoredCards = false

    private val vivaCashEnabled = MutableLiveData(false)

    fun isVivaCashEnabled(): LiveData<Boolean> = vivaCashEnabled

    fun setIsVivaCashEnabled(enabled: Boolean) {
        vivaCashEnabled.value = enabled
    }

    fun setStoreCardSelect(paymentMethod: PaymentMethod) {
        storeCardSelect.value = paymentMethod
    }

    fun setInstallmentAndBankName(installment: Installment?, bankName: String?) {
        this.installment.value = installment
        this.bankName.value = bankName
    }
}
