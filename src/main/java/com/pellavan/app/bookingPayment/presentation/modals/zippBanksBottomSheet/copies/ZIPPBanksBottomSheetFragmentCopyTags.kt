package com.pellavan.app.bookingPayment.presentation.modals.zippBanksBottomSheet.copies

/** The CMS copies the months-without-interest banks sheet reads. */
object ZIPPBanksBottomSheetFragmentCopyTags {
    val tags = arrayOf("BOOKER_LABEL_UP-TO-18-MONTHS", "BOOKER_LABEL_PARTICIPATING-BANKS", "BOOKER_LABEL_MSI-TC")
}
