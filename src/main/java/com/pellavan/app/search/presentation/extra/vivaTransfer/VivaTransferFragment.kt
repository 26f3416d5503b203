/*
 * Runs the screen where the booking's transfer extra is added, updated or removed in the basket.
 * On view creation it wires the total-price observer, requests the display copies, and asks the
 * view model to set up the transfer services and build the item list. When the copies arrive, the
 * texts are filled and the recycler view gets its adapter. Item edits return through onItemChange,
 * which stores them in the view model and sets whether the add/update button is enabled. Both the
 * button and the remove link start the same basket change; on success the fragment sends analytics
 * and goes back, and on failure it shows a snackbar.
 */
package com.pellavan.app.search.presentation.extra.vivaTransfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.setHtmlText
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.domain.use_case.get_basket.GetBasketFailure
import com.pellavan.app.contentful.domain.entity.ContentfulService
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesFailure
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesResponse
import com.pellavan.app.contentful.domain.usecase.getMessages.GetMessagesFailure
import com.pellavan.app.contentful.domain.usecase.getMessages.GetMessagesResponse
import com.pellavan.app.contentful.presentation.extension.getServiceByCode
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.contentful.presentation.extension.setMessageByTag
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.resources.presentation.progressWithBlocker.ProgressWithBlocker
import com.pellavan.app.search.databinding.FragmentVivaTransferBinding
import com.pellavan.app.search.presentation.extra.ExtrasSharedViewModel
import com.pellavan.app.search.presentation.extra.analytics.sendSelectExtrasAnalytics
import com.pellavan.app.search.presentation.extra.vivaBus.adapter.VivaBusAdapter
import com.pellavan.app.search.presentation.extra.vivaBus.adapter.model.VivaBusItemData
import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesFailure
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdFailure
import com.pellavan.app.shared.resources.domain.entity.ResourcesStation
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.ceil

class VivaTransferFragment : BaseFragment() {

