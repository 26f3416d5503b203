package com.pellavan.app.checkIn

import com.google.gson.JsonParser
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.domain.use_case.load_booking.LoadBookingParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.boardingPass.domain.usecase.fetchBoardingPass.FetchBoardingPassParams
import com.pellavan.app.boardingPass.domain.usecase.fetchBoardingPass.FetchPassengerBoardingPassParam
import com.pellavan.app.boardingPass.presentation.fetchBoardingPass.FetchBoardingPass
import com.pellavan.app.database.AppDatabase
import com.pellavan.app.database.entities.StationEntity
import com.pellavan.app.database.entities.booking.BookingEntity
import com.pellavan.app.enumerations.presentation.BookingFullStatusType
import com.pellavan.app.enumerations.presentation.CheckInStatusType
import com.pellavan.app.enumerations.presentation.FlowType
import com.pellavan.app.enumerations.presentation.PaidStatus
import com.pellavan.app.enumerations.presentation.PassengerStatusDetailType
import com.pellavan.app.shared.booking.domain.entity.updatePassengers.PassengerUpdate
import com.pellavan.app.shared.booking.domain.useCase.updatePassengers.UpdatePassengersParams
import com.pellavan.app.shared.booking.presentation.updatePassengers.UpdatePassengers
import com.pellavan.app.shared.check_in.domain.entity.PassengerJourneysToCheckIn
import com.pellavan.app.shared.check_in.domain.use_case.check_in_passenger.CheckInPassengerFailure
import com.pellavan.app.shared.check_in.domain.use_case.check_in_passenger.CheckInPassengerParams
import com.pellavan.app.shared.check_in.presentation.check_in_passenger.CheckInPassenger
import com.pellavan.app.shared.check_in.presentation.get_check_in_status.GetCheckInStatus
import com.pellavan.stubs.server.BasketRoutes
import com.pellavan.stubs.server.CheckInRoutes
import com.pellavan.stubs.server.StubServer
import dev.bralevik.libs.core.domain.Either
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import android.content.Intent
import android.widget.ImageView
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.checkIn.R
import com.pellavan.app.checkIn.presentation.CheckInActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Check-in of a booking through the app's delegates against the stand-in server, then its boarding pass online and from Room. */
@RunWith(RobolectricTestRunner::class)
class CheckInTest {

    private lateinit var server: StubServer
    private lateinit var pnr: String
    private lateinit var basketId: String

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    @Before
    fun setUp() = runBlocking {
        server = StubServer.start(BasketRoutes(), CheckInRoutes())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        // A booking MEX -> GUA leaving in five hours (check-in open), one adult.
        val booked = (koin<CreateBasket>().createBasketAsEither(CreateBasketParams("MXN", "es-MX")) as Either.Right).b.basketId
        BasketRoutes.addJourney(server, booked, JsonParser.parseString(journey(LocalDateTime.now().plusHours(5))).asJsonObject, 2000.0)
        BasketRoutes.setPassengerCounts(server, booked, 1, 0, 0)
        BasketRoutes.baskets(server)[booked]!!.getAsJsonArray("passengers")[0].asJsonObject.apply {
            addProperty("firstName", "Ana"); addProperty("lastName", "Garza")
        }
        pnr = BasketRoutes.confirm(server, booked)
        // The booking as GetBookingFull keeps it in Room, and the CMS stations of the route.
        val db = koin<AppDatabase>()
        db.bookingEntityDao.insert(BookingEntity("BK$booked", pnr, "Garza", PaidStatus.values().first(), BookingFullStatusType.values().first(), 1, "MXN", null))
        for (code in listOf("MEX", "GUA")) db.stationEntityDao.insert(StationEntity(code, "cf-$code", code, null, true, null, code, "", "MX", emptyList(), emptyList(), null, null, null))
        basketId = (koin<CreateBasket>().createBasketWithLoadBookingAsEither(
            CreateBasketParams("MXN", "es-MX"), LoadBookingParams(null, pnr, "Garza", FlowType.CHECK_IN)
        ) as Either.Right).b
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    private fun journey(departure: LocalDateTime): String {
        val dep = departure.withNano(0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
        val arr = departure.withNano(0).plusHours(2).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
        return """{"journeyKey":"J1","origin":{"type":"AIRPORT","code":"MEX","name":"Mexico","countryCode":"MX"},
            "destination":{"type":"AIRPORT","code":"GUA","name":"Guatemala","countryCode":"GT"},
            "departureDate":"$dep","arrivalDate":"$arr","flightType":"NON_STOP","stops":0,
            "segments":[{"segmentKey":"S1","origin":{"type":"AIRPORT","code":"MEX","name":"Mexico","countryCode":"MX"},
            "destination":{"type":"AIRPORT","code":"GUA","name":"Guatemala","countryCode":"GT"},"departureDate":"$dep",
            "arrivalDate":"$arr","flightReference":"x VB1120 MEXGUA"}],"fareType":"VZ","bundleType":null}"""
    }

    private fun View.imageViews(): List<ImageView> = when (this) {
        is ImageView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).imageViews() }
        else -> emptyList()
    }

