/*
 * Shows the expired-session page: it inflates its binding, fills the title, body and both actions
 * from copies once text resources arrive, and wires the actions in onViewCreated. Continue calls
 * resetSearch on the view model shared with the activity, and cancel finishes the activity.
 * binding is set in onCreateView, so both later callbacks depend on that having run first.
 */
package com.pellavan.app.tripDetails.presentation.expiredSession

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.tripDetails.databinding.FragmentTripDetailsExpiredSessionBinding
import com.pellavan.app.tripDetails.presentation.TripDetailsSharedViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The page trip details shows when its session's time runs out (TripDetailsActivity opens it):
 * continue starts the trip details again, cancel leaves them.
 */
class TripDetailsExpiredSessionFragment : BaseFragment() {

    /**
     * Scoped to the activity through Koin's activityViewModel, so this page works on the same
     * instance as the activity and its other fragments. The same instance is also returned as this
     * page's base view model.
     */
    private val tripDetailsSharedViewModel: TripDetailsSharedViewModel by activityViewModel()
    private lateinit var binding: FragmentTripDetailsExpiredSessionBinding

    /**
     * Lists exactly the four tags onLoadedTextResources reads, so a new text needs its tag both
     * here and there.
     */
    override val tagsForCopies: Array<String> = arrayOf(
        "BOOKER_LABEL_SESSION-EXPIRED", "BOOKER_LABEL_EXPIRED-SUPPORT", "GLOBAL_ACTION_CONTINUE", "GLOBAL_ACTION_CANCEL"
    )

    override fun getViewModel(): BaseViewModel = tripDetailsSharedViewModel
    override fun getAnalyticsScreenName(): ScreenTrackingName? = null
    override fun getClassName(): String = getSimpleName()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching; the fragment manager adds the returned root to container.
        binding = FragmentTripDetailsExpiredSessionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onLoadedTextResources(textResources: TextResources) {
        val copies = textResources.copies
        binding.apply {
            fragmentTripDetailsExpiredSessionTvTitle.text = copies.setCopyByTag("BOOKER_LABEL_SESSION-EXPIRED")
            fragmentTripDetailsExpiredSessionTvBody.text = copies.setCopyByTag("BOOKER_LABEL_EXPIRED-SUPPORT")
            fragmentTripDetailsExpiredSessionMbContinue.text = copies.setCopyByTag("GLOBAL_ACTION_CONTINUE")
            fragmentTripDetailsExpiredSessionTvCancel.text = copies.setCopyByTag("GLOBAL_ACTION_CANCEL")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The actions work as soon as the page shows, not only once its copies have loaded.
        binding.fragmentTripDetailsExpiredSessionMbContinue.setOnSafeClickListener { tripDetailsSharedViewModel.resetSearch() }
        // Finishes the host activity and everything in it, not only this page.
        binding.fragmentTripDetailsExpiredSessionTvCancel.setOnSafeClickListener { requireActivity().finish() }
    }
}
