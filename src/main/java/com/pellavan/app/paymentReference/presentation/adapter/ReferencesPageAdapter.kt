package com.pellavan.app.paymentReference.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class ReferencesPageAdapter(
    private val pages: List<Fragment>,
    fragment: Fragment
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = pages.size

    /**
     * Each position returns the instance already held in pages, so every position maps to one
     * fixed fragment.
     */
    override fun createFragment(position: Int): Fragment = pages[position]
}
