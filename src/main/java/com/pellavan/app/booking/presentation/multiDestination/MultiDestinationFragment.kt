package com.pellavan.app.booking.presentation.multiDestination

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.booking.R
import com.pellavan.app.extension.getSimpleName

/**
 * The booker's multi-city tab. Its form (MultiDestinationViewModel, legs of SelectFlightModel) is
 * not in the build yet; the tab shows the form's layout only.
 */
class MultiDestinationFragment : BaseFragment() {
    override fun getViewModel(): BaseViewModel? = null
    override fun getAnalyticsScreenName(): ScreenTrackingName = ScreenTrackingName.RESERVATION
    override fun getClassName(): String = this.getSimpleName()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.multi_destination_fragment, container, false)
}
