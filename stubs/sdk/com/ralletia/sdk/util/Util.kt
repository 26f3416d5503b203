// Stands in for utilities of the pay-monthly (Uplift-style) SDK (com.ralletia.sdk.util), which no registry serves:
// the scheduler callbacks are observed on (the main thread), the trip's normalizer and localizer, addTo.
package com.ralletia.sdk.util

import android.os.Handler
import android.os.Looper
import com.ralletia.sdk.model.priv.TripInfo
import com.ralletia.sdk.model.pub.ULPMTripInfo
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale

internal class SchedulerProvider {
    fun observeScheduler(): Scheduler = main

    private companion object {
        val main: Scheduler = Schedulers.from { Handler(Looper.getMainLooper()).post(it) }
    }
}

internal object TripInfoLocalizer {
    /** The stand-in's trip holds nothing written in a language (amounts only), so it is kept as it is. */
    fun localize(tripInfo: ULPMTripInfo, @Suppress("UNUSED_PARAMETER") locale: Locale): ULPMTripInfo = tripInfo
}

internal object TripInfoNormalizer {
    fun normalize(tripInfo: ULPMTripInfo): TripInfo = TripInfo(orderAmount = tripInfo.orderAmount)
}

internal fun Disposable.addTo(disposables: CompositeDisposable): Disposable = apply { disposables.add(this) }
