/*
 * Builds and binds the cards of a grid of extra services, using the Epoxy library. The companion's
 * mapGridItems turns each SortingGroupService into a generated ServiceModel_. For each one it
 * matches a Service, the transport services and a TravelCharges entry. bind then fills the card's
 * image and text from the service, or from the first transport service when there is no service.
 * It picks the stroke, status icon and include row from the service options, and attaches the
 * click listener unless the item is auto-added. unbind clears that listener, so the next bind of a
 * recycled view starts clean.
 */
package com.pellavan.app.search.presentation.extra.epoxyModels

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.pellavan.app.androidExtensions.setUpStroke
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.basket.domain.entity.TravelCharges
import com.pellavan.app.contentful.domain.entity.ContentfulService
import com.pellavan.app.contentful.presentation.extension.getServiceByCode
import com.pellavan.app.enumerations.presentation.AccountAffiliationLevelType
import com.pellavan.app.enumerations.presentation.SortingGroupService
import com.pellavan.app.extension.empty
import com.pellavan.app.extension.orFalse
import com.pellavan.app.search.R
import com.pellavan.app.search.databinding.ExtraServiceBinding
import com.pellavan.app.shared.booking.domain.entity.availableServices.Service
import com.pellavan.app.shared.booking.domain.entity.availableServices.TransportService
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingPassenger
import com.pellavan.app.resources.R as ResourcesR

@EpoxyModelClass
abstract class ServiceModel : EpoxyModelWithHolder<ServiceModel.ServiceHolder>() {

    /**
     * Lookup table for image URL, tag and short description, matched by code in the two setUp*View
     * helpers.
     */
    @EpoxyAttribute
    var contentfulServices: List<ContentfulService> = listOf()

    /**
     * When non-null, this takes priority over transportService for the card content, and its
     * options alone decide whether the card shows as included.
     */
    @EpoxyAttribute
    var service: Service? = null

    @EpoxyAttribute
    var bookingPassenger: BookingPassenger? = null

    /**
     * This matters only on the not-included path: non-null gives a green stroke and edit icon,
     * null gives a white stroke and add icon.
     */
    @EpoxyAttribute
    var travelCharges: TravelCharges? = null

    /**
     * Read only when service is null.
     */
    @EpoxyAttribute
    var transportService: TransportService? = null

    /**
     * Shown for a loyalty option without an affiliation, for an option included for the passenger,
     * and for every auto-added item.
     */
    @EpoxyAttribute
    var includedCopy: String = String.empty

    @EpoxyAttribute
    var smartIncludedCopy: String = String.empty

    @EpoxyAttribute
    var vivaFanExtraCopy: String = String.empty

    @EpoxyAttribute
    var dotersIncludeGreenCopy: String = String.empty

    @EpoxyAttribute
    var dotersIncludeSilverCopy: String = String.empty

    @EpoxyAttribute
    var dotersIncludeGoldCopy: String = String.empty

    /**
     * Shown only when no option marks the service as included, the service is flagged
     * includedWithHsbcCoBrand and showCoBrandBanner is true.
     */
    @EpoxyAttribute
    open var hsbcCoBrandCopy: String = String.empty

    @EpoxyAttribute
    var serviceClickListener: View.OnClickListener? = null

    /**
     * When true, bind overwrites the include label and sets no click listener; since unbind
     * cleared it, the card stays unclickable.
     */
    @EpoxyAttribute
    var autoAddCbx: Boolean = false

    @EpoxyAttribute
    var showCoBrandBanner: Boolean = false

    override fun getDefaultLayout(): Int = R.layout.extra_service

