/*
 * Feeds a fixed list of already-built cash payment fragments to a ViewPager2, one page per list
 * entry.
 */
package com.pellavan.app.payment.presentation.cash_payment.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The cash payment's pages (OXXO, other stores), one tab each. */
class CashPaymentAdapter(
    private val fragments: List<Fragment>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount() = fragments.size
    /**
     * Returns the prebuilt instance at position, so the list's order sets the page order.
     */
    override fun createFragment(position: Int) = fragments[position]
}
