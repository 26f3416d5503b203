/*
 * Shows a bottom sheet of participating banks. Once the base dialog hands over text resources for
 * the copy tags, it wires the close button, fills the title, subtitle and disclaimer from the
 * copies, and starts loading bank images. The images come from an item group that the view model
 * exposes as live data. A failed fetch hides the list; a finished fetch feeds the media URLs of
 * the matching group into a new UrlImagesAdapter.
 */
package com.pellavan.app.bookingPayment.presentation.modals.zippBanksBottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.base.presentation.BaseBottomSheetDialog
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.bookingPayment.databinding.BottomSheetFragmentZippBanksBinding
import com.pellavan.app.bookingPayment.presentation.modals.zippBanksBottomSheet.copies.ZIPPBanksBottomSheetFragmentCopyTags
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.ItemGroup
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.contentful.presentation.extension.setHtmlByTag
import com.pellavan.app.extension.simpleName
import com.pellavan.app.resources.presentation.adapter.url_images_adapter.UrlImagesAdapter
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

class ZIPPBanksBottomSheetFragment :
    BaseBottomSheetDialog() {

    /**
     * Koin resolves this lazily for the fragment. getViewModel returns it, so the base dialog
     * works with the same instance.
     */
    private val zippViewModel by viewModel<ZIPPBanksViewModel>()

    /**
     * Inflated lazily on first use, then reused for every later access, including the root view.
     */
    private val binding by lazy {
        BottomSheetFragmentZippBanksBinding.inflate(layoutInflater)
    }

    override fun getAnalyticsScreenName(): ScreenTrackingName? = null
    /**
     * Empty, because this sheet asks only for copy tags.
     */
    override val messagesTags = arrayOf<String>()
    override val copiesTags = ZIPPBanksBottomSheetFragmentCopyTags.tags
    override fun getViewModel(): BaseViewModel = zippViewModel
    override fun getClassName(): String = simpleName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    /**
     * All setup waits for this callback rather than running in onCreateView, because the title,
     * subtitle and disclaimer need the loaded copies.
     */
    override fun onLoadedTextResources(textResources: TextResources) {
        setUpActions()
        setUpView(textResources.copies)
        loadImagesBanks()
    }

    private fun setUpView(copies: List<Copy>) {
        binding.apply {
            // The stored default monthly payments count replaces the %%months%% placeholder. For
            // example, "up to %%months%% months" with 12 becomes "up to 12 months".
            title = copies.setCopyByTag("BOOKER_LABEL_UP-TO-18-MONTHS")
                .replace(
                    oldValue = "%%months%%",
                    newValue = zippViewModel.sharedPreferencesManager.defaultMonthlyPayments.toString()
                )
            bottomSheetFragmentZippBanksTvSubtitle.text =
                copies.setCopyByTag("BOOKER_LABEL_PARTICIPATING-BANKS")
            // The disclaimer is set from the HTML form of its copy, while the title and subtitle
            // use plain copies.
            bottomSheetFragmentZippBanksFooterDisclaimer.text =
                copies.setHtmlByTag("BOOKER_LABEL_MSI-TC")
        }
    }

    private fun setUpActions(){
        binding.bottomSheetFragmentZippBanksHeader.generalBottomSheetHeaderIvClose.setOnSafeClickListener {
            dismiss()
        }
    }

    private fun loadImagesBanks() {
        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed. Loading
        // changes nothing on screen.
        zippViewModel.getItemGroupAsLiveData("Bancos_MSI")
            .observe(viewLifecycleOwner) { status ->
                when (status) {
                    is Status.Loading -> {}
                    is Status.Failed -> binding.bottomSheetFragmentZippBanksRvBanks.gone()
                    is Status.Done -> setUpListImages(status.value.listOfItemGroup)
                }
            }
    }

    private fun setUpListImages(listOfItemGroup: List<ItemGroup>) {
        val adapter = UrlImagesAdapter()
        // Only the first group with this tag is used. If no group matches, or the group has no
        // media, list is null and submitList receives null.
        val group = listOfItemGroup.firstOrNull { it.tag == "Bancos_MSI" }
        val list = group?.media?.map {
            it.url
        }
        adapter.submitList(list)
        // Every Done status builds and attaches a fresh adapter.
        binding.bottomSheetFragmentZippBanksRvBanks.adapter = adapter
    }

}
