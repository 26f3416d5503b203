/*
 * Backs a modal that offers upgrading a booking to its light (BL) bundles. It reads responses held
 * by the booking, basket and bundle delegates supplied through viewModelParams. From these it
 * derives a rounded-up total price and the passenger count, loads a gallery image and adds the
 * bundles to the basket. After a successful add, the booking is fetched again unless payment is
 * required.
 */
package com.pellavan.app.selectBundles.presentation.upgradeAdviceModal

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.garvitro.network_android.data.dataSource.SystemNetworkConnection
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.bundles.domain.entity.bundles.Bundle
import com.pellavan.app.bundles.domain.useCase.addBundles.AddBundlesParams
import com.pellavan.app.bundles.domain.useCase.addBundles.AddBundlesResponse
import com.pellavan.app.bundles.presentation.addBundles.AddBundles
import com.pellavan.app.bundles.presentation.chooseBundle.ChooseBundle
import com.pellavan.app.bundles.presentation.getAvailableBundles.GetAvailableBundles
import com.pellavan.app.basket.domain.use_case.update_basket.UpdateBasketParams
import com.pellavan.app.enumerations.presentation.BundleType
import com.pellavan.app.enumerations.presentation.FlowType
import com.pellavan.app.extension.orZero
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.selectBundles.presentation.upgradeAdviceModal.model.UpgradeAdviceViewModelParams
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullParams
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull
import com.pellavan.app.shared.payment.presentation.paymentFlow.PaymentFlow
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import org.koin.core.component.inject
import kotlin.math.ceil

class UpgradeAdviceViewModel(val viewModelParams: UpgradeAdviceViewModelParams) : BaseViewModel(),
    GetBookingFull by viewModelParams.getBookingFull,
    CreateBasket by viewModelParams.createBasket,
    GetAvailableBundles by viewModelParams.getAvailableBundles,
    AddBundles by viewModelParams.addBundles,
    ChooseBundle by viewModelParams.chooseBundle,
    PaymentFlow by viewModelParams.paymentFlow {

    val network: SystemNetworkConnection by inject()

    companion object {
        const val STATIC_IMAGES_GALLERY = "STATIC_IMAGES_GALLERY"
        const val TITLE_IMAGE_UPGRADE_ZERO = "BOOKER-IMG-UPGRADE-ZERO"
    }

    /**
     * Lazy, so it keeps whatever the booking response held on first read and ignores later
     * changes.
     */
    val currency by lazy { getBookingFullResponse?.data?.currency }

    /**
     * Also fixed at first read; a missing response or bundle list gives an empty list.
     */
    val lightBundles: List<Bundle> by lazy {
        getAvailableBundlesResponse?.bundles?.filter { it.bundleType == BundleType.BL }.orEmpty()
    }

    /**
     * Evaluated once at construction, not lazily; a null passenger list makes this false.
     */
    val bookingHasOnePassenger = getBookingFullResponse?.data?.passengers?.size == 1

    /**
     * Recomputed on each read; missing amounts count as zero, e.g. 12.30 + 8.10 = 20.40 rounds up
     * to 21.0 before formatting for the saved language.
     */
    val upsellPrice: String get() = ceil(lightBundles.sumOf { it.price?.amount.orZero() }).toMoneyFormatWithCommaDecimalValidator(sharedPreferencesManager.language)

    /**
     * A getter, so every access builds a new LiveData and queries the gallery again.
     */
    val luggageImage: LiveData<String>
        get() = liveData(Dispatchers.IO) {
            // Falls back to an empty url when the gallery can't be loaded or has no matching image
            var image = ""
            val result = viewModelParams.getItemsGroupUseCase.run(
                arrayOf(STATIC_IMAGES_GALLERY)
            )
            result.onRight { response ->
                image = response.listOfItemGroup.firstOrNull()?.media?.firstOrNull { it.title == TITLE_IMAGE_UPGRADE_ZERO }?.url.orEmpty()
                emit(image)
            }
            result.onLeft { _ ->
                emit(image)
            }
        }


    /**
     * Emits Loading, then exactly one of Failed or Done.
     */
    fun upgradeToLightBundle(): LiveData<Status<Failure, AddBundlesResponse>> = liveData(Dispatchers.IO) {
        emit(Status.Loading())

        val basketId = createBasketResponse?.basketId.orEmpty()
        // Filters the current bundle response again instead of using lightBundles, so it does not
        // depend on that lazy snapshot.
        val bundles = getAvailableBundlesResponse?.bundles?.filter { it.bundleType == BundleType.BL }.orEmpty()
        val params = AddBundlesParams(
            basketId,
            bundles,
            false
        )

        val paramsBasket = UpdateBasketParams(
            createBasketResponse?.basketId.orEmpty(),
            null,
            FlowType.MANAGE
        )

        // One call carries both the bundle parameters and the basket update parameters for the
        // same basket id.
        addBundleWithUpdateBasket(params, paramsBasket)
            .onLeft { failure -> emit(Status.Failed(failure)) }
            .onRight { response ->
                reloadBookingFull(response.requiredProcessPayment)
                emit(Status.Done(response))
            }
    }

    // Refreshes the booking only when no payment is pending and the booking can be looked up again
    private suspend fun reloadBookingFull(requiredProcessPayment: Boolean) {
        val pnr = getBookingFullResponse?.data?.pnr
        val lastName = getBookingFullResponse?.lastName

        // Both lookup keys must exist; without either, no refresh happens.
        if (requiredProcessPayment.not() && pnr != null && lastName != null) {
            val params = GetBookingFullParams(pnr = pnr, lastName = lastName)
            // The result is not checked here, so a failed refresh still lets Done be emitted.
            getBookingFullAsEither(params)
        }
    }
}
