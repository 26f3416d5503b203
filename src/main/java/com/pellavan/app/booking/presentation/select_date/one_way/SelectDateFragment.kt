/*
 * Shows a full-screen calendar dialog where the user picks one travel date between two stations,
 * then writes that date into the activity-scoped booking state and closes. On creation it clears
 * the screen's view model, requests text copies, fills the week-day labels and the calendar range,
 * then asks for the availability schedule and, once that succeeds, the fares. Each calendar cell
 * is styled from the schedule, the fares, the price bounds computed in setupView, today's date, an
 * optional start-date argument and the current selection. Tapping a day stores it in selectedDate
 * and redraws the old and new cells, and Continue copies it to the shared view model.
 */
package com.pellavan.app.booking.presentation.select_date.one_way

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.getColorFromResource
import com.pellavan.app.androidExtensions.setTextColorRes
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.invisible
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.androidExtensions.view.visibleOrInvisible
import com.pellavan.app.base.presentation.BaseDialog
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.booking.databinding.FragmentSelectDateBinding
import com.pellavan.app.booking.databinding.ItemCalendarDayBinding
import com.pellavan.app.booking.presentation.BookingFragmentsTypes
import com.pellavan.app.booking.presentation.BookingSharedViewModel
import com.pellavan.app.booking.presentation.common.extension.daysOfWeekInString
import com.pellavan.app.booking.presentation.common.extension.getFirstDayOfWeek
import com.pellavan.app.booking.presentation.common.extension.setUpLowFaresViewIndicator
import com.pellavan.app.booking.presentation.common.extension.showDayBlank
import com.pellavan.app.booking.presentation.common.extension.showDayDefault
import com.pellavan.app.booking.presentation.common.extension.showDayDisabled
import com.pellavan.app.booking.presentation.common.extension.toCalendar
import com.pellavan.app.booking.presentation.select_date.calendar_container.DayViewContainer
import com.pellavan.app.booking.presentation.select_date.calendar_container.HeaderViewContainer
import com.pellavan.app.booking.presentation.selectDate.oneWay.SelectDateViewModel
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.ItemGroup
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.extension.average
import com.pellavan.app.extension.dateFormatForCalendarDetail
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.extension.isSameDay
import com.pellavan.app.extension.mexicoCityCurrentDate
import com.pellavan.app.extension.mexicoCityCurrentDateAsLocalDate
import com.pellavan.app.extension.roundTo
import com.pellavan.app.extension.standardDeviation
import com.pellavan.app.extension.toCalendar
import com.pellavan.app.extension.toMoneyFormatWithComma
import com.pellavan.app.extension.toStringFormat
import com.pellavan.app.fares.domain.entity.AvailableDates
import com.pellavan.app.resources.R
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import dev.bralevik.libs.core.presentation.Status
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Returns Theme_PellaVan_DialogFullscreen from getTheme, so this BaseDialog covers the whole
 * screen; route values such as station codes and starDate come from SelectDateFragmentArgs.
 */
class SelectDateFragment() : BaseDialog() {

    /**
     * Content tags passed to getCopiesAsLiveData and then looked up one by one with setCopyByTag;
     * the last one is the item-group tag used for background images.
     */
    private companion object {
        const val APP_BOOKER_LABEL_SELECT_DATES = "APP_BOOKER_LABEL_SELECT-DATES"

        const val GLOBAL_LABEL_OUTBOUND = "GLOBAL_LABEL_OUTBOUND"

        const val GLOBAL_ACTION_CONTINUE = "GLOBAL_ACTION_CONTINUE"

        const val APP_LABEL_LOADING_AVAILABILITY = "APP_LABEL_LOADING_AVAILABILITY"

        const val BOOKER_LABEL_CONNECTING_FLIGHTS = "BOOKER_LABEL_CONNECTING-FLIGHTS"

        const val APP_BACKGROUND_IMAGES_BOOKING = "APP_BACKGROUND_IMAGES_BOOKING"
    }