    override fun bind(holder: ServiceHolder) {
        holder.binding.apply {
            service?.let {
                setUpServiceView()
            } ?: run {
                transportService?.let {
                    setUpTransportServiceView()
                }
            }
            // Each flag is false when service is null or has no options, because `== true` maps a
            // null result to false.
            val hasCbx = service?.options?.any { it.includedInFare } == true
            val isVivaFan = service?.options?.any { it.includedInVivaFan } == true
            val isDoter = service?.options?.any { it.includedInLoyalty } == true
            val includedForPassenger = service?.options?.any { it.includedForPassenger } == true

            // Both optional rows are hidden first because Epoxy reuses views, and a previous
            // binding may have left them visible.
            extraServiceLlInclude.visibility = View.GONE
            extraServiceClHsbcCobrand.visibility = View.GONE
            if (hasCbx || isVivaFan || isDoter || includedForPassenger) {
                extraServiceCv.setUpStroke(ResourcesR.color.chateau_green)
                extraServiceIvStatus.setImageResource(ResourcesR.drawable.ic_green_rounded_check)

                // Branch order sets precedence: an option with both includedInVivaFan and
                // includedInFare shows the VivaFan icon, not the CBX label.
                when {
                    isVivaFan -> {
                        extraServiceIvInclude.setImageResource(ResourcesR.drawable.ic_viva_fan)
                        extraServiceTvIncludeLabel.setText(vivaFanExtraCopy)
                    }
                    isDoter -> {
                        // Without a loyalty affiliation, the generic included icon and label are
                        // used, and the include row is made visible below.
                        bookingPassenger?.loyaltyAffiliation?.let { loyaltyAffiliation ->
                            val accountLevelType =
                                AccountAffiliationLevelType.toAccountAffiliationLevelType(loyaltyAffiliation.level)
                            // Mapped level VLB shows silver, VLC shows gold, and any other result
                            // falls back to green.
                            when (accountLevelType) {
                                AccountAffiliationLevelType.VLB -> {
                                    extraServiceIvInclude.setImageResource(ResourcesR.drawable.ic_doter_silver)
                                    extraServiceTvIncludeLabel.setText(dotersIncludeSilverCopy)
                                }
                                AccountAffiliationLevelType.VLC -> {
                                    extraServiceIvInclude.setImageResource(ResourcesR.drawable.ic_doter_gold)
                                    extraServiceTvIncludeLabel.setText(dotersIncludeGoldCopy)
                                }
                                else -> {
                                    extraServiceIvInclude.setImageResource(ResourcesR.drawable.ic_doter_green)
                                    extraServiceTvIncludeLabel.setText(dotersIncludeGreenCopy)
                                }
                            }
                        } ?: run {
                            extraServiceIvInclude.setImageResource(ResourcesR.drawable.ic_check_green_22)
                            extraServiceTvIncludeLabel.setText(includedCopy)
                        }
                    }
                    hasCbx -> {
                        extraServiceIvInclude.setImageResource(ResourcesR.drawable.ic_check_green_22)
                        extraServiceTvIncludeLabel.setText(smartIncludedCopy)
                    }
                    includedForPassenger -> {
                        extraServiceIvInclude.setImageResource(ResourcesR.drawable.ic_check_green_22)
                        extraServiceTvIncludeLabel.setText(includedCopy)
                    }
                }

                extraServiceLlInclude.visible()

            } else {
                // No option includes the service, so the card's state depends only on whether a
                // charge was matched.
                if (travelCharges != null) {
                    extraServiceCv.setUpStroke(ResourcesR.color.chateau_green)
                    extraServiceIvStatus.setImageResource(ResourcesR.drawable.ic_circle_edit)
                } else {
                    extraServiceCv.setUpStroke(ResourcesR.color.white)
                    extraServiceIvStatus.setImageResource(ResourcesR.drawable.ic_add)
                }

                // orFalse turns a null service or null flag into false, so transport-only cards
                // never show the banner.
                if (service?.includedWithHsbcCoBrand.orFalse() && showCoBrandBanner) {
                    extraServiceIvHsbcCobrand.setImageResource(ResourcesR.drawable.ic_hsbc_cobrand)
                    extraServiceTvHsbcCobrand.setText(hsbcCoBrandCopy)
                    extraServiceClHsbcCobrand.visible()
                }
            }

            // This runs after both branches, so its label replaces any label chosen above, even
            // one chosen on the not-included path where the include row stays hidden.
            if (autoAddCbx) {
                extraServiceIvInclude.setImageResource(ResourcesR.drawable.ic_check_green_22)
                extraServiceTvIncludeLabel.setText(includedCopy)
            } else {
                // There is no matching clear here; unbind is relied on to remove the listener a
                // reused view may still hold.
                root.setOnClickListener(serviceClickListener)
            }
        }
    }

    /**
     * Keyed by service code, or by an empty code when it is null. With no match, the image gets an
     * empty URL and the title and description are set to null.
     */
    private fun ExtraServiceBinding.setUpServiceView() {
        val contentfulService = contentfulServices.getServiceByCode(service?.code ?: String.empty)
        setImageUrl(contentfulService?.imageUrl ?: String.empty)
        extraServiceTvTitle.text = contentfulService?.tag
        extraServiceTvDescription.text = contentfulService?.shortDescription
    }

