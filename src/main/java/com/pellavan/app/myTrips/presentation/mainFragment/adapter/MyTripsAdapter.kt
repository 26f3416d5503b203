/*
 * Serves a fixed list of fragment instances to a ViewPager2, with one page per entry. It can also
 * remove those same instances from a FragmentManager before the adapter is replaced.
 */
package com.pellavan.app.myTrips.presentation.mainFragment.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.pellavan.app.base.presentation.BaseFragment

class MyTripsAdapter(private val pages: List<BaseFragment>,
                            fm: FragmentManager,
                             lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {
    override fun getItemCount() = pages.size

    /**
     * Hands back the stored instance instead of building a new fragment.
     */
    override fun createFragment(position: Int): Fragment = pages[position]

    /** Removes the pages from [fragmentManager], so the next adapter starts from new ones. */
    fun clear(fragmentManager: FragmentManager) {
        val transaction = fragmentManager.beginTransaction()
        pages.forEach { transaction.remove(it) }
        // Runs the removal at once and does not throw if state was already saved.
        transaction.commitNowAllowingStateLoss()
    }
}
