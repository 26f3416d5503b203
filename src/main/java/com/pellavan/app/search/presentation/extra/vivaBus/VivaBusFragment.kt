/*
 * Shows the bus extra for a booking and lets the user add, update or remove it in the basket. Once
 * the view exists, copies (texts) are fetched by the tags listed below. Each copies status
 * refreshes the labels, and the first successful result also builds the list of items from the
 * view model. Item edits go back to the view model through onItemChange, which also decides
 * whether the main button is enabled. A button click observes the view model's add/delete
 * LiveData, showing progress, mapping failures to tagged messages, or leaving the screen on
 * success.
 */
package com.pellavan.app.search.presentation.extra.vivaBus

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
import com.pellavan.app.search.presentation.extra.ExtrasSharedViewModel
import com.pellavan.app.search.presentation.extra.analytics.sendSelectExtrasAnalytics
import com.pellavan.app.search.presentation.extra.vivaBus.adapter.VivaBusAdapter
import com.pellavan.app.search.presentation.extra.vivaBus.adapter.model.VivaBusItemData
import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesFailure
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdFailure
import com.pellavan.app.shared.resources.domain.entity.ResourcesStation
import com.pellavan.app.search.databinding.FragmentVivaBusBinding
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status
import kotlin.math.ceil
import org.koin.androidx.viewmodel.ext.android.viewModel

