/*
 * Hosts the insurance step. The view is inflated once through a lazy binding, and the tag arrays
 * name the copies and messages this screen asks for. When those arrive, onLoadedTextResources
 * stores them and hands off to the getAvailableInsurances and setUpAction helpers, which work
 * through the fragment's internal fields. State is split across three view models.
 * insuranceViewModel belongs to this screen alone. insuranceSharedViewModel is scoped to the
 * activity, so the details screen can read what was tapped. searchSharedViewModel carries the
 * search across the funnel.
 */
package com.pellavan.app.search.presentation.insurance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.search.databinding.FragmentInsuranceBinding
import com.pellavan.app.search.presentation.SearchSharedViewModel
import com.pellavan.app.search.presentation.insurance.adapter.InsuranceAdapter
import com.pellavan.app.search.presentation.insurance.utils.getAvailableInsurances
import com.pellavan.app.search.presentation.insurance.utils.setUpAction
import com.pellavan.app.search.presentation.insurance.utils.setUpView
import com.pellavan.app.search.presentation.insurance.viewModel.InsuranceViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The insurance step of the booking funnel, reached by the funnel's insurance deep link: the
 * insurances the basket can take, each added or removed with a tap, the insurance total, and
 * continue to the next step (asking first when travelling without insurance).
 */
class InsuranceFragment : BaseFragment() {

    /**
     * The binding is created once per fragment instance and returned again if the view is
     * recreated, so onCreateView and the helpers all use the same one.
     */
    internal val binding by lazy { FragmentInsuranceBinding.inflate(layoutInflater) }
    internal val insuranceViewModel: InsuranceViewModel by viewModel()
    internal val insuranceSharedViewModel: InsuranceSharedViewModel by activityViewModels()
    internal val searchSharedViewModel: SearchSharedViewModel by sharedViewModel()
    /**
     * Starts null. It is internal, like the fields around it, so the helpers in the insurance
     * utils can assign and read it.
     */
    internal var insurancesAdapter: InsuranceAdapter? = null

    /**
     * The setters are private, so only onLoadedTextResources replaces these lists; the helpers can
     * only read them.
     */
    internal var copies = listOf<Copy>()
        private set
    internal var messages = listOf<Message>()
        private set

    /**
     * The copy tags are built lazily the first time they are read, then kept for the fragment's
     * lifetime.
     */
    override val tagsForCopies: Array<String> by lazy {
        arrayOf(
            "APP_LABEL_INSURANCE",
            "APP_LABEL_VIEW-CART",
            "MANAGE_ACTION_GO-TO-PAY",
            "BOOKER_LABEL_TITLE-INSURANCE",
            "BOOKER_LABEL_INSURANCE-SUPPORT",
            "APP_LABEL_WITHOUT-INSURANCE-TITLE",
            "APP_LABEL_WITHOUT-INSURANCE-SUPPORT",
            "APP_ACTION_CHOOSE-INSURANCE",
            "APP_ACTION_TRAVEL-WITHOUT-INSURANCE",
        )
    }
    override val tagsForMessages: Array<String> by lazy { arrayOf("APP_ALERT_INSURANSE-PARTNERSHIP-AV", "CONNECTION_ERROR") }

    /**
     * Hands only the screen's own view model to the base fragment, not the shared ones.
     */
    override fun getViewModel(): BaseViewModel = insuranceViewModel
    override fun getAnalyticsScreenName() = ScreenTrackingName.BOOKING_INSURANCE
    override fun getClassName(): String = getSimpleName()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    /**
     * The order matters here. The copies and messages are stored before the helpers run because
     * the helpers read these fields. Calling the helpers first would leave them with the empty
     * default lists.
     */
    override fun onLoadedTextResources(textResources: TextResources) {
        copies = textResources.copies
        messages = textResources.messages
        getAvailableInsurances()
        setUpAction()
    }
}
