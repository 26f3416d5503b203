/*
 * Shows an insurance comparison table in an expanded bottom sheet dialog with a close icon. The
 * rows come from the first insurance detail in the activity-scoped SearchSharedViewModel, plus one
 * price row built by the fragment's own view model. Text copies for the slide label are requested
 * as LiveData. When they load, they set the toolbar title and the slide label. A focus listener
 * shows the horizontal-scroll hint only when the table is wider than the screen.
 */
package com.pellavan.app.search.presentation.insurance.comparisonTable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.getScreenWidth
import com.pellavan.app.androidExtensions.view.isVisible
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.base.presentation.BaseBottomSheetDialog
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesFailure
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesResponse
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.contentful.presentation.extension.setServicesShortDescriptionByCode
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.resources.R
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.search.databinding.FragmentInsuranceComparisonTableBinding
import com.pellavan.app.search.presentation.SearchSharedViewModel
import com.pellavan.app.search.presentation.insurance.comparisonTable.adapter.InsuranceComparisonRowsAdapter
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class InsuranceComparisonTableFragment : BaseBottomSheetDialog() {

    /**
     * Null until setUpRecycler runs from onViewCreated.
     */
    private var insuranceComparisonRowsAdapter: InsuranceComparisonRowsAdapter? = null
    override val messagesTags: Array<String> = arrayOf()
    override val copiesTags: Array<String> = arrayOf()
    /**
     * Inflated on first access from the fragment's layoutInflater, so onCreateView and every later
     * use share this one binding.
     */
    private val binding by lazy {
        FragmentInsuranceComparisonTableBinding.inflate(layoutInflater)
    }

    /**
     * Koin provides this view model, scoped to this fragment, while searchSharedViewModel is
     * scoped to the hosting activity and shared with its other fragments.
     */
    private val insuranceComparisonTableViewModel: InsuranceComparisonTableViewModel by viewModel()
    private val searchSharedViewModel: SearchSharedViewModel by activityViewModels()
    /**
     * Filled by the copies observer and read by setUpCopies.
     */
    private val copies = mutableListOf<Copy>()

    /**
     * Hands the fragment-scoped view model to the base class as its BaseViewModel.
     */
    override val viewModel: BaseViewModel
        get() = insuranceComparisonTableViewModel
    override val analyticsScreenName: ScreenTrackingName
        get() = ScreenTrackingName.BOOKING_INSURANCE_INFO

    override fun getClassName(): String {
        return getSimpleName()
    }

    override fun getTheme(): Int {
        return R.style.Theme_PellaVan_BottomSheetDialog
    }

    /**
     * Tags sent to getCopiesAsLiveData, which here is only the slide label.
     */
    private val tags by lazy {
        arrayOf(
            APP_LABEL_SLIDE
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * setUpBottomSheet reads the view's parent, so it runs here, after the view is attached,
     * rather than in onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpBottomSheet()
        setUpToolbar()
        executeCopies()
        setUpRecycler()
    }

    private fun setUpBottomSheet() {
        val bottomSheet = view?.parent as View
        val bottomSheetBehaviour = BottomSheetBehavior.from(bottomSheet)
        // Opens fully expanded instead of at the collapsed peek height.
        bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setUpToolbar() {
        binding.fragmentInsuranceComparisonTableToolbar.endIconMaterialToolbarIvCancel.setOnSafeClickListener {
            dismiss()
        }
    }

    /**
     * Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so later
     * emissions do not touch a dead binding.
     */
    private fun executeCopies() {
        insuranceComparisonTableViewModel.getCopiesAsLiveData(
            *tags
        ).observe(
            viewLifecycleOwner,
            getCopies()
        )
    }

    /**
     * Done stores the copies and refreshes the texts, Failed shows the failure's string in a
     * snackbar, and Loading and every other status do nothing.
     */
    private fun getCopies(): Observer<Status<GetCopiesFailure, GetCopiesResponse>> {
        return Observer { status ->
            when (status) {
                is Status.Done -> {
                    // Appends rather than replaces, so each Done emission adds its copies to those
                    // already held.
                    copies.addAll(status.value.copies)
                    setUpCopies()
                }
                is Status.Failed -> {
                    showSnackbar(status.failure.toString())
                }
                is Status.Loading -> {

                }
                else -> {}
            }
        }
    }

    private fun setUpCopies() {
        // The title comes from contentfulServices, looked up by the EssentialInsurance code, not
        // from the copies list.
        binding.fragmentInsuranceComparisonTableToolbar.materialToolbarTvTitle.text =
            insuranceComparisonTableViewModel.contentfulServices.setServicesShortDescriptionByCode(
                ESSENTIAL_INSURANCE
            )
        binding.fragmentInsuranceComparisonTableTvMoveLabel.text = copies.setCopyByTag(
            APP_LABEL_SLIDE
        )
    }

    private fun setUpRecycler() {
        // Only the first detail is used; with an empty list this is null, giving zero columns and
        // a null list below.
        val insuranceDetail = searchSharedViewModel.insuranceDetails.firstOrNull()
        insuranceComparisonRowsAdapter = InsuranceComparisonRowsAdapter(
            numberOfColumns = insuranceDetail?.numberOfColumns ?: 0,
            currency = insuranceComparisonTableViewModel.currency,
            sharedPreferencesCurrency = insuranceComparisonTableViewModel.sharedPreferencesManager.currency
        )

        // The divider's orientation follows the root layout's orientation, and the default
        // drawable is replaced only when the resource resolves.
        val dividerDecoration = DividerItemDecoration(binding.root.context, binding.root.orientation)
        ContextCompat.getDrawable(binding.root.context, R.drawable.divider_decoration)?.let {
            dividerDecoration.setDrawable(it)
        }

        binding.fragmentInsuranceComparisonTableRv.apply {
            adapter = insuranceComparisonRowsAdapter
            addItemDecoration(dividerDecoration)
        }
        // The price row is appended after the detail rows and gets their last index. For example,
        // 4 rows give lastIndex 3 and a 5-item list; a null detail submits null.
        insuranceComparisonRowsAdapter?.submitList(
            insuranceDetail?.rows?.let { rows ->
                rows + insuranceComparisonTableViewModel.setPriceRow(
                    searchSharedViewModel.insuranceAvailableOptions ,
                    rows.lastIndex ,
                    insuranceDetail.numberOfColumns)
        })

        // On each window focus change, the hint shows only when the screen is narrower than the
        // scroll view's first child, for example a screen 1080 wide and a table 1500 wide.
        binding.fragmentInsuranceComparisonTableHsv.viewTreeObserver.addOnWindowFocusChangeListener {
            binding.fragmentInsuranceComparisonTableLlScrolling.isVisible(
                isVisible = requireActivity().getScreenWidth() < binding.fragmentInsuranceComparisonTableHsv.getChildAt(
                    0
                ).width
            )
        }
    }

    private companion object {
        const val APP_LABEL_SLIDE = "APP_LABEL_SLIDE"
        const val ESSENTIAL_INSURANCE = "EssentialInsurance"
    }
}