    /**
     * Inflated lazily from the fragment's layoutInflater and returned unchanged by onCreateView,
     * so the binding is tied to the fragment instance rather than to one view lifecycle.
     */
    private val binding: FragmentSelectDateBinding by lazy {
        FragmentSelectDateBinding.inflate(layoutInflater)
    }
    /**
     * The koin view model is scoped to this fragment, while activityViewModels gives the booking
     * instance shared with the other fragments of the host activity.
     */
    internal val selectDateViewModel: SelectDateViewModel by viewModel()
    private val bookingSharedViewModel: BookingSharedViewModel by activityViewModels()
    /**
     * Fixed when the fragment is created; days before it get the past style and getOnTapDayAction
     * ignores taps on them.
     */
    internal val today: LocalDate = mexicoCityCurrentDateAsLocalDate()
    /**
     * The single chosen date; it is null until the first valid tap, and the Continue button stays
     * disabled while it is null.
     */
    internal var selectedDate: LocalDate? = null
    /**
     * Lower limit parsed from the starDate argument; it stays null when the argument is absent,
     * and then no day is disabled for this reason.
     */
    internal var mutableStartDate: LocalDate? = null
    /**
     * Price-legend bounds written by setupView and read on every cell bind through
     * setUpLowFaresViewIndicator; both stay 0.0 until fares arrive.
     */
    private var averageMinusSigma = 0.0
    private var averagePlusSigma = 0.0
    private val args: SelectDateFragmentArgs by navArgs()
    /**
     * Locale derived from the stored currency and used only to format the amounts shown in the
     * price legend.
     */
    private val localLanguage by lazy {
        CountryLocale.toLanguageLocale(selectDateViewModel.sharedPreferencesManager.getCurrency())
    }
    private val backgroundImageTags by lazy {
        arrayOf(APP_BACKGROUND_IMAGES_BOOKING)
    }

    override fun getClassName(): String = getSimpleName()

    override fun getAnalyticsScreenName(): ScreenTrackingName = ScreenTrackingName.BOOKING_CALENDAR

    override fun getTheme(): Int = R.style.Theme_PellaVan_DialogFullscreen

    override fun getViewModel(): BaseViewModel = selectDateViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = binding.root

    /**
     * clearValues runs before any request is made. The calendar is set up before any data arrives,
     * and it is redrawn with notifyCalendarChanged after each successful response.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectDateViewModel.clearValues()
        getCopies()
        setupToolbar()
        initWeekDays()
        initCalendarView()
        // Fares are requested only after availability completes; if either request fails,
        // setupView never runs. A failed availability request hides the loader.
        loadAvailabilitySchedule()
        setUpMutableStartDate()
        didTapContinueButton()
        executeBackgroundImages()
    }

    /**
     * Observes with the fragment itself as owner rather than viewLifecycleOwner. Loading leaves
     * the image as it is, and a failure falls back to the same default drawable as an empty
     * result.
     */
    private fun executeBackgroundImages() {
        lifecycleScope.launch {
            selectDateViewModel.getItemGroupAsLiveData(*backgroundImageTags).observe(this@SelectDateFragment) {
                when (it) {
                    is Status.Loading -> {}
                    is Status.Failed -> setUpBackgroundImages(listOfItemGroup = listOf())
                    is Status.Done -> setUpBackgroundImages(listOfItemGroup = it.value.listOfItemGroup)
                }
            }
        }
    }

    /**
     * Picks a random group and then a random media entry inside it, so the background can differ
     * from visit to visit. When groups exist but the chosen one has no media, url is null and is
     * passed on as null to setBackgroundImage.
     */
    internal fun setUpBackgroundImages(listOfItemGroup: List<ItemGroup>) {
        if (listOfItemGroup.isEmpty()) {
            binding.fragmentSelectDateIvImage.setImageResource(R.drawable.booking_bg_default)
        } else {
            val url = listOfItemGroup.randomOrNull()?.media?.randomOrNull()?.url
            binding.setBackgroundImage(url)
        }
    }

    /**
     * starDate must be in yyyy-MM-dd form, or LocalDate.parse throws. Days before it get the same
     * showDayDisabled style as days missing from the schedule.
     */
    private fun setUpMutableStartDate() {
        if (args.starDate != null) {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                .withLocale(Locale.getDefault())
            mutableStartDate = LocalDate.parse(args.starDate, formatter)
        }
    }

