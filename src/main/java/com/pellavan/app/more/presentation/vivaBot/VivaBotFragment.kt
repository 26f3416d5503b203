/*
 * Shows the contact-us page, with a title and a begin-chat button whose texts come from string
 * resources through the layout's binding variables. The toolbar's back area pops this screen off
 * the back stack. The button opens the help center web link in the browser. No view model backs
 * the screen.
 */
package com.pellavan.app.more.presentation.vivaBot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.extension.simpleName
import com.pellavan.app.more.databinding.FragmentVivaBotBinding
import com.pellavan.app.navigation.extension.openUrlInBrowser
import com.pellavan.app.navigation.links.WebDeepLinks

/** More → "contact us": the chat assistant's page; the chat itself opens on the airline's web. */
class VivaBotFragment : BaseFragment() {

    private lateinit var binding: FragmentVivaBotBinding

    /**
     * The screen has no view model, so it returns null.
     */
    override fun getViewModel(): BaseViewModel? = null
    override fun getAnalyticsScreenName(): ScreenTrackingName = ScreenTrackingName.ACCESS_VIVA_BOT
    override fun getClassName(): String = simpleName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVivaBotBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setTitle(getString(com.pellavan.app.R.string.more_contact_us))
        binding.setButtonText(getString(com.pellavan.app.R.string.more_begin_chat))
        binding.fragmentVivaBotIToolbar.headerTitleSubtitleHorizontalLlBack.setOnSafeClickListener {
            findNavController().popBackStack()
        }
        binding.fragmentVivaBotMbBeginChat.setOnSafeClickListener {
            // The link comes from WebDeepLinks and is turned into a string for the browser.
            openUrlInBrowser(WebDeepLinks.getHelpCenterWebLink("", "").toString())
        }
    }
}
