/*
 * Sets the visible labels and field titles of one passenger form from the copies lookup, each text
 * fetched by a fixed tag through setCopyByTag. setUpCopies is the only entry point and runs five
 * private helpers, one per form section: general data, passport, visa, destination address, and
 * the remaining fields with the next passenger button. The helpers only write text, so their order
 * does not matter, and calling setUpCopies again rewrites the same labels. Text views receive the
 * copy through setText, while the custom field views take it through their title property.
 */
package com.pellavan.app.checkIn.presentation.travelDocuments.adapter.utils

import com.pellavan.app.checkIn.presentation.travelDocuments.adapter.PassengerFormViewHolder
import com.pellavan.app.contentful.presentation.extension.setCopyByTag

/**
 * validDotersUser reaches only the general data section, where it picks the tag for the user id
 * label; every other label is the same for both kinds of user.
 */
internal fun PassengerFormViewHolder.setUpCopies(validDotersUser: Boolean) {
    setUpGeneralDataCopies(validDotersUser)
    setUpPassportCopies()
    setUpVisaCopies()
    setUpDestinationAddressCopies()
    setUpOtherCopies()
}

private fun PassengerFormViewHolder.setUpGeneralDataCopies(validDotersUser: Boolean) {
    binding.itemPassengerFormIGeneralData.apply {
        // When validDotersUser is true the user id label gets the copy for the membership number
        // tag, otherwise the copy for the customer id tag; the choice is made once here and
        // applied further down.
        val userIdHint = if (validDotersUser)
            copies.setCopyByTag("BOOKER_LABEL_MEMBERSHIP-NUMBER-DOTERS")
        else
            copies.setCopyByTag("BOOKER_LABEL_CUSTOMER-ID")
        passengerFormGeneralDataTvNameLabel
            .setText(copies.setCopyByTag("GLOBAL_LABEL_NAMES"))
        passengerFormGeneralDataTvLastnameLabel
            .setText(copies.setCopyByTag("GLOBAL_LABEL_LASTNAMES"))
        passengerFormGeneralDataCdpvBirthdate.title = copies.setCopyByTag("GLOBAL_LABEL_BIRTHDATE-SIMPLE")
        passengerFormGeneralDataTvUserIdLabel
            .setText(userIdHint)
        passengerFormGeneralDataCfsvGender.title = copies.setCopyByTag("GLOBAL_LABEL_GENDER")
        passengerFormGeneralDataCfsvNationality.title = copies.setCopyByTag("GLOBAL_LABEL_NATIONALITY")
    }
}

private fun PassengerFormViewHolder.setUpPassportCopies() {
    binding.apply {
        // The passport section title sits on the outer binding, while the field titles sit inside
        // the included passport layout, hence the nested apply.
        itemPassengerFormTvSectionPassport
            .setText(copies.setCopyByTag("GLOBAL_LABEL_PASSPORT"))
        itemPassengerFormIPassport.apply {
            passengerFormPassportDataTvNameLabel
                .setText(copies.setCopyByTag("GLOBAL_LABEL_FULL-NAME"))
            passengerFormPassportDataCfsvPassportCountry.title = copies.setCopyByTag("GLOBAL_LABEL_PASSPORT-ISSUE")
            passengerFormPassportDataCfvPassportNumber.title = copies.setCopyByTag("GLOBAL_LABEL_PASSPORT-NUMBER")
            passengerFormPassportDataCdpvPassportExpirationDate.title = copies.setCopyByTag("GLOBAL_LABEL_PASSPORT-EXPIRATION")
        }
    }
}

private fun PassengerFormViewHolder.setUpVisaCopies() {
    binding.itemPassengerFormIVisa.apply {
        passengerFormVisaTvOptional
            .setText(copies.setCopyByTag("GLOBAL_LABEL_OPTIONAL"))
        passengerFormVisaTvTitleVisa
            .setText(copies.setCopyByTag("GLOBAL_LABEL_VISA"))
        passengerFormVisaTvVisaInPassport
            .setText(copies.setCopyByTag("BOOKER_LABEL_PRINTED-VISA"))
        passengerFormVisaTvCardVisa
            .setText(copies.setCopyByTag("BOOKER_LABEL_CARD-VISA"))
        // The visa name label reuses the full name tag that the passport name label also uses.
        passengerFormVisaTvNameLabel
            .setText(copies.setCopyByTag("GLOBAL_LABEL_FULL-NAME"))
        passengerFormVisaCfvVisaNumber.title = copies.setCopyByTag("GLOBAL_LABEL_VISA-NUMBER")
        passengerFormVisaCdpvVisaExpiration.title = copies.setCopyByTag("APP_LABEL_EXPIRATION-DATE-DETAIL")
    }
}

private fun PassengerFormViewHolder.setUpDestinationAddressCopies() {
    binding.itemPassengerFormIDestinationAddress.apply {
        passengerFormAddressDestinationTvDestinationInformation
            .setText(copies.setCopyByTag("GLOBAL_LABEL_DESTINATION-ADDRESS"))
        passengerFormAddressDestinationAccbUseSameDestination
            .setText(copies.setCopyByTag("APP_CHECKBOX_INFO-APPLY-ALL"))
        passengerFormAddressDestinationCfvAddress.title = copies.setCopyByTag("GLOBAL_LABEL_ADDRESS")
        passengerFormAddressDestinationCfvZip.title = copies.setCopyByTag("GLOBAL_LABEL_ZIPCODE")
        passengerFormAddressDestinationCfsvCountry.title = copies.setCopyByTag("GLOBAL_LABEL_COUNTRY")
        passengerFormAddressDestinationCfsvState.title = copies.setCopyByTag("GLOBAL_LABEL_STATE")
        passengerFormAddressDestinationCfvCity.title = copies.setCopyByTag("GLOBAL_LABEL_CITY")
    }
}

private fun PassengerFormViewHolder.setUpOtherCopies() {
    binding.apply {
        // These views sit directly on the item binding, outside the included sections: the alert,
        // the redress and known traveler number fields, the other documents title and the next
        // passenger button.
        itemPassengerFormTvAlert
            .setText(copies.setCopyByTag("MANAGE_LABEL_BLOCKED_PAX_ALERT"))
        itemPassengerFormCfvRedressNumber.title = copies.setCopyByTag("PROFILE_LABEL_REDRESS-OPTIONAL")
        itemPassengerFormCfvKnowTravelerNumber.title = copies.setCopyByTag("PROFILE_LABEL_KTN-OPTIONAL")
        itemPassengerFormTvOtherDocsTitle
            .setText(copies.setCopyByTag("GLOBAL_LABEL_ENTER-DOCUMENTS"))
        itemPassengerFormMbNextPassenger
            .setText(copies.setCopyByTag("BOOKER_ACTION_NEXT-PASSENGER"))
    }
}
