/*
 * Exposes the dangerous-item (ARPEL) extra to its screen by joining booking availability with
 * Contentful service content. The four use-case interfaces are delegated to the injected objects,
 * and all three properties read their responses once, when the view model is built.
 */
package com.pellavan.app.search.presentation.extra.arpel

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.ContentfulService
import com.pellavan.app.contentful.presentation.extension.getServiceByCode
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getServices.GetServices
import com.pellavan.app.shared.booking.domain.entity.availableServices.Service
import com.pellavan.app.shared.booking.presentation.getAvailableServices.GetAvailableServices
import com.pellavan.app.shared.booking.presentation.getBookingByBasketId.GetBookingByBasketId

class ExtraArpelViewModel(
    getBookingByBasketId: GetBookingByBasketId,
    getAvailableServices: GetAvailableServices,
    getCopies: GetCopies,
    getServices: GetServices
): BaseViewModel(),
    GetBookingByBasketId by getBookingByBasketId,
    GetAvailableServices by getAvailableServices,
    GetCopies by getCopies,
    GetServices by getServices {
    /**
     * First available service whose code is ARPEL; null when the response, its data or its service
     * list is null, or nothing matches.
     */
    val arpelService: Service? = getAvailableServicesResponse?.data?.services?.find {
        it.code == ARPEL
    }
    /**
     * Null whenever the services response or its list is null.
     */
    val contentfulService: ContentfulService? = getServicesResponse?.services
        ?.getServiceByCode(code = arpelService?.code ?: "")
    /**
     * False when no ARPEL service was found.
     */
    val includedWithHsbcCoBrand: Boolean = arpelService?.includedWithHsbcCoBrand ?: false

    private companion object {
        // Service code of the dangerous-item (ARPEL) extra
        private const val ARPEL = "DangerousItem"
    }
}