    /**
     * Requests the schedule from the current date, formatted as yyyy-MM-dd. On success the
     * calendar is redrawn so that cells can use fetchAvailabilityResponse for the connection dot
     * and for the unavailable-day style, and then fares are requested.
     */
    private fun loadAvailabilitySchedule() {
        selectDateViewModel.fetchAvailabilitySchedule(
            args.stationOriginCode,
            args.stationDestinationCode,
            mexicoCityCurrentDate().toStringFormat("yyyy-MM-dd")
        ).observe(viewLifecycleOwner) {
            when (it) {
                is Status.Loading -> {
                }
                is Status.Failed -> {
                    binding.selectDateFragmentLlLoader.gone()
                    showSnackbar(getString(R.string.unexpected_error))
                }
                is Status.Done -> {
                    binding.fragmentSelectDateCalendar.notifyCalendarChanged()
                    loadFares()
                }
            }

        }
    }

    /**
     * On success the calendar is redrawn and setupView computes the legend bounds and hides the
     * loader.
     */
    private fun loadFares() {
        selectDateViewModel.fetchFares(
            args.stationOriginCode,
            args.stationDestinationCode
        ).observe(viewLifecycleOwner) {
            when (it) {
                is Status.Loading -> { }
                is Status.Failed -> {
                    showSnackbar(getString(R.string.unexpected_error))
                }
                is Status.Done -> {
                    binding.fragmentSelectDateCalendar.notifyCalendarChanged()
                    setupView()
                }
            }
        }
    }

    /**
     * Requests all five tags in one call. A failure shows the failure's toString in a snackbar,
     * and the labels keep the text they have in the layout.
     */
    private fun getCopies() {
        selectDateViewModel.getCopiesAsLiveData(
            APP_BOOKER_LABEL_SELECT_DATES,
            GLOBAL_LABEL_OUTBOUND,
            GLOBAL_ACTION_CONTINUE,
            APP_LABEL_LOADING_AVAILABILITY,
            BOOKER_LABEL_CONNECTING_FLIGHTS
        ).observe(viewLifecycleOwner) {
            when (it) {
                is Status.Done -> setUpViewWithCopies(it.value.copies)
                is Status.Failed -> showSnackbar(it.failure.toString())
                is Status.Loading -> {
                }
            }
        }
    }

    /**
     * Maps each tag to its own view. The loader description is set here as well, so its text can
     * change while availability is still loading.
     */
    private fun setUpViewWithCopies(listOfCopies: List<Copy>) {
        binding.itemFlightSegmentDescription.text =
            listOfCopies.setCopyByTag(APP_BOOKER_LABEL_SELECT_DATES)
        binding.fragmentSelectDateOutbound.text = listOfCopies.setCopyByTag(GLOBAL_LABEL_OUTBOUND)
        binding.fragmentSelectDateContinueButton.text =
            listOfCopies.setCopyByTag(GLOBAL_ACTION_CONTINUE)
        binding.fragmentSelectDateTvHasConnection.text =
            listOfCopies.setCopyByTag(BOOKER_LABEL_CONNECTING_FLIGHTS)
        binding.selectDateFragmentTvLoaderDescription.text =
            listOfCopies.setCopyByTag(APP_LABEL_LOADING_AVAILABILITY)
    }

    /**
     * The navigation icon pops this dialog without writing anything to the shared booking state.
     */
    private fun setupToolbar() =
        binding.fragmentSelectDateToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

