package com.pellavan.app.inputValidator.instance.cityOrState

import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag

private const val CITY_OR_STATE_REQUIRED = "BOOKER_ERROR_SELECT-STATE"

/** The error of a city or state field left without a value from the list. */
fun getCityOrStateMessage(copies: List<Copy>): String = copies.setCopyByTag(CITY_OR_STATE_REQUIRED)
