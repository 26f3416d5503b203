/*
 * Builds the insurance selection list as Epoxy models: a title, one item per submitted Option, and
 * a compare row. Both model building and diffing run on Epoxy's async background handler, so
 * buildModels can run off the main thread while the submit methods are called. Each submit call
 * replaces its backing list and requests a rebuild. selectedItem decides which item shows as
 * selected. Tapping an item updates selectedItem, forwards the Option to insuranceClickListener
 * and triggers another build. Copy strings are looked up by tag in copies and by code in
 * contentfulServices.
 */
package com.pellavan.app.search.presentation.insurance

import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.EpoxyController
import com.pellavan.app.basket.domain.entity.Currency
import com.pellavan.app.contentful.domain.entity.ContentfulService
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.InsuranceDetail
import com.pellavan.app.contentful.presentation.extension.getServiceByCode
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.contentful.presentation.extension.setServicesSubtitleByCode
import com.pellavan.app.search.presentation.insurance.epoxyModels.CompareModel_
import com.pellavan.app.search.presentation.insurance.epoxyModels.InsuranceItemModel_
import com.pellavan.app.search.presentation.insurance.epoxyModels.TitleModel_
import com.pellavan.app.shared.booking.domain.entity.availableServices.Option

class InsuranceController(
    private val currency: Currency?,
    private val sharedPreferencesCurrency: String,
    private val copies: List<Copy>,
    private val contentfulServices: List<ContentfulService>,
    private val insuranceClickListener: (Option) -> Unit,
    private val compareClickListener: () -> Unit
) : EpoxyController(EpoxyAsyncUtil.getAsyncBackgroundHandler(), EpoxyAsyncUtil.getAsyncBackgroundHandler()) {

    private companion object {
        private const val APP_LABEL_COMPARE_INSURANCE = "APP_LABEL_COMPARE-INSURANCE"
        private const val BOOKER_CHECKBOX_INSURANCE = "BOOKER_CHECKBOX_INSURANCE"
        private const val BOOKER_LABEL_INSURANCE_SUPPORT = "BOOKER_LABEL_INSURANCE-SUPPORT"
        private const val TRAVELER = "Traveler"
    }

    /**
     * Compared with equals against each option during a build. It is set by item taps and may also
     * be assigned from outside.
     */
    var selectedItem: Option? = null

    private val _insurances: MutableList<Option> = mutableListOf()

    private val _insuranceDetails: MutableList<InsuranceDetail> = mutableListOf()

    fun submitInsurances(insurances: List<Option>) {
        // The lock is held for both clear and addAll, so the snapshot taken in buildModels never
        // sees a half-filled list.
        synchronized(_insurances) {
            _insurances.clear()
            _insurances.addAll(insurances)
        }
        requestModelBuild()
    }

    /**
     * Only whether this list is empty affects the build, by deciding whether the compare row
     * appears.
     */
    fun submitInsuranceDetails(insuranceDetails: List<InsuranceDetail>) {
        _insuranceDetails.clear()
        _insuranceDetails.addAll(insuranceDetails)
        requestModelBuild()
    }

    override fun buildModels() {
        //Title

        val titleWithoutCopy = copies.setCopyByTag(BOOKER_CHECKBOX_INSURANCE)

        TitleModel_()
            .id("Insurance Title")
            .titleCopy(contentfulServices.setServicesSubtitleByCode(TRAVELER))
            .subtitleCopy(copies.setCopyByTag(BOOKER_LABEL_INSURANCE_SUPPORT))
            .addTo(this)

        // The list is copied under the lock and then iterated outside it, so a concurrent
        // submitInsurances cannot change the list during iteration.
        synchronized(_insurances) { _insurances.toList() }.forEachIndexed { index, insurance ->

            val contentfulService = contentfulServices.getServiceByCode(insurance.ssrCode ?: "")
            InsuranceItemModel_()
                .id("Insurance $index")
                .option(insurance)
                .contentfulService(contentfulService)
                .currency(currency)
                .titleWithoutCopy(titleWithoutCopy)
                .sharedPreferencesCurrency(sharedPreferencesCurrency)
                .isSelected(insurance == selectedItem)
                .insuranceClickListener { view ->
                    selectedItem = insurance
                    insuranceClickListener(insurance)
                    requestModelBuild()
                }
                .addTo(this)
        }
        //Compare
        if(_insuranceDetails.isNotEmpty()) {
            CompareModel_()
                .id("Insurance Compare")
                .compareCopy(copies.setCopyByTag(APP_LABEL_COMPARE_INSURANCE))
                .compareClickListener { view ->
                    compareClickListener()
                }
                .addTo(this)
        }
    }
}
