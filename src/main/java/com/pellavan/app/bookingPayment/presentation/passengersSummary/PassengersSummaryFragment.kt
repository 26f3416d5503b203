/*
 * Shows the basket's passengers in a list. The view model delegates to GetBasket and reads the
 * passengers from the basket answer it already holds; no request is made here. The fragment passes
 * that list once to an inner adapter, which labels each row by passenger type code and name. With
 * no basket answer held, the list is empty.
 */
package com.pellavan.app.bookingPayment.presentation.passengersSummary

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
import com.pellavan.app.basket.domain.entity.Passenger
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.bookingPayment.databinding.FragmentPassengersSummaryBinding
import com.pellavan.app.bookingPayment.databinding.ItemPassengersSummaryBinding
import com.pellavan.app.enumerations.presentation.PassengerType
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.R as AppR
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The basket's passengers (name and type), opened from the payment screen's booking details. */
class PassengersSummaryFragment : BaseFragment() {

    val viewModel by viewModel<PassengersSummaryViewModel>()
    lateinit var binding: FragmentPassengersSummaryBinding

    override fun getViewModel(): BaseViewModel = viewModel
    override fun getAnalyticsScreenName(): ScreenTrackingName? = null
    override fun getClassName() = getSimpleName()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPassengersSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fragmentPassengersSummaryToolbar.title = getString(AppR.string.booking_payment_passengers)
        // Pushes the toolbar title into its binding now, so it shows on the first draw.
        binding.fragmentPassengersSummaryToolbar.executePendingBindings()
        binding.fragmentPassengersSummaryToolbar.summaryToolbarIvClose.setOnSafeClickListener { findNavController().popBackStack() }
        // The list is read once, when the view is made. Later changes to the basket do not reach
        // this screen until it is opened again.
        binding.fragmentPassengersSummaryRvPassengers.adapter = PassengersAdapter(viewModel.passengers)
    }

    /**
     * Inner, so that rows can call the fragment's getString.
     */
    private inner class PassengersAdapter(private val passengers: List<Passenger>) :
        RecyclerView.Adapter<PassengersAdapter.Holder>() {

        inner class Holder(val item: ItemPassengersSummaryBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemPassengersSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = passengers.size

        override fun onBindViewHolder(holder: Holder, position: Int) = with(holder.item) {
            val passenger = passengers[position]
            passengerType = getString(
                when (PassengerType.toPassengerType(passenger.passengerTypeCode)) {
                    PassengerType.CHD -> AppR.string.booking_payment_passenger_child
                    PassengerType.INFT -> AppR.string.booking_payment_passenger_infant
                    else -> AppR.string.booking_payment_passenger_adult
                }
            )
            // A passenger whose name is not typed in yet shows as its place in the list.
            passengerName = listOfNotNull(passenger.firstName, passenger.lastName).joinToString(" ").ifBlank {
                // Places count from one, so the first unnamed passenger reads as number 1.
                getString(AppR.string.booking_payment_passenger_number, position + 1)
            }
            executePendingBindings()
        }
    }
}

/** The basket the payment screen read (GetBasket keeps its last answer). */
class PassengersSummaryViewModel(getBasket: GetBasket) : BaseViewModel(), GetBasket by getBasket {
    /**
     * A getter, so each read looks at the basket answer held at that moment. A null answer, data
     * or travel gives an empty list.
     */
    val passengers: List<Passenger>
        get() = getBasketResponse?.data?.travel?.passengers.orEmpty()
}
