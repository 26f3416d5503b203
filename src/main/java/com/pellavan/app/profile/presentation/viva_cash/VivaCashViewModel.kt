/*
 * Exposes Viva Cash data through delegated use-case interfaces and derives one flag from the
 * active-transactions request.
 */
package com.pellavan.app.profile.presentation.viva_cash

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.vivacash.presentation.fetch_active_references.GetActiveReferences
import com.pellavan.app.vivacash.presentation.fetch_transactions.FetchTransactions
import com.pellavan.app.vivacash.presentation.get_detail.GetVivaCashDetail
import dev.bralevik.libs.core.presentation.Status

class VivaCashViewModel(
    fetchTransactions: FetchTransactions,
    getVivaCashDetail: GetVivaCashDetail,
    getActiveReferences: GetActiveReferences,
    getCopies: GetCopies
) : BaseViewModel(),
    GetVivaCashDetail by getVivaCashDetail,
    FetchTransactions by fetchTransactions,
    GetActiveReferences by getActiveReferences,
    GetCopies by getCopies {

    /**
     * True only once that request reaches Done; Loading and Failed both map to false, so a button
     * bound to this stays off until the data has loaded.
     */
    val lastReferenceButtonStatus: LiveData<Boolean> = fetchWithActiveTransactionsAsLiveData().map {
        it is Status.Done
    }
}
