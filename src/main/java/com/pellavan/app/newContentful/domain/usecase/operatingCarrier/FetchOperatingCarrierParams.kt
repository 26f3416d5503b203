package com.pellavan.app.newContentful.domain.usecase.operatingCarrier

import com.pellavan.app.enumerations.presentation.VivaPartnerType
import com.pellavan.app.newContentful.presentation.fetchOperatingCarrier.SectionsOperatingCarrier

/**
 * The partner carrier whose resources are wanted and which [sections] of them; with
 * [ignoreCache] the CMS is asked again, otherwise only the cached answer is read.
 */
data class FetchOperatingCarrierParams(
    val externalOperatingCarrierId: VivaPartnerType?,
    val sections: List<SectionsOperatingCarrier>,
    val ignoreCache: Boolean = false
)
