/*
 * Holds the CBX screen's mutable selection: the round-trip flag, the offered options and the
 * chosen single-trip ssrCode.
 */
package com.pellavan.app.search.presentation.extra.cbx.model

import com.pellavan.app.shared.booking.domain.entity.availableServices.Option

data class CbxModel(
    var isRoundOptionChecked: Boolean,
    val options: List<Option>,
    var optionSelectedSsrCode: String? = null
)
