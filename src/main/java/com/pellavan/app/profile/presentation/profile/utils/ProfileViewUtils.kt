/*
 * Fills the profile screen's labels from the copies lookup, styles the toolbar and shows either
 * the payment-method list or its empty-state panel. setUpView runs copy, toolbar and option setup
 * in that order. setUpPaymentMethodsView reads the view model's payment response, builds a fresh
 * adapter and toggles between the list and the placeholder. Every binding access is null-guarded,
 * so calls made while the binding is null change nothing.
 */
package com.pellavan.app.profile.presentation.profile.utils

import com.google.android.material.appbar.MaterialToolbar
import com.pellavan.app.androidExtensions.model.MaterialDialogParams
import com.pellavan.app.androidExtensions.showMaterialDialog
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.setWhiteStyle
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.navigation.extension.setNavigationOnBackPressed
import com.pellavan.app.profile.R
import com.pellavan.app.profile.databinding.ProfileFragmentBinding
import com.pellavan.app.profile.presentation.adapter.payment_methods.PaymentMethodAdapter
import com.pellavan.app.profile.presentation.profile.ProfileFragment

//region SetUpView
fun ProfileFragment.setUpView() {
    setUpCopies()
    setUpToolbar()
    setUpOptions()
}

/**
 * Styling and back navigation apply only when the toolbar include's root is a MaterialToolbar;
 * otherwise the safe cast yields null and nothing happens.
 */
private fun ProfileFragment.setUpToolbar() {
    (binding?.profileFragmentToolbar?.root as? MaterialToolbar)?.apply {
        setWhiteStyle()
        // The fragment itself is passed, so back navigation is handled in the fragment's context.
        setNavigationOnBackPressed(this@setUpToolbar)
    }
}

private fun ProfileFragment.setUpCopies() {
    binding?.apply {
        dotersPill.setCopies(copies)
        // The same travel-documents copy tag feeds both this title and the section header below.
        profileFragmentTvTitleDocuments.text = copies.setCopyByTag("BOOKER_LABEL_TRAVEL-DOCS")
        profileFragmentITravelDocumentsHeader.setTitle(copies.setCopyByTag("BOOKER_LABEL_TRAVEL-DOCS"))
        profileFragmentIDocumentsNotFound.setDescription(copies.setCopyByTag("APP_PROFILE_LABEL_TRAVEL-DOCS-SUPPORT"))
        profileFragmentIPartnersTripsNotFound.setDescription(copies.setCopyByTag("APP_PROFILE_LABEL_TRAVEL-COMPANIONS-SUPPORT"))
        profileFragmentIPaymentMethodsNotFound.setDescription(copies.setCopyByTag("PROFILE_LABEL_NOCARDS-SUPPORT"))
        profileFragmentTvTitlePartnersTrip.text =
            copies.setCopyByTag("APP_PROFILE_LABEL_TRAVEL-COMPANIONS")
        profileFragmentICompanionsHeader.setTitle(copies.setCopyByTag("APP_PROFILE_LABEL_TRAVEL-COMPANIONS"))
        profileFragmentTvTitlePaymentMethods.text = copies.setCopyByTag("BOOKER_LABEL_TITLE-PAYMENTMETHODS")
        profileFragmentTvLabelAccountSettings.text =
            copies.setCopyByTag("APP_PROFILE_LABEL_ACCOUNT-SETTINGS")
        profileFragmentTvLabelAccountSupport.text =
            copies.setCopyByTag("APP_PROFILE_LABEL_ACCOUNT-SUPPORT")
    }
}
//endregion

//region Payments
fun ProfileFragment.setUpPaymentMethodsView() {
    // A missing response or missing list becomes an empty list, which then selects the empty-state
    // branch.
    val paymentMethods = profileViewModel.getPaymentMethodsResponse?.paymentMethods.orEmpty()
    // A new adapter replaces the fragment's field on every call, so rows clicked later go through
    // the newest instance.
    paymentMethodAdapter = PaymentMethodAdapter(
        copy = copies.setCopyByTag("PROFILE_LABEL_CARDS-ENDING"),
        onPaymentMethodRowClick = { pay -> onPaymentMethodRowClick(pay) }

    )
    binding?.apply {
        profileFragmentRvPaymentMethods.adapter = paymentMethodAdapter
        // The list is submitted after the adapter is attached to the RecyclerView.
        paymentMethodAdapter.submitList(paymentMethods)
        // Exactly one of the list and the not-found panel ends up visible in either branch.
        if (paymentMethods.isEmpty())
            setUpEmptyPaymentMethods(this)
        else {
            profileFragmentIPaymentMethodsNotFound.root.gone()
            profileFragmentRvPaymentMethods.visible()
        }
    }
}

/**
 * Takes the binding as a parameter because it is not a fragment extension and cannot reach the
 * fragment's binding.
 */
private fun setUpEmptyPaymentMethods(binding: ProfileFragmentBinding) {
    binding.profileFragmentIPaymentMethodsNotFound.apply {
        root.visible()
        binding.profileFragmentRvPaymentMethods.gone()
        infoNotFoundIvSection.setImageResource(R.drawable.ic_payment_method_gray_opacity)
    }
}
//endregion

//region Modal UI errors
fun ProfileFragment.showMaterialDialogPaymentFailed() {
    // All three dialog texts come from copy tags, so the wording is set by content, not code.
    showMaterialDialog(
        MaterialDialogParams(
            title = copies.setCopyByTag("APP_PROFILE_LABEL_NOTICE"),
            subtitle = copies.setCopyByTag("APP_PROFILE_ALERT_ADD-PAYMENT-FAILED"),
            actionButtonText = copies.setCopyByTag("GLOBAL_ACTION_ACCEPT")
        )
    )
}
//endregion
