/*
 * Screen view model whose copy fetching is delegated entirely to the injected GetCopies.
 */
package com.pellavan.app.payment.presentation.cash_payment

import androidx.lifecycle.ViewModel
import com.pellavan.app.contentful.presentation.getCopies.GetCopies

class CashPaymentViewModel(
    getCopies: GetCopies
) : ViewModel(), GetCopies by getCopies
