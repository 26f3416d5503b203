package com.pellavan.app.paymentReference.presentation.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class ReferencesPageAdapter(
    private val pages: List<Fragment>,
    fragment: Fragment
) : FragmentStateAdapter(fragment) {
    private val fragmentFactory = fragment.childFragmentManager.fragmentFactory

    override fun getItemCount(): Int = pages.size

    /**
     * Each position returns a new instance of the fragment class held in pages, carrying a copy
     * of its arguments.
     */
    override fun createFragment(position: Int): Fragment {
        val page = pages[position]
        return fragmentFactory.instantiate(requireNotNull(page.javaClass.classLoader), page.javaClass.name).apply {
            arguments = page.arguments?.let { Bundle(it) }
        }
    }
}
