/*
 * Screen view model that exposes copy fetching by delegating GetCopies to the injected
 * implementation.
 */
package com.pellavan.app.payment.presentation.billing_information

import androidx.lifecycle.ViewModel
import com.pellavan.app.contentful.presentation.getCopies.GetCopies

class BillingInformationViewModel(
    getCopies: GetCopies
) : ViewModel(), GetCopies by getCopies