    /**
     * Lazy, so the first access (in onCreateView) inflates it and binds it to the view lifecycle
     * owner that exists at that moment. The same instance is then kept for the fragment's
     * lifetime.
     */
    private val binding: FragmentVivaTransferBinding by lazy {
        FragmentVivaTransferBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }
    }

    private val vivaTransferViewModel by viewModel<VivaTransferViewModel>()
    /**
     * Scoped to the activity and used here only to send the select-extras analytics after a
     * successful change.
     */
    private val extrasSharedViewModel by activityViewModels<ExtrasSharedViewModel>()

    // contentful
    private var copies: List<Copy> = emptyList()

    /**
     * All copy tags are fetched in one request. The adapter receives the resulting copies too,
     * which is why it includes the origin-destination, return and price labels that this fragment
     * never reads itself.
     */
    private val tags: Array<String> by lazy {
        arrayOf(
            BOOKER_LABEL_ORIGIN_DESTINATION,
            BOOKER_LABEL_ADD_RETURN,
            APP_LABEL_PRICE,
            GLOBAL_LABEL_TOTAL,
            GLOBAL_ACTION_UPDATE,
            GLOBAL_ACTION_REMOVE,
            GLOBAL_ACTION_ADD
        )
    }

    /**
     * Guards fillRecyclerView so it runs once, even though the copies observer can fire many
     * times.
     */
    private var filledRecyclerView: Boolean = false
    /**
     * Set only on a Done emission, so a Loading or Failed emission never triggers the list fill.
     */
    private var gotCopies: Boolean = false

    //Service Data
    private val contentfulServices: List<ContentfulService> by lazy {
        // Lazy caching means the first read fixes this value. If the view model's response is
        // still null then, the list stays empty for this fragment.
        vivaTransferViewModel.getServicesResponse?.services ?: emptyList()
    }

    //Stations Data
    private val stations: List<ResourcesStation> by lazy {
        vivaTransferViewModel.getStationsResponse?.stations ?: emptyList()
    }

    /**
     * The button is disabled first, then re-enabled by whichever mode rule applies. Example: in
     * add mode with two items, only one of which has a pick-up location, any() is true and the
     * button is enabled. In update mode the button is enabled only if hasUserChangedService()
     * reports a change.
     */
    private val onItemChange: (List<VivaBusItemData>) -> Unit =
        {
            vivaTransferViewModel.setItemList(it)
            binding.fragmentVivaTransferButtonAddOrUpdate.isEnabled = false

            if (vivaTransferViewModel.isAddService()) {
                binding.fragmentVivaTransferButtonAddOrUpdate.isEnabled = it.any { item -> item.selectedPickUpLocation != null }
            }

            if (!vivaTransferViewModel.isAddService() && vivaTransferViewModel.hasUserChangedService())
                binding.fragmentVivaTransferButtonAddOrUpdate.isEnabled = true
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    /**
     * The total-price observer is attached before the item list is built, so the first total is
     * shown. The built list only reaches an adapter later, from the copies observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addObservers()
        setUpToolbar()
        setUpView()
        executeCopies()
        setUpActions()
        vivaTransferViewModel.initVivaTransferServices()
        vivaTransferViewModel.generateItemList()
    }

    private fun setUpActions() {
        binding.fragmentVivaTransferButtonAddOrUpdate.setOnClickListener {
            executeAddOrDeleteVivaBusServiceInTheBasket(it)
        }

        binding.fragmentVivaTransferTvRemove.setOnClickListener {
            executeAddOrDeleteVivaBusServiceInTheBasket(it, isRemoveService = true)
        }
    }

    /**
     * Each click attaches a new observer to a new LiveData. The clicked view is passed along so
     * that only that control is disabled while the request is pending.
     */
    private fun executeAddOrDeleteVivaBusServiceInTheBasket(
        view: View,
        isRemoveService: Boolean = false
    ) {
        vivaTransferViewModel.addOrDeleteVivaBusServiceInTheBasket(isRemoveService).observe(
            viewLifecycleOwner,
            addOrDeleteVivaBusServiceInTheBasket(view, isRemoveService)
        )
    }

    private fun addOrDeleteVivaBusServiceInTheBasket(
        view: View,
        isRemoveService: Boolean
    ): Observer<Status<Failure, UseCase.None>> {
        // Every emission first re-enables the view and hides the progress dialog. Loading then
        // undoes both, so the control stays blocked only while the status is Loading.
        return Observer {
            view.isEnabled = true
            ProgressWithBlocker.hideProgressDialog(this)
            when (it) {
                is Status.Loading -> {
                    view.isEnabled = false
                    ProgressWithBlocker.showProgressDialog(this)
                }
                is Status.Failed -> handleFailuresFromAddOrDeleteVivaBusServiceInTheBasket(it.failure)
                is Status.Done -> {
                    // Analytics are skipped when the change added no new services.
                    if (vivaTransferViewModel.newServices.isNotEmpty()) {
                        extrasSharedViewModel.sendSelectExtrasAnalytics(vivaTransferViewModel.newServices)
                    }

                    // Leaves the screen once the basket change is done.
                    requireActivity().onBackPressed()
                }
            }
        }
    }

    /**
     * Network failures from the three use cases share the CONNECTION_ERROR message tag. Their
     * server failures use failure.message as the tag to look up. Any other failure shows its
     * toString() directly.
     */
    private fun handleFailuresFromAddOrDeleteVivaBusServiceInTheBasket(failure: Failure) {
        when (failure) {
            is ChangeServicesFailure.NetworkConnectionFailure -> executeMessage(CONNECTION_ERROR)
            is GetBasketFailure.NetworkConnectionFailure -> executeMessage(CONNECTION_ERROR)
            is GetBookingByBasketIdFailure.NetworkConnectionFailure -> executeMessage(CONNECTION_ERROR)
            is ChangeServicesFailure.ServerFailure -> executeMessage(failure.message)
            is GetBasketFailure.ServerFailure -> executeMessage(failure.message)
            is GetBookingByBasketIdFailure.ServerFailure -> executeMessage(failure.message)
            else -> showSnackbar(failure.toString())
        }
    }

    /**
     * Looks up the single tag as a message and shows it in a snackbar. The array spread passes
     * that tag as the one vararg value.
     */
    private fun executeMessage(tag: String) {
        vivaTransferViewModel.getMessagesAsLiveData(
            *arrayOf(tag)
        ).observe(
            viewLifecycleOwner,
            getMessages(tag)
        )
    }

    private fun getMessages(tag: String): Observer<Status<GetMessagesFailure, GetMessagesResponse>> {
        return Observer {
            when (it) {
                is Status.Loading -> {}
                is Status.Failed -> showSnackbar(it.failure.toString())
                is Status.Done -> showSnackbar(
                    setMessageByTag(
                        messages = it.value.messages,
                        tag = tag
                    )
                )
            }
        }
    }

    private fun addObservers() {
        // The total is rounded up before formatting. For example, 12.3 becomes 13.0 and is then
        // formatted for the view model's language.
        vivaTransferViewModel.totalPrice.observe(viewLifecycleOwner) {
            binding.fragmentVivaTransferTotalPrice.pricePerPersonTvAmount.text =
                ceil(it).toMoneyFormatWithCommaDecimalValidator(vivaTransferViewModel.language)
        }
    }

    private fun setUpView() {
        // Hides the price widget's diagonal and icon, leaving only the amount and currency.
        binding.fragmentVivaTransferTotalPrice.let {
            it.pricePerPersonTvDiagonal.gone()
            it.pricePerPersonIvIcon.gone()
        }
    }

    private fun fillRecyclerView() {
        val vivaBusAdapter = VivaBusAdapter(copies, onItemChange, contentfulServices, stations)
        // The adapter receives copy() results of the view model's items rather than the items
        // themselves. Its edits reach the view model through onItemChange.
        vivaBusAdapter.submitList(vivaTransferViewModel.itemList.map { it.copy() })
        binding.fragmentVivaTransferRvOptions.adapter = vivaBusAdapter
        // Computed after the adapter is set, so the shown total matches the initial list.
        vivaTransferViewModel.calculateTotalPrice()
    }

    private fun executeCopies() {
        vivaTransferViewModel.getCopiesAsLiveData(*tags).observe(viewLifecycleOwner, getCopies())
    }

    private fun getCopies(): Observer<Status<GetCopiesFailure, GetCopiesResponse>> {
        return Observer {
            when (it) {
                is Status.Loading -> {}
                is Status.Failed -> showSnackbar(it.failure.toString())
                is Status.Done -> {
                    copies = it.value.copies
                    gotCopies = true
                }
            }
            // Runs on every emission, including Loading and Failed. In those cases the labels are
            // filled from whatever copies currently holds, which is an empty list before the first
            // Done.
            setUpCopies()

            // The list is filled only once, after the copies arrive
            if (!filledRecyclerView && gotCopies) {
                filledRecyclerView = true
                fillRecyclerView()
            }
        }
    }

    private fun setUpCopies() {
        // If no service matches the code, the title, detail and image stay null, and the total
        // label ends in an empty string.
        val service = contentfulServices.getServiceByCode(VIVA_TRANSFER)
        // The total label is joined with a space, for example the total copy followed by the
        // service tag.
        val total: String = "${setCopyByTag(copies, GLOBAL_LABEL_TOTAL)} ${service?.tag.orEmpty()}"

        binding.fragmentVivaTransferTvMessage.setHtmlText(service?.fullDetail)

        //Toolbar
        binding.fragmentVivaTransferToolbar.materialToolbarTvTitle.text = service?.tag

        binding.imageUrl = service?.imageUrl

        //ButtonAddOrUpdate
        if (vivaTransferViewModel.isAddService())
            binding.fragmentVivaTransferButtonAddOrUpdate.text =
                setCopyByTag(copies, GLOBAL_ACTION_ADD)
        else {
            binding.fragmentVivaTransferButtonAddOrUpdate.text =
                setCopyByTag(copies, GLOBAL_ACTION_UPDATE)

            binding.fragmentVivaTransferTvRemove.let {
                it.text = setCopyByTag(copies, GLOBAL_ACTION_REMOVE)
                it.visible()
            }
        }

        //Total
        binding.fragmentVivaTransferTvTotal.text = total

        //Currency
        binding.fragmentVivaTransferTotalPrice.let {
            // The currency code comes from preferences. The symbol comes from the booking response
            // and is null if that response is not loaded.
            it.pricePerPersonTvCurrency.text = vivaTransferViewModel.sharedPreferencesManager.currency
            it.pricePerPersonTvCurrencySymbol.text = vivaTransferViewModel.getBookingByBasketIdResponse?.data?.currency?.symbol
        }
    }

    private fun setUpToolbar() {
        binding.fragmentVivaTransferToolbar.let {
            // The cancel icon leaves the screen the same way a successful save does.
            it.endIconMaterialToolbarIvCancel.setOnClickListener {
                requireActivity().onBackPressed()
            }
        }
    }

    override fun getViewModel(): BaseViewModel = vivaTransferViewModel

    override fun getAnalyticsScreenName(): ScreenTrackingName = ScreenTrackingName.BOOKING_EXTRAS_VIVATRANSFER

    override fun getClassName(): String = getSimpleName()

    companion object {
        // This code selects the service among contentfulServices whose tag, detail and image fill
        // this screen: the code the extras hub names its card by.
        private const val VIVA_TRANSFER = "SHUTTLE"
        // This message tag is shown for network failures of any of the three basket use cases.
        private const val CONNECTION_ERROR = "CONNECTION_ERROR"
        //Copies
        private const val BOOKER_LABEL_ORIGIN_DESTINATION = "BOOKER_LABEL_ORIGIN-DESTINATION"
        private const val BOOKER_LABEL_ADD_RETURN = "BOOKER_LABEL_ADD-RETURN"
        private const val APP_LABEL_PRICE = "APP_LABEL_PRICE"
        private const val GLOBAL_LABEL_TOTAL = "GLOBAL_LABEL_TOTAL"
        private const val GLOBAL_ACTION_UPDATE = "GLOBAL_ACTION_UPDATE"
        private const val GLOBAL_ACTION_REMOVE = "GLOBAL_ACTION_REMOVE"
        private const val GLOBAL_ACTION_ADD = "GLOBAL_ACTION_ADD"
    }
}
