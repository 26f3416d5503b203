package com.pellavan.app.upliftUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.base.tools.liveData.SingleEvent
import com.pellavan.app.base.viewsExtensions.json
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import com.ralletia.sdk.ULUpliftSDK
import com.ralletia.sdk.model.pub.ULCheckoutCallback
import com.ralletia.sdk.model.pub.ULPMPrice
import com.ralletia.sdk.model.pub.ULPMTripInfo
import com.ralletia.sdk.model.pub.ULPMVirtualCard
import dev.bralevik.libs.core.domain.onRight
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import org.koin.core.component.inject

/**
 * Pay monthly on the payment screen. With UPLIFT_SETTINGS enabled and the SDK started, the SDK is
 * asked for the monthly offer of the amount to pay; its checkout gives the virtual card the booking
 * is paid with, and the booking's record locator is then handed back to the SDK to confirm the order
 * it financed. With the flag off or the SDK not started nothing is offered or sent.
 */
class UpliftViewModel : BaseViewModel(), ULCheckoutCallback {

    private val fetchMaintenance: FetchMaintenance by inject()

    private val monthlyOfferLiveData = MutableLiveData<Double?>()

    /** The monthly payment offered for the amount asked (null: pay monthly not offered). */
    val monthlyOffer: LiveData<Double?> = monthlyOfferLiveData

    private val virtualCardLiveData = MutableLiveData<SingleEvent<ULPMVirtualCard>>()

    /** The virtual card each checkout gives. */
    val virtualCard: LiveData<SingleEvent<ULPMVirtualCard>> = virtualCardLiveData

    var confirmedPnr: String? = null
        private set

    private var offerJob: Job? = null

    /** Asks the offer for [amount]; an ask still waiting for the settings is dropped, so the last amount's offer is the one shown. */
    fun prepareOffer(amount: Double) {
        offerJob?.cancel()
        offerJob = viewModelScope.launch(Dispatchers.IO) {
            var enabled = false
            fetchMaintenance.fetchMaintenanceAsEither().onRight {
                enabled = runCatching {
                    json.decodeFromString(UpliftSettings.serializer(), it.maintenanceCatalog.upliftSettings).isEnabled
                }.getOrDefault(false)
            }
            if (!enabled || !UpliftSdkInitializer.isInitialized) {
                monthlyOfferLiveData.postValue(null)
                return@launch
            }
            ensureActive()
            val cents = (amount * 100).roundToInt()
            ULUpliftSDK.setCheckoutCallback(this@UpliftViewModel)
            ULUpliftSDK.prepareOffer(ULPMTripInfo(cents), ULPMPrice(PRICE_ID, cents))
        }
    }

    fun checkout() = ULUpliftSDK.checkout()

    fun sendConfirmationPnr(pnr: String) {
        if (UpliftSdkInitializer.isInitialized) {
            confirmedPnr = pnr
            ULUpliftSDK.confirmOrder(pnr)
        }
    }

    override fun offerStatusReceived(available: Boolean, monthlyPaymentAmount: Int?) {
        monthlyOfferLiveData.postValue(if (available && monthlyPaymentAmount != null) monthlyPaymentAmount / 100.0 else null)
    }

    override fun virtualCardReceived(virtualCard: ULPMVirtualCard) {
        virtualCardLiveData.postValue(SingleEvent(virtualCard))
    }

    override fun onError(error: String) {
        monthlyOfferLiveData.postValue(null)
    }

    override fun viewCreated() {}

    override fun viewDestroyed() {}

    override fun onCleared() {
        ULUpliftSDK.setCheckoutCallback(null)
        super.onCleared()
    }

    private companion object {
        const val PRICE_ID = "booking"
    }
}
