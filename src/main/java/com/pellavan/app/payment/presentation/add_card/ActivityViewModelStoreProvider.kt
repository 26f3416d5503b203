/*
 * Returns the host activity's view-model store, so view models kept there are shared by that
 * activity's fragments.
 */
package com.pellavan.app.payment.presentation.add_card

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
