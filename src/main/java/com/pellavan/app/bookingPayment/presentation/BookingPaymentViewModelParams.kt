/*
 * Gathers the booking lookup, basket, services, payment, balance, split-payment, availability,
 * bundle, content, maintenance and event-bus collaborators into one value, so they can be handed
 * over as a single argument instead of twenty-one separate ones. The class only holds references
 * and runs no logic of its own; the order in which these collaborators are called is up to
 * whatever code reads them.
 */
package com.pellavan.app.bookingPayment.presentation

import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.base.presentation.EventBus
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.basket.presentation.update_basket.UpdateBasket
import com.pellavan.app.bundles.presentation.getAvailableBundles.GetAvailableBundles
import com.pellavan.app.contentful.presentation.getItemGroup.GetItemGroup
import com.pellavan.app.contentful.presentation.getServices.GetServices
import com.pellavan.app.payment_methods.presentation.get_payment_methods.GetPaymentMethods
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import com.pellavan.app.shared.booking.presentation.changeServices.ChangeServices
import com.pellavan.app.shared.booking.presentation.getAvailableServices.GetAvailableServices
import com.pellavan.app.shared.booking.presentation.getBookingByBasketId.GetBookingByBasketId
import com.pellavan.app.shared.booking.presentation.haveZipp.HaveZeroInterestingInstallmentPlan
import com.pellavan.app.shared.payment.domain.useCase.checkStatus.CheckStatusUseCase
import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentUseCase
import com.pellavan.app.shared.payment.domain.useCase.selectPaymentMethod.SelectPaymentMethodUseCase
import com.pellavan.app.shared.payment.presentation.addSplitPayment.AddSplitPayment
import com.pellavan.app.shared.payment.presentation.deleteSplitPayment.DeleteSplitPayment
import com.pellavan.app.shared.payment.presentation.fetchMethodsAvailable.FetchMethodsAvailable
import com.pellavan.app.shared.payment.presentation.getBalance.GetBalance
import com.pellavan.app.shared.search.presentation.searchAvailability.SearchAvailability

/**
 * Every property is a non-null val with no default, so each of the twenty-one collaborators must
 * be passed when an instance is built, and none can be reassigned afterwards. Being a data class,
 * it gets equals, hashCode, toString and copy from these properties. Equality therefore depends on
 * how each collaborator defines equals, and copy can swap one dependency while keeping the rest.
 */
data class BookingPaymentViewModelParams(
    val getBookingByBasketId: GetBookingByBasketId,
    val getBasket: GetBasket,
    val getAvailableServices: GetAvailableServices,
    val changeServices: ChangeServices,
    val fetchMethodsAvailable: FetchMethodsAvailable,
    val fetchMaintenance: FetchMaintenance,
    val getServices: GetServices,
    val processPaymentUseCase: ProcessPaymentUseCase,
    val getPaymentMethods: GetPaymentMethods,
    val fetchAccountInfo: FetchAccountInfo,
    val addSplitPayment: AddSplitPayment,
    val getBalance: GetBalance,
    val eventBus: EventBus,
    val checkStatusUseCase: CheckStatusUseCase,
    val searchAvailability: SearchAvailability,
    val getAvailableBundles: GetAvailableBundles,
    val haveZeroInterestingInstallmentPlan: HaveZeroInterestingInstallmentPlan,
    val selectPaymentMethodUseCase: SelectPaymentMethodUseCase,
    val getItemGroup: GetItemGroup,
    val updateBasket: UpdateBasket,
    val deleteSplitPayment: DeleteSplitPayment,
)
