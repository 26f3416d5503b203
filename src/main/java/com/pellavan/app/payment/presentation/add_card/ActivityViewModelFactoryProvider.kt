/*
 * Returns the host activity's default view-model factory; calling it before the fragment is
 * attached throws, because requireActivity is used.
 */
package com.pellavan.app.payment.presentation.add_card

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
