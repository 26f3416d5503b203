/*
 * Shows one carbon-offset extra during booking and lets the user add it to the basket or remove
 * it. On view creation the fragment sets up the toolbar and buttons from the view model's basket
 * state, asks for the copy texts, fills the static content and wires the click handlers. When the
 * copies arrive they label the buttons and banners, and the "included" banner is drawn again with
 * real text. Each add or remove click observes a status stream: loading blocks the screen, success
 * sends analytics and goes back, and failures are turned into message tags and shown in a
 * snackbar. The `copies` field is the state shared between these steps.
 */
package com.pellavan.app.search.presentation.extra.carbonFootprint

import com.pellavan.app.search.presentation.common.localExtensions.setIcon
import com.pellavan.app.search.presentation.common.localExtensions.setMessage
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.setHtmlText
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.isVisible
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.domain.use_case.get_basket.GetBasketFailure
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesFailure
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesResponse
import com.pellavan.app.contentful.domain.usecase.getMessages.GetMessagesFailure
import com.pellavan.app.contentful.domain.usecase.getMessages.GetMessagesResponse
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.contentful.presentation.extension.setMessageByTag
import com.pellavan.app.enumerations.presentation.AccountAffiliationLevelType
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.resources.R
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.resources.presentation.progressWithBlocker.ProgressWithBlocker
import com.pellavan.app.search.databinding.FragmentExtraCarbonFootprintBinding
import com.pellavan.app.search.presentation.extra.ExtrasSharedViewModel
import com.pellavan.app.search.presentation.extra.analytics.sendSelectExtrasAnalytics
import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesFailure
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdFailure
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExtraCarbonFootprintFragment : BaseFragment() {
  companion object {
    /**
     * Copy tags are looked up in `copies` through `setCopyByTag`. `CONNECTION_ERROR` is a message
     * tag instead, fetched separately through `executeMessage`.
     */
    private const val BOOKER_LABEL_DOTERS_INCLUDED_GOLD = "BOOKER_LABEL_DOTERS-INCLUDED-GOLD"
    private const val BOOKER_LABEL_DOTERS_INCLUDED_GREEN = "BOOKER_LABEL_DOTERS-INCLUDED-GREEN"
    private const val BOOKER_LABEL_DOTERS_INCLUDED_SILVER = "BOOKER_LABEL_DOTERS-INCLUDED-SILVER"
    private const val BOOKER_LABEL_CO_BRAND_NO_COST = "BOOKER_LABEL_COBRAND-NOCOST"
    private const val BOOKER_LABEL_SMART_INCLUDED = "BOOKER_LABEL_SMART-INCLUDED"
    private const val BOOKER_LABEL_VIVA_FAN_EXTRA = "BOOKER_LABEL_VIVAFAN-EXTRA"
    private const val CONNECTION_ERROR = "CONNECTION_ERROR"
    private const val GLOBAL_LABEL_INCLUDED = "GLOBAL_LABEL_INCLUDED"
    private const val GLOBAL_ACTION_REMOVE = "GLOBAL_ACTION_REMOVE"
    private const val GLOBAL_LABEL_ADDED = "GLOBAL_LABEL_ADDED"
    private const val GLOBAL_ACTION_ADD = "GLOBAL_ACTION_ADD"
    private const val GLOBAL_LABEL_TOTAL = "GLOBAL_LABEL_TOTAL"
  }

  /**
   * Inflated once per fragment instance with the fragment's own `layoutInflater`. `onCreateView`
   * returns this same root every time, so the binding is not reset when the view is recreated.
   */
  private val binding: FragmentExtraCarbonFootprintBinding by lazy {
    FragmentExtraCarbonFootprintBinding.inflate(layoutInflater)
  }

  override fun getViewModel(): BaseViewModel = extraCarbonFootprintViewModel

  override fun getAnalyticsScreenName(): ScreenTrackingName = ScreenTrackingName.BOOKING_EXTRAS_C2O

  override fun getClassName(): String = getSimpleName()

  /**
   * Scoped to this fragment by Koin. `extrasSharedViewModel` is scoped to the activity, so its
   * banner flag and analytics state are shared with the other extras screens.
   */
  private val extraCarbonFootprintViewModel by viewModel<ExtraCarbonFootprintViewModel>()
  private val extrasSharedViewModel by activityViewModels<ExtrasSharedViewModel>()

  /**
   * Every copy tag that this fragment passes to `setCopyByTag` is listed here. They are requested
   * together in one call by spreading the array into the vararg at `executeCopies`.
   */
  private val tags by lazy {
    arrayOf(
      GLOBAL_LABEL_TOTAL,
      GLOBAL_ACTION_ADD,
      GLOBAL_LABEL_ADDED,
      GLOBAL_ACTION_REMOVE,
      GLOBAL_LABEL_INCLUDED,
      BOOKER_LABEL_SMART_INCLUDED,
      BOOKER_LABEL_VIVA_FAN_EXTRA,
      BOOKER_LABEL_DOTERS_INCLUDED_GREEN,
      BOOKER_LABEL_DOTERS_INCLUDED_SILVER,
      BOOKER_LABEL_DOTERS_INCLUDED_GOLD,
      BOOKER_LABEL_CO_BRAND_NO_COST
    )
  }
  /**
   * Stays empty until the copies request reaches `Done`, so any label set before then is read from
   * an empty list.
   */
  private var copies: List<Copy> = listOf()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = binding.root

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    // `setUpButtons` runs before the copies exist, so it may call `setUpServiceIsIncluded` with
    // empty copies. The copies observer calls it again once the texts are loaded.
    setUpToolbar()
    setUpButtons()
    executeCopies()
    setUpView()
    setUpActions()
  }

  private fun setUpToolbar() {
    binding.fragmentExtraCarbonFootprintToolbar.endIconMaterialToolbarIvCancel.setOnClickListener {
      requireActivity().onBackPressed()
    }
  }

  /**
   * There are three states. If the service is not in the basket, the layout defaults are kept. If
   * it is in the basket and included, the included banner is shown. If it is in the basket but not
   * included, the add button is disabled and the quit button is shown so the service can be
   * removed.
   */
  private fun setUpButtons() {
    binding.apply {
      if (extraCarbonFootprintViewModel.carbonOffsetServicesInBasket.isNotEmpty()) {
        if (extraCarbonFootprintViewModel.carbonOffsetServicesIncluded.isNotEmpty()) {
          setUpServiceIsIncluded()
        } else {
          fragmentExtraCarbonFootprintBtn.isEnabled = false
          fragmentExtraCarbonFootprintBtnQuit.visible()
        }
      }
    }
  }

  /**
   * Picks the banner icon and label in this order of priority: included in fare, VivaFan, loyalty
   * level, and finally the generic included label. `includedInFare` takes the first branch only
   * when it is `true`; `null` falls to the else branch. Hiding the button row at the end stops an
   * included service from being added or removed.
   */
  private fun setUpServiceIsIncluded() {
    binding.apply {
      fragmentExtraCarbonFootprintLlInclude.visible()
      when (extraCarbonFootprintViewModel.includedInFare) {
        true -> {
          fragmentExtraCarbonFootprintIvInclude.setImageResource(R.drawable.ic_check_green_22)
          fragmentExtraCarbonFootprintTvIncludeLabel.text =
            copies.setCopyByTag(GLOBAL_LABEL_INCLUDED)
        }

        else -> {
          if (extraCarbonFootprintViewModel.includedInVivaFan == true) {
            fragmentExtraCarbonFootprintIvInclude.setImageResource(R.drawable.ic_viva_fan)
            fragmentExtraCarbonFootprintTvIncludeLabel.text =
              copies.setCopyByTag(BOOKER_LABEL_VIVA_FAN_EXTRA)
          } else if (extraCarbonFootprintViewModel.includedInLoyalty == true) {
            // If `bookingPassenger` or `hasALoyalty` is null, nothing in this block runs. The
            // banner is still visible, but its icon and label are left as they were. VLB maps to
            // silver, VLC to gold, and any other level to green.
            extraCarbonFootprintViewModel.bookingPassenger?.hasALoyalty?.let { loyaltyAffiliation ->
              when (AccountAffiliationLevelType.toAccountAffiliationLevelType(loyaltyAffiliation.level)) {
                AccountAffiliationLevelType.VLB -> {
                  fragmentExtraCarbonFootprintIvInclude.setImageResource(R.drawable.ic_doter_silver)
                  fragmentExtraCarbonFootprintTvIncludeLabel.text =
                    copies.setCopyByTag(BOOKER_LABEL_DOTERS_INCLUDED_SILVER)
                }

                AccountAffiliationLevelType.VLC -> {
                  fragmentExtraCarbonFootprintIvInclude.setImageResource(R.drawable.ic_doter_gold)
                  fragmentExtraCarbonFootprintTvIncludeLabel.text =
                    copies.setCopyByTag(BOOKER_LABEL_DOTERS_INCLUDED_GOLD)
                }

                else -> {
                  fragmentExtraCarbonFootprintIvInclude.setImageResource(R.drawable.ic_doter_green)
                  fragmentExtraCarbonFootprintTvIncludeLabel.text =
                    copies.setCopyByTag(BOOKER_LABEL_DOTERS_INCLUDED_GREEN)
                }
              }
            }
          } else {
            fragmentExtraCarbonFootprintIvInclude.setImageResource(R.drawable.ic_check_green_22)
            fragmentExtraCarbonFootprintTvIncludeLabel.text =
              copies.setCopyByTag(GLOBAL_LABEL_INCLUDED)
          }
        }
      }
      fragmentExtraCarbonFootprintLlBtn.gone()
    }
  }

  private fun executeCopies() {
    // Bound to `viewLifecycleOwner`, so the observer is removed when the view is destroyed.
    extraCarbonFootprintViewModel.getCopiesAsLiveData(*tags).observe(viewLifecycleOwner, getCopies())
  }

  private fun getCopies(): Observer<Status<GetCopiesFailure, GetCopiesResponse>> = Observer {
    when (it) {
      is Status.Loading -> {}
      is Status.Failed -> showSnackbar(it.failure.toString())
      is Status.Done -> {
        // Stored before the two setup calls below, because both of them read the field.
        copies = it.value.copies
        setUpCopies()
        // Uses the same condition as `setUpButtons`, so the included banner is refilled with the
        // loaded copy text.
        if (extraCarbonFootprintViewModel.carbonOffsetServicesInBasket.isNotEmpty() &&
          extraCarbonFootprintViewModel.carbonOffsetServicesIncluded.isNotEmpty()
        ) {
          setUpServiceIsIncluded()
        }
      }
    }
  }

  private fun setUpCopies() {
    binding.apply {
      fragmentExtraCarbonFootprintTvLabelTotal.text = copies.setCopyByTag(GLOBAL_LABEL_TOTAL)
      fragmentExtraCarbonFootprintBtn.apply {
        when {
          // An empty basket list shows the add label. Otherwise the button reads "added" with a
          // check icon; `setUpButtons` has already disabled it when the service is not included.
          extraCarbonFootprintViewModel.carbonOffsetServicesInBasket.isNullOrEmpty() -> {
            text = copies.setCopyByTag(GLOBAL_ACTION_ADD)
          }

          else -> {
            text = copies.setCopyByTag(GLOBAL_LABEL_ADDED)
            setIconResource(R.drawable.ic_check_white_rounded)
          }
        }
      }
      fragmentExtraCarbonFootprintBtnQuit.text = copies.setCopyByTag(GLOBAL_ACTION_REMOVE)

      // The co-brand text is always set here, but the banner's visibility is decided only in
      // `setUpView`.
      fragmentExtraCarbonHsbcCobrand.apply {
        setMessage(copies.setCopyByTag(BOOKER_LABEL_CO_BRAND_NO_COST))
        setIcon(R.drawable.ic_hsbc_cobrand)
      }
    }
  }

  /**
   * Reads only data the view model already holds. A null content service or booking leaves the
   * texts null. A missing image URL is passed on as an empty string.
   */
  private fun setUpView() {
    val contentfulService = extraCarbonFootprintViewModel.contentfulService
    val getBookingByBasketIdResponse = extraCarbonFootprintViewModel.getBookingByBasketIdResponse
    val currency = getBookingByBasketIdResponse?.data?.currency
    binding.apply {
      setImageUrl(contentfulService?.imageUrl.orEmpty())
      // The co-brand banner is visible only when the service is included with the co-brand and the
      // shared view model also allows the banner.
      fragmentExtraCarbonHsbcCobrand.root.isVisible(
        extraCarbonFootprintViewModel.includedWithHsbcCoBrand && extrasSharedViewModel.showCoBrandBanner
      )

      fragmentExtraCarbonFootprintToolbar.materialToolbarTvTitle.text = contentfulService?.tag

      fragmentExtraCarbonFootprintTvDescription.setHtmlText(contentfulService?.fullDetail)

      fragmentExtraCarbonFootprintTvCurrencySymbol.text = currency?.symbol
      fragmentExtraCarbonFootprintTvTotal.text = extraCarbonFootprintViewModel.totalAmount()
      fragmentExtraCarbonFootprintTvCurrency.text = currency?.code
    }
  }

  private fun setUpActions() {
    binding.apply {
      // Both buttons go through the same path, and only the `isAddService` flag differs.
      fragmentExtraCarbonFootprintBtn.setOnSafeClickListener {
        executeAddOrDeleteCarbonOffsetServiceInTheBasket(
          fragmentExtraCarbonFootprintBtn,
          isAddService = true
        )
      }

      fragmentExtraCarbonFootprintBtnQuit.setOnSafeClickListener {
        executeAddOrDeleteCarbonOffsetServiceInTheBasket(
          fragmentExtraCarbonFootprintBtnQuit,
          isAddService = false
        )
      }
    }
  }

  /**
   * Each click starts a new request with its own observer. The clicked view is passed along so it
   * can be disabled while that request is loading.
   */
  private fun executeAddOrDeleteCarbonOffsetServiceInTheBasket(view: View, isAddService: Boolean) {
    extraCarbonFootprintViewModel.addOrDeleteCarbonOffsetServiceInTheBasket(isAddService)
      .observe(viewLifecycleOwner, addOrDeleteCarbonOffsetServiceInTheBasket(view))
  }

  private fun addOrDeleteCarbonOffsetServiceInTheBasket(view: View): Observer<Status<Failure, UseCase.None>> =
    Observer {
      // Every status first re-enables the view and hides the blocker; only `Loading` then puts
      // both back. Any final status therefore leaves the button enabled and the blocker hidden.
      view.isEnabled = true
      ProgressWithBlocker.hideProgressDialog(this)
      when (it) {
        is Status.Loading -> {
          view.isEnabled = false
          ProgressWithBlocker.showProgressDialog(this)
        }

        is Status.Failed -> handleFailuresFromAddOrDeleteCarbonOffsetServiceInTheBasket(it.failure)
        is Status.Done -> {
          // `newServices` is read after the request completes. Analytics are sent only when it is
          // non-empty, together with the first journey's fare, or null if there are no journeys.
          val services = extraCarbonFootprintViewModel.newServices
          if (services.isNotEmpty()) {
            extrasSharedViewModel.sendSelectExtrasAnalytics(
              services,
              extraCarbonFootprintViewModel.getBookingByBasketIdResponse?.data?.journeys?.firstOrNull()?.fare
            )
          }
          // Going back runs on success for both add and remove, so this screen closes after any
          // change.
          requireActivity().onBackPressed()
        }
      }
    }

  /**
   * Network failures from the change-services, basket and booking use cases all map to the
   * `CONNECTION_ERROR` tag. Server failures use their `message` as the tag to look up. Any other
   * failure is shown through its `toString()`.
   */
  private fun handleFailuresFromAddOrDeleteCarbonOffsetServiceInTheBasket(failure: Failure) {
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
   * The tag is resolved through the view model's messages request. `getMessages` then shows either
   * the matched text or the failure's `toString()` in a snackbar.
   */
  private fun executeMessage(message: String) {
    extraCarbonFootprintViewModel.getMessagesAsLiveData(message)
      .observe(viewLifecycleOwner, getMessages(message))
  }

  private fun getMessages(message: String): Observer<Status<GetMessagesFailure, GetMessagesResponse>> =
    Observer {
      when (it) {
        is Status.Loading -> {}
        is Status.Failed -> showSnackbar(it.failure.toString())
        is Status.Done -> showSnackbar(it.value.messages.setMessageByTag(message))
      }
    }
}
