/*
 * The resources worker check calls goOn on both of its outcomes, so the screen leaves in either
 * case. goOn marks onboarding finished, then reads the mode an earlier screen stored in the
 * activity-scoped OnBoardingSharedViewModel to pick the destination.
 */
package com.pellavan.app.onboarding.presentation.loader

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.dashboard.presentation.DashboardActivity
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.navigation.extension.navigateTo
import com.pellavan.app.onboarding.R
import com.pellavan.app.onboarding.presentation.OnBoardingSharedViewModel
import com.pellavan.app.onboarding.presentation.auth.AuthenticationInitActivity
import com.pellavan.app.onboarding.presentation.choose_authentication_mode.ChooseAuthenticationModeViewModel
import com.pellavan.app.onboarding.presentation.model.AuthenticationModeSelection
import com.valteto.app.workers.resourcesWorker.ResourcesWorkerUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The last onboarding step when the catalogues were not ready yet: it waits on the resources
 * worker (queued again if it had stopped), then goes where the chosen mode leads, the dashboard
 * for a guest or the sign-in flow.
 */
class LoaderFragment : BaseFragment() {

    private val chooseViewModel by viewModel<ChooseAuthenticationModeViewModel>()
    /**
     * This view model is shared at activity scope, so it holds the value an earlier onboarding
     * screen set. Reading it from a fragment-scoped instance would give a new, empty value.
     */
    private val sharedViewModel by sharedViewModel<OnBoardingSharedViewModel>()

    override fun getViewModel(): BaseViewModel? = null
    override fun getAnalyticsScreenName(): ScreenTrackingName? = null
    override fun getClassName(): String = getSimpleName()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_loader, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The second and third arguments are both goOn, so either result leads on; the last lambda
        // is empty.
        ResourcesWorkerUtils.checkResourcesWorkerStatus(
            requireActivity() as AppCompatActivity,
            ::goOn,
            ::goOn
        ) {}
    }

    private fun goOn() {
        // The finished flag is set before navigating, whichever destination follows.
        chooseViewModel.setOnBoardingFinish()
        // Only CREATE_OR_SING opens the sign-in flow. ANONYMOUS, and a mode that was never set
        // (null), both open the dashboard.
        if (sharedViewModel.authenticationMode.value == AuthenticationModeSelection.CREATE_OR_SING) {
            navigateTo(AuthenticationInitActivity::class.java, true, false)
        } else {
            navigateTo(DashboardActivity::class.java, true, false)
        }
    }
}
