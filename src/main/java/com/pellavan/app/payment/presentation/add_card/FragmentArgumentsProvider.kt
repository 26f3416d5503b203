/*
 * Returns the fragment's argument bundle, throwing IllegalStateException naming the fragment when
 * no arguments were set.
 */
package com.pellavan.app.payment.presentation.add_card

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {

    override fun invoke(): Bundle =
        fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
