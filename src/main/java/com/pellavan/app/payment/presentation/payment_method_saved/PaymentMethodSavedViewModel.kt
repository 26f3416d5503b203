/*
 * Holds state for the saved-payment-method screen by taking seven use-case interfaces through
 * Kotlin class delegation. Each interface's members are forwarded to the injected implementation,
 * so the view model exposes all of them without writing its own forwarding methods.
 */
package com.pellavan.app.payment.presentation.payment_method_saved

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.payment_methods.presentation.get_payment_methods.GetPaymentMethods
import com.pellavan.app.remote_config.presentation.fetch_maintenance.FetchMaintenance
import com.pellavan.app.shared.payment.presentation.fetch_methods_available.FetchMethodsAvailable
import com.pellavan.app.shared.payment.presentation.process_payment.ProcessPayment

/**
 * The constructor parameters are not stored as properties; they are reached only through the
 * delegated interface members.
 */
class PaymentMethodSavedViewModel(
  fetchMethodsAvailable: FetchMethodsAvailable,
  getPaymentMethods: GetPaymentMethods,
  getBasket: GetBasket,
  processPayment: ProcessPayment,
  getCopies: GetCopies,
  getMessages: GetMessages,
  fetchMaintenance: FetchMaintenance,
) : BaseViewModel(),
  FetchMethodsAvailable by fetchMethodsAvailable,
  GetPaymentMethods by getPaymentMethods,
  GetBasket by getBasket,
  ProcessPayment by processPayment,
  GetCopies by getCopies,
  FetchMaintenance by fetchMaintenance,
  GetMessages by getMessages {

  /**
   * Returns false when no maintenance response has been fetched yet, or when the catalog or flag
   * inside it is null. It gives true only after a fetched response sets the flag.
   */
  fun isInAuthEnabled(): Boolean =
    fetchMaintenanceResponse?.maintenanceCatalog?.isInAuthLoggingEnabled ?: false

}
