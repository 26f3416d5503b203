/*
 * Gives the dialog copy fetching by delegating GetCopies to the injected implementation.
 */
package com.pellavan.app.search.presentation.insurance.continueWithout

import androidx.lifecycle.ViewModel

import com.pellavan.app.contentful.presentation.getCopies.GetCopies

class InsuranceContinueWithoutViewModel(
    getCopies: GetCopies
) : ViewModel(),
    GetCopies by getCopies
