/*
 * Yields view-model creation extras for a fragment, using the given producer when one exists.
 */
package com.pellavan.app.payment.presentation.add_card

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    /**
     * Falls back to the host activity's default extras; requireActivity throws if the fragment is
     * not attached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
