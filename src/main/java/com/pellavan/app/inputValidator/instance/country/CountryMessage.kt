package com.pellavan.app.inputValidator.instance.country

import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.contentful.presentation.extension.setMessageByTag

private const val COUNTRY_REQUIRED = "BOOKER_ERROR_SELECT-COUNTRY"

/** The error of a country field left without a country from the list. */
fun List<Message>.getCountryMessage(): String = setMessageByTag(COUNTRY_REQUIRED)

@JvmName("countryMessageOf")
fun getCountryMessage(messages: List<Message>): String = messages.getCountryMessage()