    /**
     * Same as setUpServiceView, but keyed by transportType instead of code.
     */
    private fun ExtraServiceBinding.setUpTransportServiceView() {
        val contentfulService = contentfulServices.getServiceByCode(transportService?.transportType ?: String.empty)
        setImageUrl(contentfulService?.imageUrl ?: String.empty)
        extraServiceTvTitle.text = contentfulService?.tag
        extraServiceTvDescription.text = contentfulService?.shortDescription
    }

    /**
     * Needed because bind skips setOnClickListener for auto-added items, which would otherwise
     * keep the listener from the view's previous item.
     */
    override fun unbind(holder: ServiceHolder) {
        holder.binding.root.setOnClickListener(null)
    }

    /**
     * binding is assigned in bindView, which Epoxy calls before bind, so bind can read it without
     * a null check.
     */
    class ServiceHolder : EpoxyHolder() {
        lateinit var binding: ExtraServiceBinding
        override fun bindView(itemView: View) {
            binding = ExtraServiceBinding.bind(itemView)
        }
    }

    companion object {
        /**
         * GRID_SPAN is private and starts at 2; nothing shown writes to it, so spanSize reads 2.
         */
        val spanSize get() = GRID_SPAN

        private var GRID_SPAN = 2

        fun mapGridItems(
            data: List<SortingGroupService>,
            contentfulServices: List<ContentfulService>,
            services: List<Service>?,
            bookingPassenger: BookingPassenger?,
            extraCharges: List<TravelCharges>?,
            transportServices: List<TransportService>,
            includedCopy: String,
            smartIncludedCopy: String,
            vivaFanExtraCopy: String,
            dotersIncludeGreenCopy: String,
            dotersIncludeSilverCopy: String,
            dotersIncludeGoldCopy: String,
            hsbcCoBrandCopy: String,
            serviceClickListener: (sortingGroupService: SortingGroupService) -> Unit,
            hasTjx: Boolean,
            showCoBrandBanner: Boolean
        ): MutableList<ServiceModel_> {
            val list = mutableListOf<ServiceModel_>()
            // The index becomes the model id, so ids follow the order of data; the same grouper at
            // a different position gets a different id.
            data.forEachIndexed { index, grouper ->
                val serviceGrouper = services?.firstOrNull { SortingGroupService.toSortingGroupService(it.code ?: String.empty) == grouper }
                // Every matching transport service is kept: only the first reaches the model, but
                // all of them take part in the charge fallback.
                val transportGrouper =
                    transportServices.filter { SortingGroupService.toSortingGroupService(it.code ?: String.empty) == grouper }
                // The primary charge match compares charge codes against these option ssrCodes; a
                // null ssrCode becomes an empty string.
                val serviceChanges = serviceGrouper?.options?.map { it.ssrCode ?: String.empty } ?: listOf()
                // Falls back to a charge matching a pickup location of the grouped transport services
                val travelCharges = extraCharges?.firstOrNull { charges -> serviceChanges.contains(charges.code) }
                    ?: extraCharges?.firstOrNull { charges -> transportGrouper.any { it.pickupLocations?.any { charges.code == it.ssrCode } == true } }

                // autoAddCbx is true only when the matched service's code is "CBX" and hasTjx is
                // set. The click lambda captures this item's grouper, not the index.
                list.add(ServiceModel_()
                    .id("service_item", index.toLong())
                    .contentfulServices(contentfulServices)
                    .service(serviceGrouper)
                    .bookingPassenger(bookingPassenger)
                    .travelCharges(travelCharges)
                    .transportService(transportGrouper.firstOrNull())
                    .includedCopy(includedCopy)
                    .smartIncludedCopy(smartIncludedCopy)
                    .vivaFanExtraCopy(vivaFanExtraCopy)
                    .dotersIncludeGreenCopy(dotersIncludeGreenCopy)
                    .dotersIncludeSilverCopy(dotersIncludeSilverCopy)
                    .dotersIncludeGoldCopy(dotersIncludeGoldCopy)
                    .hsbcCoBrandCopy(hsbcCoBrandCopy)
                    .serviceClickListener { serviceClickListener(grouper) }
                    .autoAddCbx(
                        serviceGrouper?.code == "CBX" && hasTjx
                    )
                    .showCoBrandBanner(showCoBrandBanner)
                )
            }
            // An empty data list gives an empty list; there is one model per entry otherwise, even
            // when no service or transport service matched.
            return list
        }
    }
}