class VivaBusFragment : BaseFragment() {
    /**
     * Guards fillRecyclerView so the adapter is built at most once per fragment instance, even
     * when the copies observer fires again.
     */
    private var filledRecyclerView = false
    /**
     * Set only on a Done status, so after a failed copies load the list stays unbuilt until some
     * later Done arrives.
     */
    private var gotCopies = false
    /**
     * Created once per fragment instance from layoutInflater and reused across view recreations;
     * onViewCreated moves its lifecycleOwner to each new view lifecycle.
     */
    private val binding: FragmentVivaBusBinding by lazy {
        FragmentVivaBusBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }
    }
    override fun getViewModel(): BaseViewModel = vivaBusViewModel
    private val vivaBusViewModel: VivaBusViewModel by viewModel()
    private val extrasSharedViewModel: ExtrasSharedViewModel by activityViewModels()

    private var copies: List<Copy> = emptyList()
    /**
     * All tags go in one copies request; setUpCopies reads the total and action labels, and the
     * full copies list is handed to the adapter for the rest.
     */
    private val tags: Array<String> by lazy {
        arrayOf(
            BOOKER_LABEL_ORIGIN_DESTINATION,
            BOOKER_LABEL_ADD_RETURN_KEY,
            APP_LABEL_PRICE,
            GLOBAL_LABEL_TOTAL,
            GLOBAL_ACTION_UPDATE,
            GLOBAL_ACTION_REMOVE,
            GLOBAL_ACTION_ADD,
        )
    }

    /**
     * Lazy, so the services are read from getServicesResponse on first access, in setUpCopies; a
     * null response then leaves this list empty for the fragment's life.
     */
    private val contentfulServices: List<ContentfulService> by lazy {
        vivaBusViewModel.getServicesResponse?.services.orEmpty()
    }

    /**
     * Same caching as contentfulServices; first read in fillRecyclerView.
     */
    private val stations: List<ResourcesStation> by lazy {
        vivaBusViewModel.getStationsResponse?.stations.orEmpty()
    }

    override fun getAnalyticsScreenName(): ScreenTrackingName = ScreenTrackingName.BOOKING_EXTRAS_VIVABUS
    override fun getClassName(): String = getSimpleName()

    /**
     * Called by the adapter with the whole edited list. The button is disabled first, then
     * re-enabled by mode. In add mode, two items with one pickup location chosen enable it.
     * Outside add mode, it is enabled only when hasUserChangedService reports a change.
     */
    private val onItemChange: (List<VivaBusItemData>) -> Unit = { update ->
        @Suppress("UNCHECKED_CAST")
        vivaBusViewModel.setItemList(update)
        binding.fragmentVivaBusButtonAddOrUpdate.isEnabled = false
        if (vivaBusViewModel.isAddService()) {
            binding.fragmentVivaBusButtonAddOrUpdate.isEnabled =
                update.any { it.selectedPickUpLocation != null }
        }
        if (!vivaBusViewModel.isAddService() && vivaBusViewModel.hasUserChangedService()) {
            binding.fragmentVivaBusButtonAddOrUpdate.isEnabled = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is kept for the fragment's life (its list is filled once); each new view
        // lifecycle becomes the binding's owner.
        binding.lifecycleOwner = viewLifecycleOwner
        // These observers are registered before the view lifecycle is started, so they get values
        // only after this method returns, by which time initVivaBusServices and generateItemList
        // have run.
        addObservers()
        setUpToolbar()
        setUpView()
        executeCopies()
        setUpActions()
        vivaBusViewModel.initVivaBusServices()
        vivaBusViewModel.generateItemList()
    }

    private fun setUpActions() {
        binding.run {
            // The same button adds or updates, so both paths pass isRemoveService = false.
            fragmentVivaBusButtonAddOrUpdate.setOnClickListener { v ->
                executeAddOrDeleteVivaBusServiceInTheBasket(view = v, isRemoveService = false)
            }
            fragmentVivaBusTvRemove.setOnClickListener { v ->
                executeAddOrDeleteVivaBusServiceInTheBasket(view = v, isRemoveService = true)
            }
        }
    }

    private fun executeAddOrDeleteVivaBusServiceInTheBasket(
        view: View,
        isRemoveService: Boolean,
    ) {
        // Each click starts a new call and attaches a new observer bound to the view lifecycle;
        // the clicked view is passed so it can be disabled while loading.
        vivaBusViewModel.addOrDeleteVivaBusServiceInTheBasket(isRemoveService)
            .observe(
                viewLifecycleOwner,
                addOrDeleteVivaBusServiceInTheBasket(
                    view = view,
                    isRemoveService = isRemoveService
                )
            )
    }

    private fun addOrDeleteVivaBusServiceInTheBasket(
        view: View,
        isRemoveService: Boolean
    ): Observer<Status<Failure, UseCase.None>> {
        // Every status first re-enables the view and hides the progress dialog; Loading then
        // undoes both, so Failed and Done leave the screen unblocked.
        return Observer { status ->
            view.isEnabled = true
            ProgressWithBlocker.hideProgressDialog(this)
            when (status) {
                is Status.Loading -> {
                    view.isEnabled = false
                    ProgressWithBlocker.showProgressDialog(this)
                }
                is Status.Failed -> {
                    handleFailuresFromAddOrDeleteVivaBusServiceInTheBasket(status.failure)
                }
                is Status.Done -> {
                    // Analytics is sent only when newServices has entries; the screen is then
                    // closed with a back press either way.
                    if (vivaBusViewModel.newServices.isNotEmpty()) {
                        extrasSharedViewModel.sendSelectExtrasAnalytics(
                            vivaBusViewModel.newServices
                        )
                    }
                    requireActivity().onBackPressed()
                }
            }
        }
    }

    private fun handleFailuresFromAddOrDeleteVivaBusServiceInTheBasket(failure: Failure) {
        // Network failures of the three use cases all map to the CONNECTION_ERROR tag. Server
        // failures pass failure.message to executeMessage as a message tag rather than as display
        // text. Any other failure shows its toString in a snackbar.
        when (failure) {
            is ChangeServicesFailure.NetworkConnectionFailure -> {
                executeMessage(CONNECTION_ERROR)
            }

            is GetBasketFailure.NetworkConnectionFailure -> {
                executeMessage(CONNECTION_ERROR)
            }

            is GetBookingByBasketIdFailure.NetworkConnectionFailure -> {
                executeMessage(CONNECTION_ERROR)
            }

            is ChangeServicesFailure.ServerFailure -> {
                executeMessage(failure.message)
            }

            is GetBasketFailure.ServerFailure -> {
                executeMessage(failure.message)
            }

            is GetBookingByBasketIdFailure.ServerFailure -> {
                executeMessage(failure.message)
            }

            else -> showSnackbar(failure.toString())
        }
    }

    /**
     * Looks up the message for the tag and shows it in a snackbar; a failed lookup shows the
     * failure's string instead.
     */
    private fun executeMessage(tag: String) {
        vivaBusViewModel.getMessagesAsLiveData(tag)
            .observe(viewLifecycleOwner, getMessages(tag))
    }

    private fun getMessages(tag: String): Observer<Status<GetMessagesFailure, GetMessagesResponse>> {
        return Observer {
            when (it) {
                is Status.Loading -> Unit
                is Status.Failed -> showSnackbar(it.failure.toString())
                is Status.Done -> showSnackbar(
                    it.value.messages.setMessageByTag(
                        tag
                    )
                )
            }
        }
    }

    private fun addObservers() {
        // The total is rounded up before formatting, so 12.3 is shown as the formatted value of
        // 13.0 in the view model's language.
        vivaBusViewModel.totalPrice.observe(viewLifecycleOwner) {
            binding.fragmentVivaBusTotalPrice.pricePerPersonTvAmount.text =
                ceil(it).toMoneyFormatWithCommaDecimalValidator(vivaBusViewModel.language)
        }
    }

    private fun setUpView() {
        // Hides the parts of the shared price layout this screen does not use.
        binding.fragmentVivaBusTotalPrice.pricePerPersonTvDiagonal.gone()
        binding.fragmentVivaBusTotalPrice.pricePerPersonIvIcon.gone()
    }

    private fun fillRecyclerView() {
        val adapter = VivaBusAdapter(
            copies,
            onItemChange,
            contentfulServices,
            stations
        )
        // The adapter receives copy() results of itemList, and edits reach the view model only
        // through onItemChange.
        adapter.submitList(
            vivaBusViewModel.itemList.map {
                it.copy()
            }
        )
        binding.fragmentVivaBusRvOptions.adapter = adapter
        // Runs after the items are set; the result reaches the screen through the totalPrice
        // observer set in addObservers.
        vivaBusViewModel.calculateTotalPrice()
    }

    private fun executeCopies() {
        // The tags array is spread into the vararg parameter.
        vivaBusViewModel.getCopiesAsLiveData(*tags).observe(viewLifecycleOwner, getCopies())
    }

    private fun getCopies(): Observer<Status<GetCopiesFailure, GetCopiesResponse>> {
        // Every status, including Loading and Failed, runs setUpCopies with whatever copies holds,
        // which is the empty list before the first Done.
        return Observer { status ->
            when (status) {
                is Status.Loading -> Unit
                is Status.Failed -> showSnackbar(status.failure.toString())
                is Status.Done -> {
                    copies = status.value.copies
                    gotCopies = true
                }
            }
            setUpCopies()
            // The list is filled only once, after the copies have arrived
            if (!filledRecyclerView && gotCopies) {
                filledRecyclerView = true
                fillRecyclerView()
            }
        }
    }

    private fun setUpCopies() {
        // When no service has the VIVA_BUS code, the title, detail and image are null, and
        // totalText gets an empty suffix after the total label.
        val service = contentfulServices.getServiceByCode(VIVA_BUS)
        // The total label and the service tag are joined by one space, for example "Total" and
        // "Bus" give "Total Bus".
        val totalText = "${copies.setCopyByTag(GLOBAL_LABEL_TOTAL)} ${service?.tag.orEmpty()}"
        binding.apply {
            fragmentVivaBusTvMessage.setHtmlText(service?.fullDetail)
            fragmentVivaBusToolbar.materialToolbarTvTitle.text = service?.tag
            imageUrl = service?.imageUrl

            // Add mode shows only the add label; otherwise the button shows the update label and
            // the remove action is made visible.
            if (vivaBusViewModel.isAddService()) {
                fragmentVivaBusButtonAddOrUpdate.text = copies.setCopyByTag(GLOBAL_ACTION_ADD)
            } else {
                fragmentVivaBusButtonAddOrUpdate.text = copies.setCopyByTag(GLOBAL_ACTION_UPDATE)
                fragmentVivaBusTvRemove.apply {
                    text = copies.setCopyByTag(GLOBAL_ACTION_REMOVE)
                    visible()
                }
            }

            fragmentVivaBusTvTotal.text = totalText
            fragmentVivaBusTotalPrice.apply {
                // The currency comes from preferences, and the symbol from the booking response,
                // which is null when that response has not been loaded.
                pricePerPersonTvCurrency.text =
                    vivaBusViewModel.sharedPreferencesManager.currency
                pricePerPersonTvCurrencySymbol.text =
                    vivaBusViewModel.getBookingByBasketIdResponse?.data?.currency?.symbol
            }
        }
    }

    private fun setUpToolbar() {
        // The cancel icon closes the screen the same way as a successful save.
        binding.fragmentVivaBusToolbar.endIconMaterialToolbarIvCancel.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    companion object {
        /**
         * Service code looked up in contentfulServices for the title, detail, image and total
         * label: the code the extras hub names its card by.
         */
        private const val VIVA_BUS = "BUS"
        /**
         * Tag keys for the copies request; lookups match these exact strings, hyphens included.
         */
        private const val BOOKER_LABEL_ORIGIN_DESTINATION = "BOOKER_LABEL_ORIGIN-DESTINATION"
        private const val BOOKER_LABEL_ADD_RETURN_KEY = "BOOKER_LABEL_ADD-RETURN"
        private const val APP_LABEL_PRICE = "APP_LABEL_PRICE"
        private const val GLOBAL_LABEL_TOTAL = "GLOBAL_LABEL_TOTAL"
        private const val GLOBAL_ACTION_ADD = "GLOBAL_ACTION_ADD"
        private const val GLOBAL_ACTION_REMOVE = "GLOBAL_ACTION_REMOVE"
        private const val GLOBAL_ACTION_UPDATE = "GLOBAL_ACTION_UPDATE"
        /**
         * Message tag shown for every network failure handled in
         * handleFailuresFromAddOrDeleteVivaBusServiceInTheBasket.
         */
        private const val CONNECTION_ERROR = "CONNECTION_ERROR"
    }
}
