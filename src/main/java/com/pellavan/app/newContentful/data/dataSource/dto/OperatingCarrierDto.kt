package com.pellavan.app.newContentful.data.dataSource.dto

/**
 * One partner carrier of the CMS JSON entry "OperatingCarrier": its [code] and, per section, the
 * tags of the copies and messages that hold its texts.
 */
data class OperatingCarrierDto(
    val code: String?,
    val general: General? = null,
    val manage: Manage? = null,
    val seats: Seats? = null,
    val extras: Extras? = null
) {
    data class General(val nameCopy: String?, val logoId: String?)
    data class Manage(val alertMessage: String?)
    data class Seats(val notFoundTitleCopy: String?, val notFoundSupportCopy: String?)
    data class Extras(val alertMessage: String?)
}
