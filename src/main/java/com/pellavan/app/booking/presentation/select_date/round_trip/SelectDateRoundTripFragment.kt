/*
 * A full-screen dialog where the user picks an outbound date and a return date on a scrolling
 * month calendar. The chosen pair goes to the activity-scoped booking view model, and the dialog
 * then pops itself. On view creation it loads label copies, sets the calendar month range and
 * weekday header, and installs the day and month binders; it also wires the continue button and
 * toolbar, starts the availability search and loads a background image. The availability result
 * sets the earliest bookable day and then triggers the low-fare request, whose result fills the
 * price legend. Taps move selectedStartDate, selectedEndDate and isStartDateSelected through three
 * states: empty, start only and full range. Each change redraws every cell and switches which fare
 * list, outbound or return, drives the legend and the day indicators.
 */
package com.pellavan.app.booking.presentation.select_date.round_trip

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
import com.kizitonwose.calendarview.utils.yearMonth
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.setTextColorRes
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.invisible
import com.pellavan.app.androidExtensions.view.isVisible
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.androidExtensions.view.visibleOrInvisible
import com.pellavan.app.base.presentation.BaseDialog
import com.pellavan.app.booking.databinding.FragmentSelectDateRoundTripBinding
import com.pellavan.app.booking.databinding.ItemCalendarDayBinding
import com.pellavan.app.booking.presentation.BookingSharedViewModel
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.booking.presentation.common.extension.daysOfWeekInString
import com.pellavan.app.booking.presentation.common.extension.getFirstDayOfWeek
import com.pellavan.app.booking.presentation.common.extension.setUpLowFaresViewIndicator
import com.pellavan.app.booking.presentation.common.extension.showDayBlank
import com.pellavan.app.booking.presentation.common.extension.showDayDefault
import com.pellavan.app.booking.presentation.common.extension.showDayDisabled
import com.pellavan.app.booking.presentation.common.extension.toCalendar
import com.pellavan.app.booking.presentation.select_date.calendar_container.DayViewContainer
import com.pellavan.app.booking.presentation.select_date.calendar_container.HeaderViewContainer
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.ItemGroup
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.extension.average
import com.pellavan.app.extension.dateFormatForCalendarDetail
import com.pellavan.app.extension.isSameDay
import com.pellavan.app.extension.mexicoCityCurrentDateAsLocalDate
import com.pellavan.app.extension.simpleName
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
import kotlin.math.roundToLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectDateRoundTripFragment : BaseDialog() {

    /**
     * Built once per fragment instance on first access; onCreateView hands back its root, so every
     * binding access in this class hits the same views.
     */
    private val binding by lazy { FragmentSelectDateRoundTripBinding.inflate(layoutInflater) }
    private val roundTripDatesViewModel: SelectDateRoundTripViewModel by viewModel()

    override fun getViewModel(): BaseViewModel = roundTripDatesViewModel
    /**
     * Scoped to the activity, so it outlives this dialog; the continue button writes the chosen
     * dates here, and that is how the result leaves the screen.
     */
    private val bookingSharedViewModel by activityViewModels<BookingSharedViewModel>()
    /**
     * Earliest date in the availability schedule, set by setUpStartDate. While null, no day counts
     * as before it in setUpDayBackgroundStyle.
     */
    internal var startDate: LocalDate? = null
    /**
     * Invariant kept by onTapCalendarContainer: selectedEndDate is only set while
     * selectedStartDate is set, and it is never earlier than the start.
     */
    internal var selectedStartDate: LocalDate? = null
    internal var selectedEndDate: LocalDate? = null
    /**
     * Fixed when the fragment is created, so it does not roll over while the dialog stays open; it
     * decides past days and which taps are accepted.
     */
    internal val today: LocalDate = mexicoCityCurrentDateAsLocalDate()
    /**
     * Turns true only after the fare request succeeds; setupView derives the loader visibility
     * from it, so a failed fare call keeps the loader showing on later taps.
     */
    private var didServiceFinish: Boolean = false
    /**
     * Legend bounds, read by every THIS_MONTH cell through setUpLowFaresViewIndicator; both stay
     * 0.0 until setupView finds a non-empty fare list.
     */
    private var averageMinusSigma: Double = 0.0
    private var averagePlusSigma: Double = 0.0
    /**
     * True while only a start is chosen; in that state the return fare list replaces the outbound
     * one in the legend and the cells. setUpDayBackgroundStyle declares a local with the same name
     * that shadows it.
     */
    private var isStartDateSelected: Boolean = false

    private val args: SelectDateRoundTripFragmentArgs by navArgs()

    /**
     * Derived from the stored currency preference and used only to format the legend amounts.
     */
    private val localLanguage: String by lazy {
        CountryLocale.toLanguageLocale(roundTripDatesViewModel.sharedPreferencesManager.currency)
    }

    override fun getAnalyticsScreenName(): ScreenTrackingName = ScreenTrackingName.BOOKING_CALENDAR

    override fun getClassName(): String = getSimpleName()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Copy loading starts first; the calendar gets its month range and its binders before
        // initSearch, because the search results call notifyCalendarChanged on it.
        // didTapContinueButton also sets the button's initial disabled state.
        super.onViewCreated(view, savedInstanceState)
        getCopies()
        setupCalendarWithInitialParameters()
        initWeekDays()
        setupCalendarView()
        didTapContinueButton()
        setupToolbar()
        initSearch()
        executeBackgroundImages()
    }

    override fun getTheme(): Int {
        return R.style.Theme_PellaVan_DialogFullscreen
    }

    private fun executeBackgroundImages() {
        // The observer is registered with the fragment itself as lifecycle owner, while the other
        // observers here use viewLifecycleOwner.
        lifecycleScope.launch {
            roundTripDatesViewModel.getItemGroupAsLiveData(*backgroundImageTags)
                .observe(this@SelectDateRoundTripFragment) { status ->
                    when (status) {
                        is Status.Done -> {
                            setUpBackgroundImages(status.value.listOfItemGroup)
                        }
                        is Status.Failed -> {
                            // A failed image lookup falls back to the default drawable through the
                            // empty-list branch.
                            setUpBackgroundImages(emptyList())
                        }
                        is Status.Loading -> {}
                    }
                }
        }
    }

    /**
     * When the list is not empty, it picks a random group and then a random media item from it. If
     * the chosen group has no media, a null URL is passed to setBackgroundImage.
     */
    internal fun setUpBackgroundImages(listOfItemGroup: List<ItemGroup>) {
        if (listOfItemGroup.isEmpty()) {
            binding.fragmentSelectDateRoundTripIvImage.setImageResource(R.drawable.booking_bg_default)
        } else {
            binding.setBackgroundImage(listOfItemGroup.randomOrNull()?.media?.randomOrNull()?.url)
        }
    }

    private fun getCopies() {
        // Every tag that setUpViewWithCopies reads has to be in this request. A failure shows the
        // failure's text in a snackbar and leaves the labels as they are.
        roundTripDatesViewModel.getCopiesAsLiveData(
            APP_BOOKER_LABEL_SELECT_DATES,
            GLOBAL_LABEL_OUTBOUND,
            GLOBAL_ACTION_CONTINUE,
            GLOBAL_LABEL_RETURN,
            APP_LABEL_LOADING_AVAILABILITY,
            BOOKER_LABEL_CONNECTING_FLIGHTS
        ).observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.Done -> setUpViewWithCopies(status.value.copies)
                is Status.Failed -> showSnackbar(status.failure.toString())
                is Status.Loading -> {}
            }
        }
    }

    private fun setUpViewWithCopies(copies: List<Copy>) {
        with(binding) {
            // Each label takes the copy found for its own tag constant.
            fragmentSelectDateRoundTripHeaderTv.text =
                copies.setCopyByTag(APP_BOOKER_LABEL_SELECT_DATES)
            fragmentSelectDateRoundTripOutbound.text =
                copies.setCopyByTag(GLOBAL_LABEL_OUTBOUND)
            fragmentSelectDateRoundTripReturn.text =
                copies.setCopyByTag(GLOBAL_LABEL_RETURN)
            fragmentSelectDateRoundTripTvHasConnection.text =
                copies.setCopyByTag(BOOKER_LABEL_CONNECTING_FLIGHTS)
            fragmentSelectDateRoundTripContinueButton.text =
                copies.setCopyByTag(GLOBAL_ACTION_CONTINUE)
            selectDateRoundTripFragmentTvLoaderDescription.text =
                copies.setCopyByTag(APP_LABEL_LOADING_AVAILABILITY)
        }
    }


    private fun setupToolbar() {
        binding.fragmentSelectDateRoundTripToolbar.setNavigationOnClickListener {
            // Leaves the dialog without touching the shared booking data, so earlier dates stay as
            // they were.
            findNavController().popBackStack()
        }
    }

    /**
     * The default start is the current moment. It is formatted as yyyy-MM-dd, so a date on the 5th
     * of March becomes the year followed by -03-05 before it goes to the schedule request.
     */
    private fun initSearch(startDateToSearch: Date = Date()) {
        roundTripDatesViewModel.performCleanDelegates()
        val formatDate = startDateToSearch.toStringFormat("yyyy-MM-dd")
        roundTripDatesViewModel.fetchAvailabilitySchedule(
            args.stationOriginCode,
            args.stationDestinationCode,
            formatDate,
        )

        // The observer is attached after the fetch is started. On success it sets startDate,
        // redraws so the cells can match days against availableDates, and only then starts the
        // fare request, so fares never load before availability.
        roundTripDatesViewModel.fetchAvailabilityScheduleStatus.observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.Done -> {
                    setUpStartDate()
                    binding.fragmentSelectDateRoundTripCalendar.notifyCalendarChanged()
                    loadLowFares()
                }
                is Status.Failed -> {
                    showSnackbar(getString(R.string.unexpected_error))
                }
                is Status.Loading -> {}
            }
        }
    }

    private fun loadLowFares() {
        // On success the cells are redrawn first so they pick up the fare lists, then setupView
        // builds the legend. On failure didServiceFinish stays false.
        roundTripDatesViewModel.fetchFares(args.stationOriginCode, args.stationDestinationCode)
            .observe(viewLifecycleOwner) { status ->
                when (status) {
                    is Status.Done -> {
                        didServiceFinish = true
                        binding.fragmentSelectDateRoundTripCalendar.notifyCalendarChanged()
                        setupView()
                    }
                    is Status.Failed -> {
                        showSnackbar(getString(R.string.unexpected_error))
                    }
                    is Status.Loading -> {}
                }
            }
    }

    /**
     * Takes the first entry of availableDates, formats it to yyyy-MM-dd text and parses it back
     * into a LocalDate. An empty list leaves startDate unchanged.
     */
    private fun setUpStartDate() {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd").withLocale(Locale.getDefault())
        roundTripDatesViewModel.availableDates.firstOrNull()?.date?.let { date ->
            startDate = LocalDate.parse(date.toStringFormat("yyyy-MM-dd"), formatter)
        }
    }

    private fun setupView() {
        // Runs on every tap as well as after the fares load, so the loader shows until the fare
        // request has succeeded.
        binding.selectDateRoundTripFragmentLlLoader.isVisible(!didServiceFinish)

        try {
            val fares = if (isStartDateSelected) {
                roundTripDatesViewModel.faresReturnList
            } else {
                roundTripDatesViewModel.faresList
            }

            // With no fares the method returns early. The previous bounds and legend text stay in
            // place, and the cells keep using those older bounds.
            if (fares.isEmpty()) return

            // Price legend bounds: average minus/plus one standard deviation
            val list = fares.map { it.amount }
            // Worked example: average 1000 and deviation 300 give bounds 700 and 1300. Average
            // 1000 and deviation 1200 give a negative difference, so the lower bound is clamped to
            // 0 and the upper bound is 2200.
            val average = list.average()
            val standardDeviation = list.standardDeviation()
            val difference = average - standardDeviation
            // With no currency symbol in the response, the amounts are shown bare.
            val symbol = roundTripDatesViewModel.fetchAvailabilityLowFaresResponse?.currency?.symbol
                ?: ""
            // The bound is recomputed from the list, which gives the same value as average minus
            // standardDeviation above; it is clamped so the legend never shows a negative price.
            averageMinusSigma = if (difference > 0.0) {
                list.average() - list.standardDeviation()
            } else {
                0.0
            }
            averagePlusSigma = average + standardDeviation

            with(binding) {
                selectDateRoundTripFragmentLlPrices.visible()
                fragmentSelectDateRoundTripMinusSigma.visible()
                // roundToLong rounds to the nearest whole unit and rounds ties up, so 699.5 shows
                // as 700 before the money formatting is applied.
                fragmentSelectDateRoundTripMinusSigma.text =
                    String.format("- $symbol%s",
                        averageMinusSigma.roundToLong().toString().toMoneyFormatWithComma(localLanguage)
                    )
                fragmentSelectDateRoundTripNormal.visible()
                // The middle band shows both bounds, for example symbol 700 - symbol 1300 with the
                // bounds from the example above.
                fragmentSelectDateRoundTripNormal.text =
                    String.format("$symbol%s - $symbol%s",
                        averageMinusSigma.roundToLong().toString().toMoneyFormatWithComma(localLanguage),
                        averagePlusSigma.roundToLong().toString().toMoneyFormatWithComma(localLanguage)
                    )
                fragmentSelectDateRoundTripPlusSigma.visible()
                fragmentSelectDateRoundTripPlusSigma.text =
                    String.format("+ $symbol%s",
                        averagePlusSigma.roundToLong().toString().toMoneyFormatWithComma(localLanguage)
                    )
            }
        } catch (e: Exception) {
        }
    }

    private fun initWeekDays() {
        binding.apply {
            // Slots 0 to 6 of daysOfWeekInString fill the seven header cells in order; the list is
            // rebuilt for every slot.
            fragmentSelectDateRoundTripIWeek.headerDaysOfWeekTvL.text = daysOfWeekInString()[0]
            fragmentSelectDateRoundTripIWeek.headerDaysOfWeekTvMa.text = daysOfWeekInString()[1]
            fragmentSelectDateRoundTripIWeek.headerDaysOfWeekTvMi.text = daysOfWeekInString()[2]
            fragmentSelectDateRoundTripIWeek.headerDaysOfWeekTvJ.text = daysOfWeekInString()[3]
            fragmentSelectDateRoundTripIWeek.headerDaysOfWeekTvV.text = daysOfWeekInString()[4]
            fragmentSelectDateRoundTripIWeek.headerDaysOfWeekTvS.text = daysOfWeekInString()[5]
            fragmentSelectDateRoundTripIWeek.headerDaysOfWeekTvD.text = daysOfWeekInString()[6]
        }
    }

    private fun setupCalendarWithInitialParameters() {
        // startMonth equals currentMonth, so no earlier month can be scrolled to. If getLimitMonth
        // returns 6, the calendar holds seven month pages.
        val currentMonth = YearMonth.now()
        val startMonth = currentMonth.minusMonths(0)
        val endMonth = currentMonth.plusMonths(roundTripDatesViewModel.getLimitMonth())
        val firstDayOfWeek = getFirstDayOfWeek()
        binding.fragmentSelectDateRoundTripCalendar.apply {
            setup(startMonth, endMonth, firstDayOfWeek)
            scrollToMonth(currentMonth)
        }
    }

    private fun setupCalendarView() {
        binding.fragmentSelectDateRoundTripCalendar.apply {
            // Containers are recycled, so bind reassigns the tap callback and resets the cell to
            // blank before styling it. Without the reset, a reused cell would keep the previous
            // day's look.
            dayBinder = object : DayBinder<DayViewContainer> {
                override fun create(view: View): DayViewContainer {
                    val binding = ItemCalendarDayBinding.bind(view)
                    return DayViewContainer(binding)
                }

                override fun bind(container: DayViewContainer, day: CalendarDay) {
                    container.onTapDay = { onTapCalendarContainer(day) }
                    val dayBinding = container.calendarDayBinding
                    // Converted to Calendar so it can be matched with isSameDay against the
                    // schedule entries, which are converted the same way.
                    val date = day.date.toCalendar()

                    dayBinding.showDayBlank()

                    // Local copies let the nullable selection fields be smart-cast in the range
                    // checks below.
                    val startDateReal = selectedStartDate
                    val endDateReal = selectedEndDate

                    when (day.owner) {
                        DayOwner.THIS_MONTH -> {
                            dayBinding.itemCalendarDayTextView.text =
                                day.date.dayOfMonth.toString()

                            // Each cell does a linear search of the schedule. The result is null
                            // when the day is not in it, which later marks the day unavailable.
                            val daySchedule =
                                roundTripDatesViewModel.availableDates.firstOrNull {
                                    it.date.toCalendar().isSameDay(date)
                                }

                            // The dot shows only when a schedule entry exists and has no direct
                            // flights; a missing entry compares as not false, so the dot hides but
                            // keeps its space.
                            dayBinding.itemCalendarDayPoint.visibleOrInvisible(
                                daySchedule?.hasDirectFlights == false
                            )

                            // The cell uses the same fare list and bounds as the legend, so the
                            // cell indicators line up with the legend bands.
                            dayBinding.setUpLowFaresViewIndicator(
                                if (isStartDateSelected) {
                                    roundTripDatesViewModel.faresReturnList
                                } else {
                                    roundTripDatesViewModel.faresList
                                },
                                date,
                                averageMinusSigma,
                                averagePlusSigma
                            )

                            setUpDayBackgroundStyle(dayBinding, day, daySchedule)
                        }
                        // In-days from the previous month stay blank unless the selected range
                        // crosses into this page, as isInDateBetween decides. Launching on
                        // Dispatchers.Main posts the styling, so it runs after bind returns.
                        DayOwner.PREVIOUS_MONTH -> {
                            if (startDateReal != null && endDateReal != null && isInDateBetween(
                                    day.date,
                                    startDateReal,
                                    endDateReal
                                )
                            ) {
                                lifecycleScope.launch(Dispatchers.Main) {
                                    dayBinding.itemCalendarDayTextView.setTextColorRes(R.color.english_holly)
                                    dayBinding.itemCalendarDayBackground.background = null
                                    dayBinding.itemCalendarDayBackground.setBackgroundResource(R.drawable.calendar_selector_middle_range)
                                }
                            }
                        }
                        // Out-days from the next month follow the same rule through
                        // isOutDateBetween.
                        DayOwner.NEXT_MONTH -> {
                            if (startDateReal != null && endDateReal != null && isOutDateBetween(
                                    day.date,
                                    startDateReal,
                                    endDateReal
                                )
                            ) {
                                lifecycleScope.launch(Dispatchers.Main) {
                                    dayBinding.itemCalendarDayTextView.setTextColorRes(R.color.english_holly)
                                    dayBinding.itemCalendarDayBackground.background = null
                                    dayBinding.itemCalendarDayBackground.setBackgroundResource(R.drawable.calendar_selector_middle_range)
                                }
                            }
                        }
                    }
                }
            }
            // Month headers are drawn entirely by HeaderViewContainer.bind.
            monthHeaderBinder = object : MonthHeaderFooterBinder<HeaderViewContainer> {
                override fun create(view: View) = HeaderViewContainer.from(view)
                override fun bind(container: HeaderViewContainer, month: CalendarMonth) {
                    container.bind(month)
                }
            }
        }
    }

    /**
     * Flags are computed on a posted main-thread pass, and the first matching branch wins. Past
     * days beat any selection, and the same-day check comes before the end check. Example: start
     * 10, end 14, day 12 matches none of the earlier branches and lands in showDayBetweenRange.
     * Day 8 with a selected start of 10 (and not before today) gets showDayLast: it turns grey but
     * stays enabled.
     */
    private fun setUpDayBackgroundStyle(
        binding: ItemCalendarDayBinding,
        day: CalendarDay,
        schedule: AvailableDates?
    ) {
        lifecycleScope.launch(Dispatchers.Main) {
            val startDateReal = selectedStartDate
            val endDateReal = selectedEndDate
            val isPastDate = day.date.isBefore(today)

            val isSameDaySelected = day.date == selectedEndDate && selectedStartDate == day.date
            val isEndDateSelected = day.date == selectedEndDate
            val isStartDateOnlySelected = selectedStartDate == day.date && selectedEndDate == null
            val isStartDateSelected: Boolean = day.date == selectedStartDate
            val isTodaySelected = day.date == today
            // Uses startDate, the earliest day in the schedule; the next flag uses the user's
            // selected start instead.
            val isOutOfScopeDate = startDate?.let { day.date.isBefore(it) } ?: false
            val isOutsideOfScopeDate = startDateReal?.let { day.date.isBefore(it) } ?: false

            val isInRangeDate = if (startDateReal != null && endDateReal != null) {
                day.date > startDateReal && day.date < endDateReal
            } else {
                false
            }

            // A day counts as unavailable only once the availability response exists, so before it
            // arrives the days fall through to the default style.
            val isNotAvailableDate =
                schedule == null && roundTripDatesViewModel.fetchAvailabilityResponse != null

            // Re-enabled first because a recycled cell may have been disabled by an earlier
            // showDayLast or showDayToday.
            binding.root.isEnabled = true

            when {
                isPastDate -> showDayLast(binding, day)
                isSameDaySelected -> showDaySameDaySelected(binding)
                isEndDateSelected -> showDayEndRange(binding)
                isStartDateOnlySelected -> showDayStartOnly(binding)
                isStartDateSelected -> showDayStartInRange(binding)
                isTodaySelected -> showDayToday(binding, day, isNotAvailableDate)
                isOutOfScopeDate -> binding.showDayDisabled()
                isOutsideOfScopeDate -> showDayLast(binding, day)
                isInRangeDate -> showDayBetweenRange(binding, isNotAvailableDate)
                isNotAvailableDate -> binding.showDayDisabled()
                else -> binding.showDayDefault()
            }
        }
    }

    /**
     * Disables only days before today. A day that got here because it is before the selected start
     * greys out but stays tappable, and a tap on it restarts the selection there.
     */
    internal fun showDayLast(binding: ItemCalendarDayBinding, day: CalendarDay) {
        if (day.date < today) {
            binding.root.isEnabled = false
        }
        binding.itemCalendarDayBackground.background = null
        binding.itemCalendarDayBackground.setBackgroundResource(R.drawable.calendar_selector_neutral)
        binding.itemCalendarDayTextView.setTextColorRes(R.color.dark_gray)
        binding.itemCalendarDayPoint.invisible()
        binding.itemCalendarDayIndicator.invisible()
        binding.itemCalendarDayEndIndicator.gone()
        binding.itemCalendarDayStartIndicator.gone()
    }

    /**
     * Used when start and end are the same day; it draws a single combined marker and hides both
     * range edge indicators.
     */
    internal fun showDaySameDaySelected(binding: ItemCalendarDayBinding) {
        binding.itemCalendarDayTextView.setTextColorRes(R.color.white)
        binding.itemCalendarDayBackground.background = null
        binding.itemCalendarDayBackground.setBackgroundResource(R.drawable.calendar_selector_end_range_same_day)
        binding.itemCalendarDayPoint.invisible()
        binding.itemCalendarDayIndicator.invisible()
        binding.itemCalendarDayEndIndicator.gone()
        binding.itemCalendarDayStartIndicator.gone()
    }

    /**
     * Shows the end edge indicator and hides the start one, closing the band drawn by
     * showDayBetweenRange.
     */
    internal fun showDayEndRange(binding: ItemCalendarDayBinding) {
        binding.itemCalendarDayTextView.setTextColorRes(R.color.white)
        binding.itemCalendarDayBackground.background = null
        binding.itemCalendarDayBackground.setBackgroundResource(R.drawable.calendar_selector_end_range)
        binding.itemCalendarDayPoint.invisible()
        binding.itemCalendarDayIndicator.invisible()
        binding.itemCalendarDayEndIndicator.visible()
        binding.itemCalendarDayStartIndicator.gone()
    }

    /**
     * Styles a start with no end yet; the start edge indicator is not changed here.
     */
    internal fun showDayStartOnly(binding: ItemCalendarDayBinding) {
        binding.itemCalendarDayTextView.setTextColorRes(R.color.english_holly)
        binding.itemCalendarDayBackground.background = null
        binding.itemCalendarDayBackground.setBackgroundResource(R.drawable.calendar_selector_primary)
        binding.itemCalendarDayPoint.invisible()
        binding.itemCalendarDayIndicator.invisible()
        binding.itemCalendarDayEndIndicator.gone()
    }

    /**
     * Shows the start edge indicator, opening the band that reaches the end date.
     */
    internal fun showDayStartInRange(binding: ItemCalendarDayBinding) {
        binding.itemCalendarDayTextView.setTextColorRes(R.color.english_holly)
        binding.itemCalendarDayBackground.background = null
        binding.itemCalendarDayBackground.setBackgroundResource(R.drawable.calendar_selector_start_range)
        binding.itemCalendarDayPoint.invisible()
        binding.itemCalendarDayIndicator.invisible()
        binding.itemCalendarDayEndIndicator.gone()
        binding.itemCalendarDayStartIndicator.visible()
    }

    /**
     * The today background is applied in every case. The day is disabled and greyed when it is
     * before the selected start or missing from the schedule.
     */
    internal fun showDayToday(
        binding: ItemCalendarDayBinding,
        day: CalendarDay,
        isNotAvailableDate: Boolean
    ) {
        binding.itemCalendarDayBackground.background = null
        binding.itemCalendarDayBackground.setBackgroundResource(R.drawable.calendar_selector_today)
        val isOutsideOfScopeDate = selectedStartDate?.let { day.date.isBefore(it) } ?: false

        if (isOutsideOfScopeDate || isNotAvailableDate) {
            binding.root.isEnabled = false
            binding.itemCalendarDayTextView.setTextColorRes(R.color.dark_gray)
            binding.itemCalendarDayPoint.invisible()
            binding.itemCalendarDayIndicator.invisible()
        } else {
            binding.itemCalendarDayTextView.setTextColorRes(R.color.english_holly)
        }

        binding.itemCalendarDayEndIndicator.gone()
        binding.itemCalendarDayStartIndicator.gone()
    }

    /**
     * An unavailable day inside the range keeps the band background and only greys its number.
     */
    internal fun showDayBetweenRange(binding: ItemCalendarDayBinding, isNotAvailableDate: Boolean) {
        if (isNotAvailableDate) {
            binding.itemCalendarDayTextView.setTextColorRes(R.color.dark_gray)
        } else {
            binding.itemCalendarDayTextView.setTextColorRes(R.color.english_holly)
        }
        binding.itemCalendarDayBackground.background = null
        binding.itemCalendarDayBackground.setBackgroundResource(R.drawable.calendar_selector_middle_range)
        binding.itemCalendarDayPoint.invisible()
        binding.itemCalendarDayIndicator.invisible()
        binding.itemCalendarDayEndIndicator.gone()
        binding.itemCalendarDayStartIndicator.gone()
    }

    internal fun onTapCalendarContainer(day: CalendarDay) {
        // When a full range exists, any tap clears it; the tapped day is not used as a new start.
        if (selectedStartDate != null && selectedEndDate != null) {
            selectedStartDate = null
            selectedEndDate = null
            isStartDateSelected = false
            didChangeCalendar()
            roundTripDatesViewModel.switchAvailabilityScheduleByRangeSelected(false)
            setupView()
            return
        }

        // Only current-month days from today onward are accepted. The isAfter(today minus one)
        // check therefore includes today itself.
        if (day.owner == DayOwner.THIS_MONTH && day.date.isAfter(today.minusDays(1))) {
            val date = day.date
            // From a start-only state, a day on or after the start becomes the end, so a same-day
            // round trip is allowed; an earlier day replaces the start. Example: start 10, tap 14
            // gives range 10 to 14; start 10, tap 8 gives start 8.
            selectedStartDate?.let { startDateReal: LocalDate ->
                if (date >= startDateReal && selectedEndDate == null) {
                    selectedEndDate = date
                    isStartDateSelected = false
                } else {
                    selectedStartDate = date
                    selectedEndDate = null
                    isStartDateSelected = true
                }
            } ?: run {
                selectedStartDate = date
                isStartDateSelected = true
            }
            didChangeCalendar()
            // Passes true only while a start is waiting for its end; the reset path above passes
            // false.
            roundTripDatesViewModel.switchAvailabilityScheduleByRangeSelected(isStartDateSelected)
            setupView()
        }
    }

    private fun didChangeCalendar() {
        // Set labels use one color and the "-" placeholder uses another; the colors are resolved
        // from the activity.
        val setDateColor = requireActivity().getColor(R.color.english_holly)
        val unsetDateColor = requireActivity().getColor(R.color.oxley)

        val startDateText = if (selectedStartDate != null) {
            // The pattern uses the default locale and produces text such as a short weekday, a
            // two-digit day and a short month, which dateFormatForCalendarDetail then reworks.
            val text = selectedStartDate?.format(DateTimeFormatter.ofPattern("EEE, dd MMM")) ?: ""
            binding.fragmentSelectDateRoundTripStartDate.setTextColor(setDateColor)
            text
        } else {
            binding.fragmentSelectDateRoundTripStartDate.setTextColor(unsetDateColor)
            "-"
        }

        val endDateText = if (selectedEndDate != null) {
            val text = selectedEndDate?.format(DateTimeFormatter.ofPattern("EEE, dd MMM")) ?: ""
            binding.fragmentSelectDateRoundTripEndDate.setTextColor(setDateColor)
            text
        } else {
            binding.fragmentSelectDateRoundTripEndDate.setTextColor(unsetDateColor)
            "-"
        }

        with(binding) {
            // Every cell is redrawn because a single tap can change the styling of a whole range.
            fragmentSelectDateRoundTripCalendar.notifyCalendarChanged()
            fragmentSelectDateRoundTripStartDate.text =
                startDateText.dateFormatForCalendarDetail()
            fragmentSelectDateRoundTripEndDate.text =
                endDateText.dateFormatForCalendarDetail()
            // Continue stays disabled until both dates are set.
            fragmentSelectDateRoundTripContinueButton.isEnabled =
                selectedEndDate != null && selectedStartDate != null
        }
    }

    private fun didTapContinueButton() {
        // Both dates are null on first show, so the button starts disabled.
        binding.fragmentSelectDateRoundTripContinueButton.isEnabled =
            selectedEndDate != null && selectedStartDate != null

        binding.fragmentSelectDateRoundTripContinueButton.setOnSafeClickListener {
            val startDateReal = selectedStartDate
            val endDateReal = selectedEndDate
            // The shared view model gets the pair before the dialog pops; clearValues runs after
            // navigation.
            if (startDateReal != null && endDateReal != null) {
                bookingSharedViewModel.roundTripData.setDates(startDateReal to endDateReal)
                findNavController().popBackStack()
                roundTripDatesViewModel.clearValues()
            } else {
                showSnackbar(getString(R.string.date_not_selected_failure))
            }
        }
    }

    /**
     * Paints a previous-month day shown on the current page as part of the range. When start and
     * end share a month the band never crosses a month edge, so the answer is false. A day from
     * the start's own month is painted when it is not before the start. Otherwise the first day of the month after it must
     * fall in the range and differ from the start. Example: start Feb 10, end May 5; Mar 30 shown
     * on the April page checks Apr 1, which is inside, so it is painted.
     */
    private fun isInDateBetween(inDate: LocalDate, startDate: LocalDate, endDate: LocalDate)
        : Boolean = if (startDate.yearMonth == endDate.yearMonth) {
        false
    } else {
        when {
            // Example: start Jan 31 and end Mar 5; on the February page, in-days Jan 29 and Jan 30
            // fail and Jan 31 passes.
            inDate.yearMonth == startDate.yearMonth -> inDate >= startDate
            else -> inDate.plusMonths(1).yearMonth.atDay(1).let {
                it >= startDate && it <= endDate && startDate != it
            }
        }
    }

    /**
     * Mirror of isInDateBetween for next-month days. A day in the end's month is painted when it
     * is not after the end.
     * Otherwise the last day of the month before it must fall in the range and differ from the
     * end. Example: start Jan 20, end Mar 3; Feb 2 shown on the January page checks Jan 31, which
     * is inside, so it is painted.
     */
    private fun isOutDateBetween(outDate: LocalDate, startDate: LocalDate, endDate: LocalDate)
        : Boolean = if (startDate.yearMonth == endDate.yearMonth) {
        false
    } else {
        when {
            // Example: start Jan 20 and end Mar 3; on the February page, out-days Mar 1 to Mar 3
            // are painted and later ones are not.
            outDate.yearMonth == endDate.yearMonth -> outDate <= endDate
            else -> outDate.minusMonths(1).yearMonth.atEndOfMonth().let {
                it >= startDate && it <= endDate && endDate != it
            }
        }
    }

    /**
     * Lookup tags passed exactly as written to the copy and image requests; a tag that is changed
     * here stops matching its content.
     */
    private companion object {
        const val APP_BACKGROUND_IMAGES_BOOKING = "APP_BACKGROUND_IMAGES_BOOKING"
        const val APP_BOOKER_LABEL_SELECT_DATES = "APP_BOOKER_LABEL_SELECT-DATES"
        const val GLOBAL_ACTION_CONTINUE = "GLOBAL_ACTION_CONTINUE"
        const val GLOBAL_LABEL_OUTBOUND = "GLOBAL_LABEL_OUTBOUND"
        const val GLOBAL_LABEL_RETURN = "GLOBAL_LABEL_RETURN"
        const val BOOKER_LABEL_CONNECTING_FLIGHTS = "BOOKER_LABEL_CONNECTING-FLIGHTS"
        const val APP_LABEL_LOADING_AVAILABILITY = "APP_LABEL_LOADING_AVAILABILITY"
    }

    /**
     * Spread into the vararg call in executeBackgroundImages.
     */
    private val backgroundImageTags by lazy {
        arrayOf(
            APP_BACKGROUND_IMAGES_BOOKING,
        )
    }
}
