/*
 * Builds the price row of an insurance comparison table from the available insurance options, and
 * formats each price in the basket's currency. Basket, copies and services lookups are delegated
 * to the injected use cases, so their responses can be read here as if they were members. The
 * currency is read once, when the view model is constructed.
 */
package com.pellavan.app.search.presentation.insurance.comparisonTable

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.contentful.domain.entity.InsuranceDetailRow
import com.pellavan.app.contentful.domain.entity.InsuranceRowColumn
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getServices.GetServices
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.enumerations.presentation.TextFontType
import com.pellavan.app.extension.plus
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.shared.booking.domain.entity.availableServices.Option
import kotlin.math.ceil

class InsuranceComparisonTableViewModel(
    getBasket: GetBasket,
    getCopies: GetCopies,
    getServices: GetServices
) : BaseViewModel(), GetBasket by getBasket, GetCopies by getCopies, GetServices by getServices {

    /**
     * Evaluated once in the initializer, so a basket response that arrives later does not change
     * this value.
     */
    val currency = getBasketResponse?.data?.currency
    val contentfulServices = getServicesResponse?.services ?: emptyList()

    fun setPriceRow(
        insuranceAvailableOptions: List<Option>,
        lastRowsIndex: Int,
        numberOfColumns: Int
    ): InsuranceDetailRow {
        // For example, lastRowsIndex 3 gives rowNumber 5.
        val rowNumber = lastRowsIndex.plus(2)
        // Column 1 has a null value, so the price row's label cell stays empty and prices start at
        // column 2.
        val rowColumns = mutableListOf(
            InsuranceRowColumn(TextFontType.REGULAR, 1, null)
        )
        // Option index 0 goes to column 2. Only the first numberOfColumns options are kept, so
        // with 4 options and numberOfColumns 3 the row has 4 columns: the empty one plus 3 prices.
        val columns = insuranceAvailableOptions.mapIndexed { index, option ->
            InsuranceRowColumn(
                font = TextFontType.REGULAR,
                columnNumber = index.plus(2),
                value = String.plus + insuranceOptionAmountToMoneyFormat(option.price.amount)
            )
        }.filterIndexed { index, _ ->  index < numberOfColumns }

        rowColumns.addAll(columns)

        return InsuranceDetailRow(
            rowNumber = rowNumber,
            columns = rowColumns
        )
    }

    /**
     * The amount is rounded up before formatting, so 12.3 is shown as 13. The basket currency code
     * picks the locale, with sharedPreferencesManager.currency as the fallback when there is none.
     */
    private fun insuranceOptionAmountToMoneyFormat(insuranceOptionAmount: Double) =
        ceil(insuranceOptionAmount).toMoneyFormatWithCommaDecimalValidator(
            CountryLocale.toLanguageLocale(currency?.code ?: sharedPreferencesManager.currency)
        )
}
