package com.pellavan.app.contentful.presentation.extension

import com.pellavan.app.contentful.domain.entity.ContentfulService
import com.pellavan.app.extension.empty

/** The service whose code equals [code]; null when the catalogue has none. */
fun List<ContentfulService>.getServiceByCode(code: String): ContentfulService? = firstOrNull { it.code == code }

/** The label (basket name) of the service of [code]; the empty string when absent. */
fun List<ContentfulService>.setServicesByCode(code: String): String = getServiceByCode(code)?.text ?: String.empty

/** The name of the service of [code]; the empty string when absent. */
fun List<ContentfulService>.setServicesNameByCode(code: String): String = getServiceByCode(code)?.tag ?: String.empty

/** The code of the service named [name]; the empty string when absent. */
fun List<ContentfulService>.setServicesCodeByName(name: String): String = firstOrNull { it.tag == name }?.code ?: String.empty

fun List<ContentfulService>.setServicesShortDescriptionByCode(code: String): String =
    getServiceByCode(code)?.shortDescription ?: String.empty

fun List<ContentfulService>.setServicesSubtitleByCode(code: String): String = getServiceByCode(code)?.subtitle ?: String.empty

/** The icon of the service of [code]; the empty string when it has none. */
fun List<ContentfulService>.setServicesMediaByCode(code: String): String = getServiceByCode(code)?.media?.url ?: String.empty

fun List<ContentfulService>.setServicesLandingPageUrlByCode(code: String?): String =
    code?.let { getServiceByCode(it)?.landingPageUrl } ?: String.empty