    /**
     * Hides the loader first, so it is gone even when the fare list is empty and the method
     * returns early. Example: with an average fare of 1000 and a standard deviation of 300, the
     * bounds are 700 and 1300, and the three labels read roughly as minus 700, 700 to 1300, and
     * plus 1300, each with the currency symbol. With a deviation of 1200, the lower bound becomes
     * 0.0.
     */
    private fun setupView() {
        binding.selectDateFragmentLlLoader.gone()
        try {

            val availableDates = selectDateViewModel.faresList

            if (availableDates.isEmpty()) return

            val fares = availableDates.map { it.amount }
            val average = fares.average()
            val standardDeviation = fares.standardDeviation()
            val localMinusSigma = average - standardDeviation
            val currency =
                selectDateViewModel.fetchAvailabilityLowFaresResponse?.currency?.symbol ?: ""
            // Price legend bounds: one standard deviation around the average fare, the lower one not below zero
            averageMinusSigma = if (localMinusSigma > 0) {
                fares.average() - fares.standardDeviation()
            } else {
                0.0
            }
            averagePlusSigma = average + standardDeviation

            binding.selectDateFragmentLlPrices.visible()

            binding.fragmentSelectDateMinusSigma.visible()
            // Each bound is rounded to whole units with roundTo(0) before it is formatted as money
            // with localLanguage.
            binding.fragmentSelectDateMinusSigma.text = String.format(
                "- $currency%s",
                averageMinusSigma.roundTo(0).toString().toMoneyFormatWithComma(localLanguage)
            )

            binding.fragmentSelectDateNormal.visible()
            binding.fragmentSelectDateNormal.text = String.format(
                "$currency%s - $currency%s",
                averageMinusSigma.roundTo(0).toString().toMoneyFormatWithComma(localLanguage),
                averagePlusSigma.roundTo(0).toString().toMoneyFormatWithComma(localLanguage)
            )

            binding.fragmentSelectDatePlusSigma.visible()
            binding.fragmentSelectDatePlusSigma.text = String.format(
                "+ $currency%s",
                averagePlusSigma.roundTo(0).toString().toMoneyFormatWithComma(localLanguage)
            )
        } catch (e: Exception) {
        }
    }

    /**
     * daysOfWeekInString is called once per label, and indices 0 to 6 fill the seven header views
     * in this fixed order. This order and getFirstDayOfWeek in initCalendarView come from separate
     * calls, so a change to one has to be matched in the other.
     */
    private fun initWeekDays() {
        binding.fragmentSelectDateRoundTripIWeek.headerDaysOfWeekTvL.text = daysOfWeekInString()[0]
        binding.fragmentSelectDateRoundTripIWeek.headerDaysOfWeekTvMa.text = daysOfWeekInString()[1]
        binding.fragmentSelectDateRoundTripIWeek.headerDaysOfWeekTvMi.text = daysOfWeekInString()[2]
        binding.fragmentSelectDateRoundTripIWeek.headerDaysOfWeekTvJ.text = daysOfWeekInString()[3]
        binding.fragmentSelectDateRoundTripIWeek.headerDaysOfWeekTvV.text = daysOfWeekInString()[4]
        binding.fragmentSelectDateRoundTripIWeek.headerDaysOfWeekTvS.text = daysOfWeekInString()[5]
        binding.fragmentSelectDateRoundTripIWeek.headerDaysOfWeekTvD.text = daysOfWeekInString()[6]
    }

    /**
     * The scrollable range runs from the current month through limitMonth months later; for
     * example, a limit of 6 starting in March ends in September. YearMonth.now reads the device
     * clock, while today comes from mexicoCityCurrentDateAsLocalDate.
     */
    private fun initCalendarView() {
        val currentMonth = YearMonth.now()
        val startMonth: YearMonth = currentMonth.minusMonths(0L)
        val endMonth: YearMonth = currentMonth.plusMonths(selectDateViewModel.limitMonth)
        binding.fragmentSelectDateCalendar.setup(
            startMonth,
            endMonth,
            getFirstDayOfWeek()
        )
        binding.fragmentSelectDateCalendar.scrollToMonth(currentMonth)

        setUpDayBinder()
        setUpMonthHeaderBinder()
    }

    /**
     * Month titles are created and bound entirely by HeaderViewContainer.
     */
    private fun setUpMonthHeaderBinder() {
        binding.fragmentSelectDateCalendar.monthHeaderBinder =
            object : MonthHeaderFooterBinder<HeaderViewContainer> {
                override fun create(view: View) = HeaderViewContainer.from(view)
                override fun bind(container: HeaderViewContainer, month: CalendarMonth) =
                    container.bind(month)
            }
    }

