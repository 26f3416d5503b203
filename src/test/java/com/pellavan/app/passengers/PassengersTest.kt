/*
 * Runs the passenger use cases against a local StubServer that holds one basket per test. setUp
 * creates the basket through CreateBasket, swaps the journey's destination for a US airport so the
 * trip is international, and sets its passenger counts. Each test then takes FetchPassengerRules,
 * SavePassengers or GetBasket from Koin's global context. It unwraps the returned Either by
 * casting to Right or Left, so an unexpected branch fails the test with a ClassCastException. The
 * server URL property is set before the first Koin lookup, and tearDown stops Koin before it stops
 * the server.
 */
package com.pellavan.app.passengers

import com.google.gson.JsonParser
import com.pellavan.app.basket.BasketTest
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.enumerations.presentation.ContactType
import com.pellavan.app.enumerations.presentation.GenderType
import com.pellavan.app.enumerations.presentation.InputValidationType
import com.pellavan.app.enumerations.presentation.PassengerType
import com.pellavan.app.enumerations.presentation.TitleType
import com.pellavan.app.passengers.domain.model.customTypes.FieldType
import com.pellavan.app.passengers.domain.useCase.fetchPassengerRules.FetchPassengerRulesParams
import com.pellavan.app.passengers.domain.useCase.savePassengers.ContactParam
import com.pellavan.app.passengers.domain.useCase.savePassengers.PassengerParam
import com.pellavan.app.passengers.domain.useCase.savePassengers.PassportParam
import com.pellavan.app.passengers.domain.useCase.savePassengers.SavePassengersFailure
import com.pellavan.app.passengers.domain.useCase.savePassengers.SavePassengersParams
import com.pellavan.app.passengers.presentation.fetchPassengerRules.FetchPassengerRules
import com.pellavan.app.passengers.presentation.savePassengers.SavePassengers
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import com.pellavan.stubs.server.BasketRoutes
import com.pellavan.stubs.server.StubServer
import dev.bralevik.libs.core.domain.Either
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PassengersTest {

    /**
     * A new server is started in setUp and stopped in tearDown for each test, so basket state
     * never carries over between tests.
     */
    private lateinit var server: StubServer
    /**
     * Id of the basket created in setUp; every call in the tests targets this basket.
     */
    private lateinit var basketId: String

    @Before
    fun setUp() = runBlocking {
        server = StubServer.start(BasketRoutes())
        // The app reads its base URL from this system property, so it is set before any use case
        // is resolved.
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        // The cast to Either.Right makes setUp throw if basket creation fails, so no test runs
        // without a basket.
        basketId = (koin<CreateBasket>().createBasketAsEither(CreateBasketParams("MXN", "es-MX")) as Either.Right).b.basketId
        // Monterrey to Houston: an international journey
        val journey = BasketTest.JOURNEY.replace("\"code\":\"CUN\",\"name\":\"Cancun\",\"countryCode\":\"MX\"", "\"code\":\"IAH\",\"name\":\"Houston\",\"countryCode\":\"US\"")
        // If the journey text lacks that exact destination substring, replace leaves it unchanged
        // and the journey stays domestic. The first test's passport rule would then not hold.
        BasketRoutes.addJourney(server, basketId, JsonParser.parseString(journey).asJsonObject, 2000.0)
        // Counts of 2, 0 and 1 give the adult keys ADT1 and ADT2 plus the one infant that the
        // tests save and expect rules for.
        BasketRoutes.setPassengerCounts(server, basketId, 2, 0, 1)
        koin<SharedPreferencesManager>().language = "es-MX"
    }

    @After
    fun tearDown() {
        // Koin is stopped first so that nothing resolved from it outlives the server it points at.
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    /**
     * Resolves T from the global Koin context; the reified type parameter lets call sites write
     * koin<SavePassengers>().
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /**
     * Builds a passenger who differs only in key, type, first name, birth date and optional
     * associated adult. Surname, gender, nationality, residence and passport are fixed, and dates
     * are written as dd/MM/yyyy.
     */
    private fun passenger(key: String, type: PassengerType, first: String, birth: String, associate: String? = null) = PassengerParam(
        firstName = first, lastName = "Garza", passengerKey = key, associateWithPassengerKey = associate, customerNumber = null,
        dateOfBirth = birth, gender = GenderType.FEMALE, knownTravelerNumber = null, nationality = "MX", redressNumber = null,
        residentCountry = "MX", hasMexicanResidencePermit = null, title = TitleType.MRS, destination = null,
        passport = PassportParam("G1234567", "01/01/2030", "MX"), visa = null, specialAssistanceParam = null, type = type,
    )

    /**
     * The single primary contact used by every save that should reach the server; the refusal test
     * passes an empty list instead.
     */
    private val contact = ContactParam(ContactType.PRIMARY, null, "ana@example.com", "Ana", "Garza", null, null, TitleType.MRS)

    @Test
    fun `the rules of an international basket ask for each adult's passport and the infant's birth date`() = runBlocking {
        val rules = (koin<FetchPassengerRules>().fetchPassengerRulesAsEither(FetchPassengerRulesParams(basketId)) as Either.Right).b

        // Only the adults appear here, in key order; the infant's rules come separately through
        // infantRules.
        assertEquals(listOf("ADT1", "ADT2"), rules.passengerRules.map { it.passengerKey })
        // single throws if the first adult has no passport field group or more than one.
        val passport = rules.passengerRules.first().fieldGroupRules.single { it.type == FieldType.PASSPORT }
        assertEquals(InputValidationType.IS_REQUIRED, passport.inputValidationType)
        // The !! fails the test if the basket's rules carry no infant section.
        assertEquals(InputValidationType.IS_REQUIRED, rules.infantRules!!.fieldRules.single { it.type == FieldType.DATE_OF_BIRTH }.inputValidationType)
    }

    @Test
    fun `two adults and an infant with their documents are saved and named in the basket`() = runBlocking {
        // The infant is linked to ADT1 through associateWithPassengerKey.
        val saved = koin<SavePassengers>().savePassengersAsEither(
            SavePassengersParams(
                basketId,
                listOf(
                    passenger("ADT1", PassengerType.ADT, "Ana", "15/04/1988"),
                    passenger("ADT2", PassengerType.ADT, "Luis", "02/11/1986"),
                    passenger("INFT1", PassengerType.INFT, "Sofia", "20/06/2026", associate = "ADT1"),
                ),
                listOf(contact),
            )
        )
        assertTrue(saved is Either.Right)

        // Reads the names back through GetBasket, so the check covers the save and the fetch
        // together.
        val passengers = (koin<GetBasket>().getBasketAsEither(basketId) as Either.Right).b.data.travel.passengers!!
        assertEquals(listOf("Ana", "Luis", "Sofia"), passengers.map { it.firstName })
        // The raw JSON the server stored for the first passenger shows the dd/MM/yyyy inputs
        // converted to yyyy-MM-dd for both the birth date and the passport expiry.
        val stored = BasketRoutes.baskets(server)[basketId]!!.getAsJsonArray("passengers")[0].asJsonObject
        assertEquals("1988-04-15", stored["dateOfBirth"].asString)
        assertEquals("2030-01-01", stored["passport"].asJsonObject["expireDate"].asString)
    }

    @Test
    fun `a passenger without a name, or a save without a contact, is refused`() = runBlocking {
        val save = koin<SavePassengers>()
        // An empty first name is still sent; the server answers 400, which comes back as a
        // ServerFailure carrying that code.
        val noName = save.savePassengersAsEither(SavePassengersParams(basketId, listOf(passenger("ADT1", PassengerType.ADT, "", "15/04/1988")), listOf(contact)))
        assertEquals(400, ((noName as Either.Left).a as SavePassengersFailure.ServerFailure).code)

        // Clears the request log so the empty check below sees only requests from the contact-less
        // save.
        server.clearRequests()
        // A save with no contacts is refused before any request, as InvalidParams, and the log
        // stays empty.
        val noContact = save.savePassengersAsEither(SavePassengersParams(basketId, listOf(passenger("ADT1", PassengerType.ADT, "Ana", "15/04/1988")), emptyList()))
        assertEquals(SavePassengersFailure.InvalidParams, (noContact as Either.Left).a)
        assertTrue(server.requests().isEmpty())
    }
}
