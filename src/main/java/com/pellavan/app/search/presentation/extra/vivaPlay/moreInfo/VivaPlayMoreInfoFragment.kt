/*
 * Shows a bottom sheet with the long description of the in-flight entertainment service, taken
 * from the services response that the view model exposes through GetServices. When the view is
 * created, the fragment looks up the service by its fixed code, keeps only the part of its full
 * detail after the modal break marker, and renders it as HTML in the message view. The close icon
 * dismisses the sheet; no analytics screen name is reported.
 */
package com.pellavan.app.search.presentation.extra.vivaPlay.moreInfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.setHtmlText
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.base.presentation.BaseBottomSheetDialog
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.ContentfulService
import com.pellavan.app.contentful.presentation.extension.getServiceByCode
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.resources.R
import com.pellavan.app.search.databinding.FragmentVivaPlayMoreInfoBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class VivaPlayMoreInfoFragment : BaseBottomSheetDialog() {

    companion object {
        private const val VIVA_PLAY = "InflightEntertainment"
    }

    override val messagesTags: Array<String> = arrayOf()

    override val copiesTags: Array<String> = arrayOf()

    /**
     * The binding is inflated on first access in onCreateView, and that one instance backs every
     * later view lookup.
     */
    private val binding by lazy { FragmentVivaPlayMoreInfoBinding.inflate(layoutInflater) }

    private val vivaPlayMoreInfoViewModel: VivaPlayMoreInfoViewModel by viewModel()
    override fun getViewModel(): BaseViewModel = vivaPlayMoreInfoViewModel

    override fun getClassName(): String = getSimpleName()

    override fun getAnalyticsScreenName(): ScreenTrackingName? = null

    /**
     * This is resolved once, on first access, so a response that arrives later is not picked up;
     * it is null when the response, its services or a matching code is missing.
     */
    private val contentfulService: ContentfulService? by lazy {
        vivaPlayMoreInfoViewModel.getServicesResponse?.services?.let {
            it.getServiceByCode(VIVA_PLAY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        setUpServices()
    }

    private fun setUpServices() {
        // With no service or no marker, getFullDetail yields an empty string, so the message view
        // is left blank instead of failing.
        binding.fragmentVivaPlayMoreInfoTvMessage.setHtmlText(getFullDetail(), R.color.chateau_green)
    }

    // Only the part of the detail after the modal break marker is shown here
    private fun getFullDetail() = contentfulService?.fullDetail?.split("<!-- APP_BREAK_TO_MODAL -->")?.getOrNull(1).orEmpty()

    /**
     * setOnSafeClickListener wraps the click that closes the sheet.
     */
    private fun setUpToolbar() {
        binding.fragmentVivaPlayMoreInfoIvClose.setOnSafeClickListener {
            dismiss()
        }
    }

}