    private fun setUpDayBinder() {
        binding.fragmentSelectDateCalendar.dayBinder =
            object : DayBinder<DayViewContainer> {
                override fun create(view: View): DayViewContainer {
                    return DayViewContainer(ItemCalendarDayBinding.bind(view))
                }

                // Containers are reused across days, so every bind replaces the tap action and
                // resets the cell with showDayBlank first. Days that belong to the neighbouring
                // months keep that blank look and show no number.
                override fun bind(container: DayViewContainer, day: CalendarDay) {
                    val binding = container.calendarDayBinding
                    val date = day.date
                    val calendar = date.toCalendar()

                    container.onTapDay = getOnTapDayAction(day)
                    binding.showDayBlank()

                    if (day.owner == DayOwner.THIS_MONTH) {
                        binding.itemCalendarDayTextView.text = day.date.dayOfMonth.toString()
                        // Before the schedule arrives, fetchAvailabilityResponse is null, so
                        // daySchedule is null and the connection dot stays hidden. Once the
                        // schedule exists, the dot shows only for scheduled days without direct
                        // flights.
                        val daySchedule =
                            selectDateViewModel.fetchAvailabilityResponse?.listOfSchedule?.find {
                                // Matching uses isSameDay on calendar values, and find keeps only
                                // the first entry for that day.
                                it.date.toCalendar().isSameDay(calendar)
                            }
                        binding.itemCalendarDayPoint.visibleOrInvisible(
                            daySchedule != null && !daySchedule.hasDirectFlights
                        )
                        binding.setUpLowFaresViewIndicator(
                            selectDateViewModel.faresList,
                            calendar, averageMinusSigma,
                            averagePlusSigma
                        )
                        setUpDayBackgroundStyle(binding, day, daySchedule)
                    }
                }
            }
    }

    /**
     * The order of the when branches matters. A past day keeps the past style even if it is
     * selected, a selected day takes precedence over the today style, and today's branch repeats
     * the disable checks itself. isNotAvailableDay stays false until the availability response
     * exists, so while it is loading every future day shows the default style.
     */
    private fun setUpDayBackgroundStyle(
        dayBinding: ItemCalendarDayBinding,
        day: CalendarDay,
        schedule: AvailableDates?
    ) {
        lifecycleScope.launch(Dispatchers.Main) {
            val isBeforeToday = day.date.isBefore(today)
            val isSelectedDay = day.date == selectedDate
            val isTodayDate = day.date == today
            val isBeforeMutableStartDate: Boolean = mutableStartDate?.let { day.date.isBefore(it) } ?: false
            val isNotAvailableDay = schedule == null && selectDateViewModel.fetchAvailabilityResponse != null
            // Reset on each bind because containers are reused; in this class, only showDayToday
            // sets it back to false.
            dayBinding.root.isEnabled = true

            when {
                isBeforeToday -> dayBinding.showDayBefore()
                isSelectedDay -> dayBinding.showDaySelected()
                isTodayDate -> dayBinding.showDayToday(day, isNotAvailableDay)
                isBeforeMutableStartDate -> dayBinding.showDayDisabled()
                isNotAvailableDay -> dayBinding.showDayDisabled()
                else -> dayBinding.showDayDefault()
            }
        }
    }

    /**
     * Past days get a neutral background, grey text and no indicator or dot; the cell stays
     * enabled, and taps on it are filtered out in getOnTapDayAction.
     */
    internal fun ItemCalendarDayBinding.showDayBefore() {
        itemCalendarDayTextView.setTextColorRes(R.color.dark_gray)
        itemCalendarDayBackground.background = null
        itemCalendarDayBackground.setBackgroundResource(R.drawable.calendar_selector_neutral)
        itemCalendarDayIndicator.invisible()
        itemCalendarDayPoint.invisible()
    }

    /**
     * Uses the primary selector and hides the indicator and dot, so the fare and connection marks
     * do not show on the chosen day.
     */
    internal fun ItemCalendarDayBinding.showDaySelected() {
        lifecycleScope.launch(Dispatchers.Main) {
            itemCalendarDayBackground.background = null
            itemCalendarDayBackground.setBackgroundResource(R.drawable.calendar_selector_primary)
            itemCalendarDayTextView.setTextColorRes(R.color.english_holly)
            itemCalendarDayIndicator.invisible()
            itemCalendarDayPoint.invisible()
        }
    }

