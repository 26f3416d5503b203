package com.pellavan.app.search.presentation

import android.os.Bundle
import com.pellavan.app.base.presentation.BaseActivity
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.bundles.presentation.chooseBundle.ChooseBundle
import com.pellavan.app.enumerations.presentation.ChooseBundleFlow
import com.pellavan.app.search.databinding.ActivitySearchBinding
import org.koin.core.component.inject

/** The booking funnel after a search: flight results, fare packages and the flight summary (nav_graph_main_search). */
class SearchActivity : BaseActivity() {
    private val chooseBundle: ChooseBundle by inject()

    override fun getViewModel(): BaseViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivitySearchBinding.inflate(layoutInflater).root)
    }

    override fun onDestroy() {
        // The funnel's bundle choice ends with the funnel, so a later chooser (check-in, trip details) is not taken for it.
        if (isFinishing && chooseBundle.chooseBundleNavigationData?.flow == ChooseBundleFlow.BOOKING) {
            chooseBundle.chooseBundleNavigationData = null
        }
        super.onDestroy()
    }
}
