/*
 * Runs the first start's page tour. It queues the resources download, shows the pages in a
 * ViewPager2 with tab dots, and advances on continue. Skip, or continue on the last page, goes on
 * to the configuration step.
 */
package com.pellavan.app.onboarding.presentation.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pellavan.app.enumerations.presentation.WorkersType
import com.pellavan.app.onboarding.R
import com.pellavan.app.R as AppR
import com.pellavan.app.resources.R as Resources
import com.valteto.app.workers.model.ConfigurationWorkRequest
import org.koin.android.ext.android.get

/** The onboarding pages of the first start; continue walks them, skip or the last page goes on to the configuration. */
class OnboardingFragment : Fragment(R.layout.onboarding_fragment) {

    /**
     * Each field holds a resource id: a raw Lottie file and two strings.
     */
    private class Page(val animation: Int, val title: Int, val text: Int)

    /**
     * List order is the page order, and continue relies on lastIndex to find the end.
     */
    private val pages = listOf(
        Page(Resources.raw.lottie_best_deals, AppR.string.onboarding_page_deals_title, AppR.string.onboarding_page_deals_text),
        Page(Resources.raw.lottie_check_in_onboarding, AppR.string.onboarding_page_check_in_title, AppR.string.onboarding_page_check_in_text),
        Page(Resources.raw.lottie_status_fly, AppR.string.onboarding_page_status_title, AppR.string.onboarding_page_status_text),
    )

    /**
     * Every view creation enqueues the download under RESOURCES_WORKER's name with KEEP. While a
     * job with that name is still pending or running, coming back to this screen adds nothing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first start's catalogue download, in the language and currency just chosen; the choose-mode step follows it
        // (a returning start queues it in the splash).
        WorkManager.getInstance(requireContext().applicationContext)
            .enqueueUniqueWork(WorkersType.RESOURCES_WORKER.name, ExistingWorkPolicy.KEEP, get<ConfigurationWorkRequest>().resources)
        val pager = view.requireViewById<ViewPager2>(R.id.viewpager_on_boarding)
        pager.adapter = PagesAdapter()
        /**
         * The empty configuration lambda gives the tabs no text, so they only show the position.
         * attach keeps the tabs and the pager in sync in both directions.
         */
        TabLayoutMediator(view.requireViewById<TabLayout>(R.id.tab_on_boarding), pager) { _, _ -> }.attach()
        view.requireViewById<View>(R.id.onboarding_fragment_mb_action_skip).setOnClickListener { goOn() }
        view.requireViewById<View>(R.id.onboarding_fragment_mb_continue).setOnClickListener {
            // With three pages, lastIndex is 2, so continue on pages 0 and 1 advances one page and
            // on page 2 it moves on.
            if (pager.currentItem < pages.lastIndex) pager.currentItem = pager.currentItem + 1 else goOn()
        }
    }

    private fun goOn() {
        findNavController().navigate(R.id.action_onboardingFragment_to_configurationOnBoardingFragment)
    }

    /**
     * Declared inner so it can read the fragment's pages list.
     */
    private inner class PagesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = pages.size

        /**
         * The holder is an anonymous subclass with no cached views, so each bind looks the views
         * up again.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.onboarding_page_fragment, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val page = pages[position]
            with(holder.itemView) {
                requireViewById<LottieAnimationView>(R.id.lottie_on_boarding).setAnimation(page.animation)
                requireViewById<TextView>(R.id.tv_pager_title).setText(page.title)
                requireViewById<TextView>(R.id.tv_pager_subtitle).setText(page.text)
            }
        }
    }
}