    /**
     * Repeats the start-date check because the today branch in setUpDayBackgroundStyle runs before
     * the isBeforeMutableStartDate branch. A today cell that is before starDate or not in the
     * schedule is disabled and greyed, and otherwise it gets the highlighted text colour.
     */
    internal fun ItemCalendarDayBinding.showDayToday(date: CalendarDay, isNotAvailableDay: Boolean) {
        itemCalendarDayBackground.background = null
        itemCalendarDayBackground.setBackgroundResource(R.drawable.calendar_selector_today)
        val isBeforeMutableStartDate: Boolean = mutableStartDate?.let { date.date.isBefore(it) } ?: false
        if (isBeforeMutableStartDate || isNotAvailableDay) {
            root.isEnabled = false
            itemCalendarDayTextView.setTextColorRes(R.color.dark_gray)
            itemCalendarDayPoint.invisible()
        } else {
            itemCalendarDayTextView.setTextColorRes(R.color.english_holly)
        }
    }

    /**
     * Accepts only days of the shown month dated today or later: isAfter(today.minusDays(1))
     * includes today itself. The new date is redrawn first, then the previous one, so the old cell
     * loses its selected style; tapping the same day twice redraws it twice.
     */
    private fun getOnTapDayAction(day: CalendarDay): () -> Unit = {
        if (day.owner == DayOwner.THIS_MONTH && day.date.isAfter(today.minusDays(1))) {
            val oldDate = selectedDate
            selectedDate = day.date
            onChangeDateCalendar(day.date)
            oldDate?.let { onChangeDateCalendar(it) }
        }
    }

    /**
     * The date parameter only chooses which cell notifyDateChanged redraws; the departure label
     * and the Continue state always follow selectedDate. When a date is selected, the label shows
     * it in EEE, dd MMM form passed through dateFormatForCalendarDetail; when none is selected, it
     * shows a dash in the other colour.
     */
    internal fun onChangeDateCalendar(date: LocalDate) {
        val dateTaped: String
        if (selectedDate != null) {
            Date().toStringFormat()
            binding.fragmentSelectDateDeparture.setTextColor(
                requireContext().getColorFromResource(R.color.english_holly)
            )
            dateTaped = selectedDate?.toStringFormat("EEE, dd MMM") ?: ""
        } else {
            binding.fragmentSelectDateDeparture.setTextColor(
                requireContext().getColorFromResource(R.color.oxley)
            )
            dateTaped = "-"
        }
        binding.fragmentSelectDateCalendar.notifyDateChanged(date)
        binding.fragmentSelectDateContinueButton.isEnabled = selectedDate != null
        binding.fragmentSelectDateDeparture.text = dateTaped.dateFormatForCalendarDetail()
    }

    /**
     * Sets the initial enabled state, then on click writes selectedDate into the shared booking
     * data according to the host screen type. In multi-city, flight index 0 stores it as the date
     * and any other index stores it as the return date. One-way stores it as the date, and any
     * other screen stores nothing but still closes the dialog.
     */
    private fun didTapContinueButton() {
        binding.fragmentSelectDateContinueButton.isEnabled = selectedDate != null
        binding.fragmentSelectDateContinueButton.setOnSafeClickListener {
            val date = selectedDate
            if (date == null) {
                showSnackbar(getString(R.string.date_not_selected_failure))
                return@setOnSafeClickListener
            }
            val selectedFlightIndex = bookingSharedViewModel.multiCityData.selectedFlightIndex
            when(bookingSharedViewModel.currentFragment) {
                BookingFragmentsTypes.MULTI_CITY_FRAGMENT -> {
                    if (selectedFlightIndex == 0) {
                        bookingSharedViewModel.multiCityData.setDate(date)
                    } else {
                        bookingSharedViewModel.multiCityData.setReturnDate(date)
                    }
                }
                BookingFragmentsTypes.ONE_WAY_FRAGMENT -> bookingSharedViewModel.oneWayData.setDate(date)
                else -> {}
            }
            // clearValues runs after popBackStack, so the view model is emptied once the date has
            // been handed over.
            findNavController().popBackStack()
            selectDateViewModel.clearValues()
        }
    }
}
