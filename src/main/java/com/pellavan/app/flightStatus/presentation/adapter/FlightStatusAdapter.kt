/*
 * Hands a ViewPager2 a fixed list of already-built fragments, returning the stored instance for
 * each position rather than creating one. clear removes them all from the given FragmentManager in
 * one transaction and empties the list, leaving zero pages.
 */
package com.pellavan.app.flightStatus.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FlightStatusAdapter(
    private val sections: ArrayList<Fragment>,
    fm: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int {
        return sections.size
    }

    override fun createFragment(position: Int): Fragment {
        return sections[position]
    }

    fun clear(manager: FragmentManager) {
        val transaction = manager.beginTransaction()
        sections.forEach { fragment ->
            transaction.remove(fragment)
        }
        sections.clear()
        transaction.commitAllowingStateLoss()
    }

}
