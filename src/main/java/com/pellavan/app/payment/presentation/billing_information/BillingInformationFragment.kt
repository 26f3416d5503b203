/*
 * Shows the billing information screen. When the view is created, it makes the toolbar cancel icon
 * pop the back stack. It also observes copies fetched through the view model, setting the toolbar
 * title once they load or showing a snackbar with the failure text. The view model is resolved
 * through Koin and delegates the copy fetch, so the fragment only observes the live data it
 * returns.
 */
package com.pellavan.app.payment.presentation.billing_information

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.platform.MaterialSharedAxis
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesFailure
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesResponse
import com.pellavan.app.payment.databinding.BillingInformationFragmentBinding
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

class BillingInformationFragment : Fragment() {

    /**
     * The binding is inflated on first access and kept for the fragment's life, so onCreateView
     * returns the same root view each time it runs.
     */
    private val binding by lazy { BillingInformationFragmentBinding.inflate(layoutInflater) }
    private val billingInformationViewModel by viewModel<BillingInformationViewModel>()

    /**
     * This tag list is sent with the copy request and holds no entries here.
     */
    private val tags = arrayOf<String>(

    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Horizontal shared-axis slide, moving forward when the screen enters and backward when it
        // is popped.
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

    private fun setUpToolbar() = binding.billingInformationFragmentMaterialToolbar.endIconMaterialToolbarIvCancel.setOnSafeClickListener {
        findNavController().popBackStack()
    }

    /**
     * Observing with the view lifecycle stops updates once the view is destroyed, so the binding
     * is not touched afterwards.
     */
    private fun executeCopies() = billingInformationViewModel.getCopiesAsLiveData(tags = tags)
        .observe(viewLifecycleOwner, getCopies())

    private fun getCopies() = Observer<Status<GetCopiesFailure, GetCopiesResponse>> {
        when (it) {
            is Status.Loading -> { }
            is Status.Done -> setUpCopies(it.value.copies)
            is Status.Failed -> showSnackbar(it.failure.toString())
        }
    }

    private fun setUpCopies(copies: List<Copy>) {
        binding.billingInformationFragmentMaterialToolbar.materialToolbarTvTitle.text = "Datos de facturación"
    }

}
