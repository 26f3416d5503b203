package com.pellavan.app.more.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.presentation.getItemGroup.GetItemGroup
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import dev.bralevik.libs.core.domain.onRight
import kotlinx.coroutines.Dispatchers

/** The More tab: its CMS cards (the MORE_ITEMS group) and whether "contact us" (VivaBot) is on. */
class MoreViewModel(
    getItemGroup: GetItemGroup,
    fetchMaintenance: FetchMaintenance
) : BaseViewModel(), GetItemGroup by getItemGroup, FetchMaintenance by fetchMaintenance {

    /** The ENABLE_VIVA_BOT flag of the Remote Config catalogue; off when it cannot be read. */
    fun isVivaBotEnabled(): LiveData<Boolean> = liveData(Dispatchers.IO) {
        var enabled = false
        fetchMaintenanceAsEither().onRight { enabled = it.maintenanceCatalog.isVivaBotEnabled }
        emit(enabled)
    }
}
