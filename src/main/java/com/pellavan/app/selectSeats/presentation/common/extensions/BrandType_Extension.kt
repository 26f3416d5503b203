package com.pellavan.app.selectSeats.presentation.common.extensions

import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.BrandType
import com.pellavan.app.selectSeats.presentation.common.tags.BookerLabelCopiesSeats

/** The seat level's CMS name, as the trip's seat details name it; empty for an unknown level. */
fun BrandType?.seatTypeCopy(copies: List<Copy>): String = when (this) {
    BrandType.ECONOMY -> copies.setCopyByTag(BookerLabelCopiesSeats.REGULAR_SEAT)
    BrandType.VIP -> copies.setCopyByTag(BookerLabelCopiesSeats.VIP_SEAT)
    BrandType.EXTRA_SPACE -> copies.setCopyByTag(BookerLabelCopiesSeats.SPACE_SEAT)
    else -> ""
}

/** The copy tags [seatTypeCopy] reads. */
val SEAT_TYPE_COPY_TAGS = arrayOf(BookerLabelCopiesSeats.REGULAR_SEAT, BookerLabelCopiesSeats.VIP_SEAT, BookerLabelCopiesSeats.SPACE_SEAT)
