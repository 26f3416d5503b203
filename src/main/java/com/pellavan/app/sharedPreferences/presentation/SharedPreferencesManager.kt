/*
 * Keeps app settings and session values in an injected SharedPreferences and exposes each one as a
 * Kotlin var. Each var's delegate is built from a stored key paired with a default value. The
 * default's type sets the property's type, so String, Boolean, Int, Long and Float entries sit
 * side by side. SharedPreferences comes from Koin, and every delegate is created while the object
 * is being constructed, so the injection must already be available when an instance is made. A
 * block of accessor functions gives method-style access to some of the same properties.
 */
package com.pellavan.app.sharedPreferences.presentation

import android.content.SharedPreferences
import com.pellavan.app.extension.empty
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SharedPreferencesManager : KoinComponent {

    /**
     * This is declared before every delegated property because property initializers run top to
     * bottom. Each readWriteProperty call below reads it, which forces the Koin lookup during
     * construction.
     */
    private val sharedPreferences: SharedPreferences by inject()

    /**
     * The key strings are what gets persisted, so renaming a key leaves earlier stored values
     * unread. Only the Kotlin property name can change freely.
     */
    var currency by sharedPreferences.readWriteProperty("CURRENCY_CODE" to DEFAULT_CURRENCY_CODE)
    var language by sharedPreferences.readWriteProperty("LANGUAGE_TAG" to String.empty)
    var isLangSelected by sharedPreferences.readWriteProperty("IS_LANG_SELECTED" to false)

    /**
     * The stored key and the property name differ here, so search by the key when tracing stored
     * data.
     */
    var brazeId by sharedPreferences.readWriteProperty("ANONYMOUSLY_ACCOUNT_ID" to String.empty)
    var token by sharedPreferences.readWriteProperty("TOKEN" to String.empty)
    var otpBearerToken by sharedPreferences.readWriteProperty("OTP_BEARER_TOKEN" to String.empty)
    var promoCodesBlackList by sharedPreferences.readWriteProperty("PROMO_CODES" to String.empty)

    var preferredStationCode by sharedPreferences.readWriteProperty("PREFERRED_STATION" to String.empty)
    var limitDateToBooking by sharedPreferences.readWriteProperty("LIMIT_DATE_FOR_BOOKING" to String.empty)

    var onBoardingFinish by sharedPreferences.readWriteProperty("COMPLETE_ON_BOARDING" to false)
    var userAgent by sharedPreferences.readWriteProperty("USER_AGENT" to String.empty)

    var paymentIsCompleted by sharedPreferences.readWriteProperty("PAYMENT_IS_COMPLETED" to false)
    var levelDoters by sharedPreferences.readWriteProperty("LEVEL_DOTERS" to String.empty)
    var isValidDotersMember by sharedPreferences.readWriteProperty("VALID_DOTERS_MEMBER" to false)

    var basketId by sharedPreferences.readWriteProperty("BASKET_ID" to String.empty)
    var paymentBasketId by sharedPreferences.readWriteProperty("PAYMENT_BASKET_ID" to String.empty)
    var travelLastName by sharedPreferences.readWriteProperty("TRAVEL_LAST_NAME" to String.empty)
    var rappiDeepLink by sharedPreferences.readWriteProperty("RAPPI_DEEP_LINK" to String.empty)
    var originalDeviceTimeZone by sharedPreferences.readWriteProperty("DEVICE_TIME_ZONE" to String.empty)
    var loggedIn by sharedPreferences.readWriteProperty("LOGGED_IN" to false)
    var changingLanguage by sharedPreferences.readWriteProperty("IS_CHANGING_LANGUAGE" to false)
    var faresInformationDisclaimer by sharedPreferences.readWriteProperty("FARES_INFORMATION_DISCLAIMER" to String.empty)
    /**
     * The 0L literal makes this entry a Long. With a plain 0 it would be an Int, and
     * setMinTimeToShowEstimatedTime(Long) could no longer assign to it.
     */
    var minTimeToShowEstimatedTime by sharedPreferences.readWriteProperty("MIN_TIME_TO_SHOW_ESTIMATED_TIME" to 0L)
    var defaultMonthlyPayments by sharedPreferences.readWriteProperty("DEFAULT_MONTHLY_PAYMENTS" to 0)
    var currentCodeVersion by sharedPreferences.readWriteProperty("CURRENT_CODE_VERSION" to String.empty)
    var lastTimeForceUpgrade by sharedPreferences.readWriteProperty("LAST_FORCE_UPGRADE" to 0L)
    /**
     * The 0F literals make latitude and longitude Floats, so stored coordinates keep only Float
     * precision.
     */
    var latitude by sharedPreferences.readWriteProperty("LAST_LATITUDE" to 0F)
    var longitude by sharedPreferences.readWriteProperty("LAST_LONGITUDE" to 0F)
    var didUserSignedUpInBooking by sharedPreferences.readWriteProperty("DID_USER_SIGNED_UP_IN_BOOKING" to false)
    /**
     * Unlike every other Boolean entry here, this one defaults to true.
     */
    var showLoginInPassengers by sharedPreferences.readWriteProperty("SHOW_LOGIN_IN_PASSENGERS" to true)
    var localAppIconId by sharedPreferences.readWriteProperty("CURRENT_APP_ICON" to 0)

    var enableZeroAlertByLocal by sharedPreferences.readWriteProperty("ZERO_ALERT_BOARDING_PASS" to false)

    /* Callers written against accessor methods (getLanguage(), setCurrency(...)) read and write the same properties. */
    @JvmName("languageOf") fun getLanguage() = language
    @JvmName("languageTo") fun setLanguage(value: String) { language = value }
    @JvmName("currencyOf") fun getCurrency() = currency
    @JvmName("currencyTo") fun setCurrency(value: String) { currency = value }
    @JvmName("originalDeviceTimeZoneOf") fun getOriginalDeviceTimeZone() = originalDeviceTimeZone
    @JvmName("tokenOf") fun getToken() = token
    @JvmName("paymentBasketIdOf") fun getPaymentBasketId() = paymentBasketId
    @JvmName("paymentIsCompletedOf") fun getPaymentIsCompleted() = paymentIsCompleted
    @JvmName("paymentIsCompletedTo") fun setPaymentIsCompleted(value: Boolean) { paymentIsCompleted = value }
    @JvmName("levelDotersOf") fun getLevelDoters() = levelDoters
    @JvmName("levelDotersTo") fun setLevelDoters(value: String) { levelDoters = value }
    /**
     * The property isValidDotersMember compiles to a JVM getter with this same name and a setter
     * named setValidDotersMember, so both functions must be renamed.
     */
    @JvmName("validDotersMemberOf") fun isValidDotersMember() = isValidDotersMember
    @JvmName("validDotersMemberTo") fun setValidDotersMember(value: Boolean) { isValidDotersMember = value }
    @JvmName("promoCodesBlackListOf") fun getPromoCodesBlackList() = promoCodesBlackList
    @JvmName("promoCodesBlackListTo") fun setPromoCodesBlackList(value: String) { promoCodesBlackList = value }
    @JvmName("preferredStationCodeTo") fun setPreferredStationCode(value: String) { preferredStationCode = value }
    @JvmName("limitDateToBookingTo") fun setLimitDateToBooking(value: String) { limitDateToBooking = value }
    /**
     * isLangSelected's generated setter drops the is prefix and becomes setLangSelected, so this
     * function clashes with it and is renamed.
     */
    @JvmName("langSelectedTo") fun setLangSelected(value: Boolean) { isLangSelected = value }
    @JvmName("faresInformationDisclaimerTo") fun setFaresInformationDisclaimer(value: String) { faresInformationDisclaimer = value }
    @JvmName("minTimeToShowEstimatedTimeTo") fun setMinTimeToShowEstimatedTime(value: Long) { minTimeToShowEstimatedTime = value }
    @JvmName("defaultMonthlyPaymentsTo") fun setDefaultMonthlyPayments(value: Int) { defaultMonthlyPayments = value }

    companion object {
        /**
         * This is paired as the default for currency, and because it is const it is inlined at
         * each use.
         */
        const val DEFAULT_CURRENCY_CODE = "MXN"
    }
}
