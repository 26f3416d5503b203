package com.pellavan.app.payment.presentation.cash_payment

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.shared.payment.domain.entity.CashPaymentReference
import com.pellavan.app.shared.payment.domain.entity.enumerations.CashPaymentGroup
import com.pellavan.app.shared.payment.domain.useCase.getExternalPaymentReferences.GetReferencesParams
import com.pellavan.app.shared.payment.domain.useCase.getExternalPaymentReferences.GetReferencesResponse
import com.pellavan.app.shared.payment.domain.useCase.getExternalPaymentReferences.GetReferencesUseCase
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import dev.bralevik.libs.core.domain.Either
import kotlinx.coroutines.Dispatchers
import org.koin.core.context.GlobalContext

/**
 * The store references of the booking being paid (the basket's record locator), for a cash page:
 * the answer and the reference of [group], or nothing when the booking has none.
 */
internal fun Fragment.cashReference(group: CashPaymentGroup): LiveData<Pair<GetReferencesResponse, CashPaymentReference>?> =
    liveData(Dispatchers.IO) {
        val koin = GlobalContext.get()
        val pnr = koin.get<GetBasket>().getBasketResponse?.data?.travel?.pnr.orEmpty()
        val answer = koin.get<GetReferencesUseCase>().run(GetReferencesParams(pnr, false, koin.get<SharedPreferencesManager>().language))
        emit((answer as? Either.Right)?.b?.let { refs -> refs.cashPaymentReferences.firstOrNull { it.group == group }?.let { refs to it } })
    }
