/*
 * Hands out the host activity's view-model store, so fragments sharing it reach the same
 * instances.
 */
package com.pellavan.app.payment.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