    private suspend fun checkIn() = koin<CheckInPassenger>().checkInPassengerAsEither(
        CheckInPassengerParams(basketId, listOf(PassengerJourneysToCheckIn("J1", "ADT1")))
    )

    private suspend fun addPassport() = koin<UpdatePassengers>().updatePassengersAsEither(
        UpdatePassengersParams(basketId, listOf(PassengerUpdate("ADT1", null, Json.parseToJsonElement(
            """[{"op":"add","path":"/passport/documentNumber","value":"G12345678"},{"op":"add","path":"/passport/issuingCountry","value":"MX"}]"""
        ).jsonArray)))
    )

    @Test
    fun `a passenger without the passport the route needs is blocked and refused`() = runBlocking {
        val status = koin<GetCheckInStatus>()
        val journey = (status.getCheckInStatusAsEither(basketId) as Either.Right).b.data!!.journeys!!.single()
        assertEquals(CheckInStatusType.OPEN, journey.status)
        assertEquals(listOf(PassengerStatusDetailType.CHECK_IN_BLOCKED_PASSENGER_HAS_NO_PASSPORT), journey.passengers!!.single().statusDetails!!.map { it.code })

        val refused = checkIn()
        assertEquals(400, ((refused as Either.Left).a as CheckInPassengerFailure.ServerFailure).code)
    }

    @Test
    fun `checked in with a passport, the boarding pass comes from the basket and opens again offline from Room`() = runBlocking {
        assertTrue(addPassport() is Either.Right)
        assertTrue(checkIn() is Either.Right)
        val status = koin<GetCheckInStatus>()
        status.getCheckInStatusAsEither(basketId)
        assertEquals(CheckInStatusType.CHECKED_IN, status.getCheckInStatusResponse!!.data!!.journeys!!.single().status)

        val online = koin<FetchBoardingPass>().fetchBoardingPassAsEither(
            FetchBoardingPassParams(basketId, pnr, null, "Garza", listOf(FetchPassengerBoardingPassParam("J1", "ADT1")))
        )
        val pass = (online as Either.Right).b.data.single()
        assertEquals("10A", pass.seat!!.seatNumber)
        assertTrue(pass.barCode, pass.barCode.startsWith("M1GARZA/ANA") && pass.barCode.contains(pnr))

        server.stop()
        val offline = koin<FetchBoardingPass>().fetchBoardingPassAsEither(FetchBoardingPassParams(pnr = pnr, isFromCheckIn = false))
        val stored = (offline as Either.Right).b.data.single()
        assertEquals(pass.barCode, stored.barCode)
        assertEquals("GUA", stored.destinationStation.code)
    }

    @Test
    fun `from My Trips, the boarding pass screen opens offline from Room with the QR code`() {
        assumeTrue(runCatching { Class.forName("com.pellavan.app.checkIn.presentation.boardingPass.BoardingPassFragment") }.isSuccess)
        runBlocking {
            addPassport(); checkIn()
            koin<FetchBoardingPass>().fetchBoardingPassAsEither(
                FetchBoardingPassParams(basketId, pnr, null, "Garza", listOf(FetchPassengerBoardingPassParam("J1", "ADT1")))
            )
        }
        server.stop()
        val intent = Intent(RuntimeEnvironment.getApplication(), CheckInActivity::class.java)
            .putExtra("pnr", pnr).putExtra("lastName", "Garza").putExtra("flow", "boarding_pass_flow")
        val activity = Robolectric.buildActivity(CheckInActivity::class.java, intent).setup().get()
        var seat: TextView? = null
        repeat(50) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            seat = activity.findViewById(R.id.item_boarding_pass_tv_seat_value)
            if (seat == null) Thread.sleep(100)
        }
        assertEquals("10A", seat!!.text.toString())
        assertEquals("Ana Garza", activity.findViewById<TextView>(R.id.item_boarding_pass_tv_passenger_name_value)!!.text.toString())
        // the card draws the pass's barcode payload as a QR bitmap
        val card = activity.findViewById<RecyclerView>(R.id.boarding_pass_fragment_rv_container)!!.getChildAt(0)
        assertTrue(card.imageViews().any { (it.drawable as? BitmapDrawable)?.bitmap?.width == 480 })
    }
}
