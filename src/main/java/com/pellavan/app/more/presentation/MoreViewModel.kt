package com.pellavan.app.more.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.Card
import com.pellavan.app.contentful.domain.usecase.fetchMoreHeaderItems.FetchMoreHeaderItemsUseCase
import com.pellavan.app.contentful.presentation.fetchMoreItems.FetchMoreItems
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.onRight
import kotlinx.coroutines.Dispatchers

/** The More tab: its CMS cards (header and list) and whether "contact us" (VivaBot) is on. */
class MoreViewModel(
    fetchMoreItems: FetchMoreItems,
    private val fetchMoreHeaderItemsUseCase: FetchMoreHeaderItemsUseCase,
    fetchMaintenance: FetchMaintenance
) : BaseViewModel(), FetchMoreItems by fetchMoreItems, FetchMaintenance by fetchMaintenance {

    /** The ENABLE_VIVA_BOT flag of the Remote Config catalogue; off when it cannot be read. */
    fun isVivaBotEnabled(): LiveData<Boolean> = liveData(Dispatchers.IO) {
        var enabled = false
        fetchMaintenanceAsEither().onRight { enabled = it.maintenanceCatalog.isVivaBotEnabled }
        emit(enabled)
    }

    /** The More list's cards; none when the CMS cannot be read. */
    fun moreItems(): LiveData<List<Card>> = liveData(Dispatchers.IO) {
        var items = emptyList<Card>()
        fetchMoreItemsAsEither().onRight { items = it.items }
        emit(items)
    }

    /** The More header's cards; none when the CMS cannot be read. */
    fun moreHeaderItems(): LiveData<List<Card>> = liveData(Dispatchers.IO) {
        var items = emptyList<Card>()
        fetchMoreHeaderItemsUseCase.run(UseCase.None).onRight { items = it.cards }
        emit(items)
    }
}
