package com.pellavan.app.bookingPayment.presentation.carbonOffset

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.base.presentation.BaseBottomSheetDialog
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.bookingPayment.databinding.FragmentCarbonOffsetBinding
import com.pellavan.app.bookingPayment.presentation.BookingPaymentSharedViewModel
import com.pellavan.app.bookingPayment.presentation.carbonOffset.adapter.CarbonOffsetAdapter
import com.pellavan.app.bookingPayment.presentation.carbonOffset.utils.setUpActions
import com.pellavan.app.bookingPayment.presentation.carbonOffset.utils.setUpView
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.ItemGroup
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.presentation.getItemGroup.GetItemGroup
import com.pellavan.app.extension.simpleName
import com.pellavan.app.resources.presentation.message.toast.showToast
import dev.bralevik.libs.core.presentation.Status
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The carbon-offset sheet the payment screen opens before paying when the basket can add the
 * CarbonOffset service: its options (one per SSR code, VBFM chosen first), donate adds the chosen
 * one to the basket, "no thanks" leaves it; either way the payment screen goes on.
 */
class CarbonOffsetFragment : BaseBottomSheetDialog() {

    val viewModel by viewModel<CarbonOffsetViewModel>()
    val sharedViewModel by activityViewModels<BookingPaymentSharedViewModel>()
    private val itemGroups: GetItemGroup by inject()

    var binding: FragmentCarbonOffsetBinding? = null
    var carbonOffsetAdapter: CarbonOffsetAdapter? = null
    var copies: List<Copy> = emptyList()

    override val copiesTags = arrayOf(
        "BOOKER_LABEL_CARBON-OFFSET-FLIGHT-AMOUNT",
        "BOOKER_LABEL_CARBON-OFFSET-COMPENSATION-TITLE",
        "BOOKER_LABEL_CARBON-OFFSET-COMPENSATION-SUPPORT",
        "BOOKER_ACTION_CARBON-OFFSET-NO-THANKS",
        "BOOKER_ACTION_CARBON-OFFSET-DONATE",
    )
    override val messagesTags = arrayOf<String>()
    override fun getViewModel(): BaseViewModel = viewModel
    override fun getAnalyticsScreenName(): ScreenTrackingName? = null
    override fun getClassName(): String = simpleName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCarbonOffsetBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onLoadedTextResources(textResources: TextResources) {
        copies = textResources.copies
        setUpView()
        setUpActions()
    }

    /** The CMS item groups of [tags], handed to [onDone] once loaded. */
    fun getItemGroup(tags: Array<String>, onDone: (List<ItemGroup>) -> Unit) {
        itemGroups.getItemGroupAsLiveData(*tags).observe(viewLifecycleOwner) { status ->
            if (status is Status.Done) onDone(status.value.listOfItemGroup)
        }
    }

    /** The message with this tag, or the unknown-error message when there is none. */
    fun showMessageOrUnknownError(tagMessage: String?) {
        viewModel.getMessage(tagMessage.orEmpty()).observe(viewLifecycleOwner) { message ->
            if (message.isNotBlank()) showToast(message)
            else viewModel.getMessage("UNKNOWN").observe(viewLifecycleOwner) { showToast(it) }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
