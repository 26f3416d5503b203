/*
 * Exposes GetItemGroup through a BaseViewModel by delegating it to the injected implementation.
 */
package com.pellavan.app.bookingPayment.presentation.modals.zippBanksBottomSheet

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.presentation.getItemGroup.GetItemGroup

class ZIPPBanksViewModel(
    getItemGroup: GetItemGroup
) : BaseViewModel(), GetItemGroup by getItemGroup
