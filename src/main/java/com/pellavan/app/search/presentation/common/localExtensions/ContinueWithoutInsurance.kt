package com.pellavan.app.search.presentation.common.localExtensions

import androidx.fragment.app.Fragment
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.featurePool.components.modal.CustomModalFragment
import com.pellavan.app.featurePool.components.modal.model.CustomModalParams

/** Asks before going on without insurance: choose one (stay), or continue without ([continueAction]). */
fun showContinueWithoutInsuranceModal(fragment: Fragment, copies: List<Copy>, continueAction: () -> Unit) {
    val params = CustomModalParams(
        title = copies.setCopyByTag("APP_LABEL_WITHOUT-INSURANCE-TITLE"),
        subtitle = copies.setCopyByTag("APP_LABEL_WITHOUT-INSURANCE-SUPPORT"),
        confirmButtonText = copies.setCopyByTag("APP_ACTION_CHOOSE-INSURANCE"),
        cancelButtonText = copies.setCopyByTag("APP_ACTION_TRAVEL-WITHOUT-INSURANCE"),
        cancelButtonAction = continueAction,
    )
    CustomModalFragment(params).show(fragment.childFragmentManager, null)
}
