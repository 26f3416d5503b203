/*
 * Shows a bottom sheet whose title and body are read from the fragment arguments under "title" and
 * "body" and bound into a data-binding layout, and the close icon dismisses it. It declares no
 * view model, analytics screen name or tags, and ignores loaded text resources.
 */
package com.pellavan.app.featurePool.components.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.base.presentation.BaseBottomSheetDialog
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.featurePool.components.alert.databinding.FragmentCustomBottomSheetBinding

class CustomBottomSheetFragment : BaseBottomSheetDialog() {
    override val messagesTags: Array<String> = emptyArray()
    override val copiesTags: Array<String> = emptyArray()
    override fun getClassName(): String = getSimpleName()
    /**
     * Inflated lazily without a parent, and onCreateView hands back this same root.
     */
    private val binding: FragmentCustomBottomSheetBinding by lazy { FragmentCustomBottomSheetBinding.inflate(layoutInflater) }
    override fun getViewModel(): BaseViewModel? = null
    override fun getAnalyticsScreenName(): ScreenTrackingName? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing bundle or key binds null for the title or the body.
        binding.title = arguments?.getString("title")
        binding.body = arguments?.getString("body")
        binding.fragmentCustomBottomSheetIvClose.setOnSafeClickListener { dismiss() }
    }

    override fun onLoadedTextResources(textResources: TextResources) = Unit
}
