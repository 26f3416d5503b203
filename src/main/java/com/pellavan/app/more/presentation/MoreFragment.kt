/*
 * Builds the More tab from three things the view model loads: the contact-us flag, the CMS header
 * cards and the CMS list cards. When the text resources arrive, each title is set from a CMS copy,
 * or from a string resource when that copy is empty. The two lists are then built by observing the
 * view model's LiveData with the view's lifecycle. The header is a list of title and URL pairs, in
 * which a null URL marks the contact-us entry and sends its tap to the VivaBot screen instead of
 * the browser.
 */
package com.pellavan.app.more.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.Card
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.extension.simpleName
import com.pellavan.app.more.R
import com.pellavan.app.more.databinding.FragmentMoreBinding
import com.pellavan.app.more.databinding.ItemHeaderBinding
import com.pellavan.app.more.databinding.ItemMoreBinding
import com.pellavan.app.navigation.extension.openUrlInBrowser
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The dashboard's More tab: "contact us" when enabled, the CMS header and list cards, and the configuration row. */
class MoreFragment : BaseFragment() {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMoreBinding
    private val moreViewModel: MoreViewModel by viewModel()
    /**
     * These are the copy tags that onLoadedTextResources reads. Each of their texts falls back to
     * a string resource when its copy is empty.
     */
    override val tagsForCopies: Array<String> = arrayOf(APP_ACTION_MORE, APP_LABEL_CONFIGURATION, APP_ACTION_CONTACT_US)

    override fun getViewModel(): BaseViewModel = moreViewModel
    override fun getAnalyticsScreenName(): ScreenTrackingName = ScreenTrackingName.MORE
    override fun getClassName(): String = simpleName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The configuration row only navigates; its title is set later, once the copies have
        // loaded.
        binding.fragmentMoreLlConfiguration.setOnSafeClickListener {
            findNavController().navigate(R.id.action_moreFragment_to_configurationFragment2)
        }
    }

    override fun onLoadedTextResources(textResources: TextResources) {
        val copies = textResources.copies
        binding.fragmentMoreTvTitle.text = copies.setCopyByTag(APP_ACTION_MORE)
            .ifEmpty { getString(com.pellavan.app.R.string.dashboard_tab_more) }
        binding.fragmentMoreTvConfigurationTitle.text = copies.setCopyByTag(APP_LABEL_CONFIGURATION)
            .ifEmpty { getString(com.pellavan.app.R.string.more_configuration) }
        // The header is requested inside the flag observer, so its adapter is built only after the
        // flag is known. That way the contact-us entry can be put first or left out.
        moreViewModel.isVivaBotEnabled().observe(viewLifecycleOwner) { enabled ->
            val contactUs = copies.setCopyByTag(APP_ACTION_CONTACT_US)
                .ifEmpty { getString(com.pellavan.app.R.string.more_contact_us) }
            // A card without a title gets an empty title, and a card without a call-to-action URL
            // gets an empty URL. Only the contact-us entry therefore carries null.
            moreViewModel.moreHeaderItems().observe(viewLifecycleOwner) { header ->
                val items = header.map { it.title.orEmpty() to it.callToAction?.url.orEmpty() }
                // With the flag on and two CMS cards, the list holds three buttons, with contact
                // us first. With the flag off, it holds only the two cards.
                binding.fragmentMoreRvHeader.adapter =
                    HeaderAdapter(if (enabled) listOf<Pair<String, String?>>(contactUs to null) + items else items)
            }
        }
        // Each emission replaces the adapter, so the list shows exactly the latest cards, or none
        // when the CMS could not be read.
        moreViewModel.moreItems().observe(viewLifecycleOwner) { cards ->
            binding.fragmentMoreRvItems.adapter = ItemsAdapter(cards)
        }
    }

    /** The header buttons: "contact us" (no link: it opens the VivaBot page) and the CMS header cards. */
    private inner class HeaderAdapter(private val items: List<Pair<String, String?>>) : RecyclerView.Adapter<HeaderAdapter.Holder>() {
        inner class Holder(val binding: ItemHeaderBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val (title, url) = items[position]
            holder.binding.headerItemMoreMb.text = title
            holder.binding.headerItemMoreMb.setOnSafeClickListener {
                // A null URL belongs only to the contact-us entry. An empty URL, from a card
                // without a link, makes the tap do nothing.
                if (url == null) findNavController().navigate(R.id.action_moreFragment_to_vivaBotFragment)
                else if (url.isNotEmpty()) openUrlInBrowser(url)
            }
        }

        override fun getItemCount() = items.size
    }

    /**
     * Shows the CMS list cards, each with a title and an image passed to the row through its
     * data-binding variable.
     */
    private inner class ItemsAdapter(private val cards: List<Card>) : RecyclerView.Adapter<ItemsAdapter.Holder>() {
        inner class Holder(val binding: ItemMoreBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val card = cards[position]
            with(holder.binding) {
                itemMoreTvTitle.text = card.title
                setUrl(card.media?.url)
                // Applies the image URL at once instead of on the next frame, so a recycled row
                // never shows the previous card's image.
                executePendingBindings()
                // A card without a call-to-action URL ignores taps.
                root.setOnSafeClickListener { card.callToAction?.url?.let { openUrlInBrowser(it) } }
            }
        }

        override fun getItemCount() = cards.size
    }

    private companion object {
        const val APP_ACTION_MORE = "APP_ACTION_MORE"
        const val APP_LABEL_CONFIGURATION = "APP_LABEL_CONFIGURATION"
        const val APP_ACTION_CONTACT_US = "APP_ACTION_CONTACT-US"
    }
}
