/*
 * Serves the booker's pager pages from a fixed list of fragment and argument pairs.
 */
package com.pellavan.app.booking.presentation.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The booker's pages: each search form with the arguments it opens with. */
class BookingAdapter(
    private val fragments: List<Pair<Fragment, Bundle>>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = fragments.size

    /**
     * Builds a new instance of the listed fragment's class through its no-argument constructor
     * (newInstance throws if none is accessible) and gives it a copy of the listed arguments. The
     * listed fragment itself supplies only its class.
     */
    override fun createFragment(position: Int): Fragment =
        fragments[position].let { (fragment, arguments) ->
            fragment.javaClass.getDeclaredConstructor().newInstance().apply { this.arguments = Bundle(arguments) }
        }
}
