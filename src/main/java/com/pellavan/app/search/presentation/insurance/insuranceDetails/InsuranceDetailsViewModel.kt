/*
 * Exposes the basket's currency symbol and code for the insurance details screen and formats
 * amounts with them; basket access comes from the delegated GetBasket.
 */
package com.pellavan.app.search.presentation.insurance.insuranceDetails

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator

class InsuranceDetailsViewModel(
    getBasket: GetBasket
) : BaseViewModel(), GetBasket by getBasket {
    /**
     * Null when the basket has no currency; amountToMoneyFormat then drops the symbol.
     */
    val currencySymbol: String? = delegateCurrency?.currencySymbol
    // Falls back to the stored currency when the basket has none
    val currencyCode: String = delegateCurrency?.currencyCode ?: sharedPreferencesManager.getCurrency()

    /**
     * For symbol "$" and code "USD", the result is "$", the locale-formatted amount, a space, then
     * "USD".
     */
    fun amountToMoneyFormat(amount: Double): String = "${currencySymbol.orEmpty()}${
        amount.toMoneyFormatWithCommaDecimalValidator(CountryLocale.toLanguageLocale(currencyCode))
    } $currencyCode"
}
