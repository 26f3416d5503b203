/*
 * Shows the cash payment screen. After view creation it requests four copy tags, and once they
 * arrive it fills the toolbar title, the support label and two tab titles. It then builds a pager
 * of store payment pages and binds tabs to it. Data flows from the view model's live data into
 * setUpCopies, which must fill fragmentTitles before the pager and tab mediator are created,
 * because tab labels are read from that list by position. On failure only a snackbar appears and
 * the pager is never set up.
 */
package com.pellavan.app.payment.presentation.cash_payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.transition.platform.MaterialSharedAxis
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesFailure
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesResponse
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.payment.databinding.CashPaymentFragmentBinding
import com.pellavan.app.payment.presentation.cash_payment.adapter.CashPaymentAdapter
import com.pellavan.app.payment.presentation.cash_payment.other_stores.OtherStoresFragment
import com.pellavan.app.payment.presentation.cash_payment.oxxo.OxxoFragment
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

class CashPaymentFragment : Fragment() {

    /**
     * These tag keys are used both in the request and in the lookups, so each lookup finds its
     * text only if the same key was requested.
     */
    companion object {
        private const val APP_LABEL_MAKE_PAYMENT_SUPPORT = "APP_LABEL_MAKE-PAYMENT-SUPPORT"
        private const val APP_LABEL_OTHER_STORES = "APP_LABEL_OTHER-STORES"
        private const val APP_LABEL_OXXO_STORE = "APP_LABEL_OXXO-STORE"
        private const val PROFILE_LABEL_PAYMENT_REFERENCE = "PROFILE_LABEL_PAYMENT-REFERENCE"
    }

    private val binding by lazy { CashPaymentFragmentBinding.inflate(layoutInflater) }
    private val cashPaymentViewModel by viewModel<CashPaymentViewModel>()
    private var fragmentTitles = arrayListOf<String>()
    /**
     * Page order is fixed here: position 0 is the Oxxo page and position 1 the other stores page,
     * and fragmentTitles must follow the same order.
     */
    private val fragments = arrayListOf<Fragment>(OxxoFragment(), OtherStoresFragment())

    private val tags = arrayOf<String>(
        PROFILE_LABEL_PAYMENT_REFERENCE,
        APP_LABEL_MAKE_PAYMENT_SUPPORT,
        APP_LABEL_OXXO_STORE,
        APP_LABEL_OTHER_STORES
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        executeCopies()
    }

    private fun setUpToolbar() = binding.cashPaymentFragmentMaterialToolbar.endIconMaterialToolbarIvCancel.setOnSafeClickListener {
        findNavController().popBackStack()
    }

    private fun executeCopies() = cashPaymentViewModel.getCopiesAsLiveData(tags = tags)
        .observe(viewLifecycleOwner, getCopies())

    private fun getCopies() = Observer<Status<GetCopiesFailure, GetCopiesResponse>> {
        when (it) {
            is Status.Loading -> { }
            is Status.Done -> setUpCopies(it.value.copies)
            is Status.Failed -> showSnackbar(it.failure.toString())
        }
    }

    private fun setUpCopies(copies: List<Copy>) {
        // Titles are appended in page order, so fragmentTitles[0] labels OxxoFragment and
        // fragmentTitles[1] labels OtherStoresFragment.
        fragmentTitles.apply {
            add(copies.setCopyByTag(APP_LABEL_OXXO_STORE))
            add(copies.setCopyByTag(APP_LABEL_OTHER_STORES))
        }
        binding.cashPaymentFragmentMaterialToolbar.materialToolbarTvTitle.text = copies.setCopyByTag(PROFILE_LABEL_PAYMENT_REFERENCE)
        binding.cashPaymentFragmentTvLabel.text = copies.setCopyByTag(APP_LABEL_MAKE_PAYMENT_SUPPORT)
        // The pager is built here rather than in onViewCreated so the tab titles exist before the
        // mediator reads them.
        setUpPageAdapter()
    }

    private fun setUpPageAdapter() {
        val pageAdapter = CashPaymentAdapter(fragments, childFragmentManager, lifecycle)
        // The pager's first child is its internal RecyclerView, and turning off its overscroll
        // removes the edge glow at the first and last pages.
        binding.cashPaymentFragmentVp.apply {
            adapter = pageAdapter
            (getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }
        // This runs after the adapter is set, because TabLayoutMediator.attach fails when the
        // pager has no adapter.
        setupTabLayout()
    }

    private fun setupTabLayout() {
        // Each tab takes the title at its own position; for example, position 1 gets the
        // other-stores copy.
        TabLayoutMediator(binding.cashPaymentFragmentTabLayout, binding.cashPaymentFragmentVp) { tab: TabLayout.Tab, position: Int ->
            tab.text = fragmentTitles[position]
        }.attach()
    }
}
