/*
 * Names the configuration flags that the app reads, each paired with the key string that
 * identifies it and with a text description. The enum holds only the keys and descriptions.
 * Reading, parsing and acting on the flag values happens outside it. Per their descriptions, the
 * values are of several kinds: catalog version counters, on/off switches, numbers and JSON
 * objects.
 */
package com.pellavan.app.enumerations.presentation

/**
 * flagName, not the constant's name, is the key that identifies a flag. Several entries use a
 * flagName that differs from their constant name, so a lookup must compare against flagName, and
 * changing flagName changes which key the flag reads.
 */
enum class ConfigurationFlags(val flagName: String) {

    /**
     * The key puts the words in a different order from the constant name: "SHOW_TRIP_PAST_SECONDS"
     * versus SHOW_PAST_TRIPS_SECONDS.
     */
    SHOW_PAST_TRIPS_SECONDS("SHOW_TRIP_PAST_SECONDS"),
    /**
     * This group and MAAC_STATIONS_JSON_VERSION hold catalog version numbers. Their descriptions
     * say the count only goes up, so a consumer can compare a stored version against the current
     * one to decide whether to reload a catalog.
     */
    CATALOG_SERVICES_VERSION("CATALOG_SERVICES_VERSION"),
    CATALOG_COPIES_VERSION("CATALOG_COPIES_VERSION"),
    CATALOG_STATIONS_VERSION("CATALOG_STATIONS_VERSION"),
    CATALOG_COUNTRIES_VERSION("CATALOG_COUNTRIES_VERSION"),
    CATALOG_CONFIGURATION_VERSION("CATALOG_CONFIGURATION_VERSION"),
    CATALOG_PROMOS_VERSION("CATALOG_PROMOS_VERSION"),
    CATALOG_TRAVEL_CARDS_VERSION("CATALOG_TRAVEL_CARDS_VERSION"),
    CATALOG_MESSAGES_VERSION("CATALOG_MESSAGES_VERSION"),
    CATALOG_LANGUAGES_VERSION("CATALOG_LANGUAGES_VERSION"),
    CATALOG_ITEM_GROUPS_VERSION("CATALOG_ITEM_GROUPS_VERSION"),
    CATALOG_CURRENCIES_VERSION("CATALOG_CURRENCIES_VERSION"),
    /**
     * Its description says the value is an icon ID that must already be deployed, with 0 as the
     * default for an unrecognized value.
     */
    APP_ICON("APP_ICON"),
    CATALOG_AIRCRAFT_INFO_VERSION("CATALOG_AIRCRAFT_INFO_VERSION"),
    MAAC_STATIONS_JSON_VERSION("MAAC_STATIONS_JSON_VERSION"),
    /**
     * The key writes "LOWFARES" as one word, unlike the constant name.
     */
    ENABLE_CALENDAR_LOW_FARES("ENABLE_CALENDAR_LOWFARES"),
    /**
     * This group blocks separate app sections for maintenance. Per the descriptions, booking has a
     * hard mode and a soft mode, and the check-in, login and manage flags are described as not yet
     * implemented.
     */
    ENABLE_MAINTENANCE_BOOKING("ENABLE_MAINTENANCE_BOOKING"),
    ENABLE_MAINTENANCE_BOOKING_SOFT("ENABLE_MAINTENANCE_BOOKING_SOFT"),
    ENABLE_MAINTENANCE_CHECKIN("ENABLE_MAINTENANCE_CHECKIN"),
    ENABLE_MAINTENANCE_LOGIN("ENABLE_MAINTENANCE_LOGIN"),
    ENABLE_MAINTENANCE_MANAGE("ENABLE_MAINTENANCE_MANAGE"),
    /**
     * The key reads "ENABLE_MAINTENTANCE_GLOBAL" and differs from the constant name, so it must be
     * kept exactly as written for the lookup to match.
     */
    ENABLE_MAINTENANCE_GLOBAL("ENABLE_MAINTENTANCE_GLOBAL"),
    /**
     * Its description makes it the second variant of the global block, the one without the chat
     * support option that the variant above has.
     */
    ENABLE_MAINTENANCE_GLOBAL_ALL("ENABLE_MAINTENANCE_GLOBAL_ALL"),
    ENABLE_DOTERS_FLOWS("ENABLE_DOTERS_FLOWS"),
    ENABLE_NATIVE_BOOKER("ENABLE_NATIVE_BOOKER"),
    ENABLE_NATIVE_BOOKER_PASSENGERS("ENABLE_NATIVE_BOOKER_PASSENGERS"),
    ENABLE_NATIVE_BOOKER_EXTRAS("ENABLE_NATIVE_BOOKER_EXTRAS"),
    ENABLE_BOOKER_MULTICITY("ENABLE_BOOKER_MULTICITY"),
    /**
     * The key joins "FLIGHTSTATUS" into one word.
     */
    ENABLE_MAINTENANCE_FLIGHT_STATUS("ENABLE_MAINTENANCE_FLIGHTSTATUS"),
    ENABLE_FLIGHT_AUTO_TRACKING("ENABLE_FLIGHT_AUTO_TRACKING"),
    ENABLE_WHERE_IS_MY_PLANE("ENABLE_WHERE_IS_MY_PLANE"),
    ENABLE_GOOGLE_WALLET("ENABLE_GOOGLE_WALLET"),
    ENABLE_INAUTH_LOGGING("ENABLE_INAUTH_LOGGING"),
    /**
     * Its description lets VIP users skip the global, booking and flight status maintenance
     * screens, so it also changes how the maintenance flags above apply.
     */
    ENABLE_VIP_MODE("ENABLE_VIP_MODE"),
    ENABLE_VIVA_BOT("ENABLE_VIVA_BOT"),
    ENABLE_LOCAL_CHECK_IN_NOTIFICATIONS("ENABLE_LOCAL_CHECK_IN_NOTIFICATIONS"),
    /**
     * The key has no "ENABLE_" prefix, so it is "ZERO_RATE_AIFA", not the constant name.
     */
    ENABLE_ZERO_RATE_AIFA("ZERO_RATE_AIFA"),
    ENABLE_CARBON_OFFSET_MODAL("ENABLE_CARBON_OFFSET_MODAL"),
    /**
     * The key has no "ENABLE_" prefix; when the flag is off, its description sends the user to the
     * web instead.
     */
    ENABLE_NATIVE_DOTERS_PROFILE("NATIVE_DOTERS_PROFILE"),
    ENABLE_ZERO_ALERT_BOARDING_PASS("ENABLE_ZERO_ALERT_BOARDING_PASS"),
    /**
     * Unlike the "ENABLE_" switches, this key uses an "IS_" prefix.
     */
    IS_SOCIAL_LOGIN_ENABLED("IS_SOCIAL_LOGIN_ENABLED"),
    /**
     * Its description makes the value a count of services shown on the home page, not an on/off
     * switch.
     */
    SERVICES_VIEWED_IN_HOME("SERVICES_VIEWED_IN_HOME"),
    /**
     * Per the descriptions, this entry and the three after it hold JSON objects, not single
     * values, so they must be parsed before use.
     */
    BOOKING_SETTINGS("BOOKING_SETTINGS"),
    FORCE_UPGRADE("FORCE_UPGRADE"),
    PROFILE_SETTINGS("PROFILE_SETTINGS"),
    UPLIFT_SETTINGS("UPLIFT_SETTINGS");


    /**
     * The when has no else branch and covers every constant, so a new entry will not compile until
     * it gets a description here. The branches are in a different order from the declarations, so
     * check by name, not by position.
     */
    fun getDescription() = when (this) {
        SHOW_PAST_TRIPS_SECONDS -> "Additional time (seconds) to continue listing a Trip as \"Upcoming\" past its Departure Date."
        CATALOG_SERVICES_VERSION -> "The current Contentful Services catalog version. Integer number."
        CATALOG_COPIES_VERSION -> "Copies Version from Contentful. +1 (never reduce the count) when new copies or updates are available"
        CATALOG_STATIONS_VERSION -> "The current Stations catalog (list) version."
        CATALOG_COUNTRIES_VERSION -> "Countries list version from Contentful. +1 (never reduce the count) when countries updates are available"
        CATALOG_CONFIGURATION_VERSION -> "Configuration Version from Contentful. +1 (never reduce the count) when configuration updates are available"
        CATALOG_PROMOS_VERSION -> "The current Contentful Promos catalog version. Integer number."
        CATALOG_TRAVEL_CARDS_VERSION -> "Travel cards Version from Contentful. Increment when new Travel cards or updates are available."
        CATALOG_MESSAGES_VERSION -> "Messages Version from Contentful. Increment when new Messages or updates are available."
        CATALOG_LANGUAGES_VERSION -> "Languages Version from Contentful. Increment when new Languages or updates are available."
        CATALOG_ITEM_GROUPS_VERSION -> "Item Groups Version from Contentful. Increment when new Item Groups (all media items, APP_MENU_MORE_CTAS and, APP_MENU_MORE_ACTIONS ) or updates are available."
        CATALOG_CURRENCIES_VERSION -> "Currencies Version from Contentful. Increment when new Currencies or updates are available."
        APP_ICON -> "The ID number of the Application Icon that must be displayed on the user's Phones. This IDs should already be deployed to work. Apps should default to 0 if there is an unrecognized value"
        CATALOG_AIRCRAFT_INFO_VERSION -> "Flight Status Aircraft Info Version from Contentful. +1 (never reduce the count) when new or updated aircraft are available"
        MAAC_STATIONS_JSON_VERSION -> "Maac stations JSON object. +1 (never reduce the count) when new or updated maac stations are available"
        ENABLE_CALENDAR_LOW_FARES -> "If this switch is enabled the App will request the Lowfares availability to the API"
        ENABLE_MAINTENANCE_BOOKING -> "This flag must block the booking section to show a maintenance message - Hard mode."
        ENABLE_MAINTENANCE_BOOKING_SOFT -> "This flag must block the booking section to show a maintenance message - Soft mode."
        ENABLE_MAINTENANCE_CHECKIN -> "This flag must block the check-in options - not currently implemented."
        ENABLE_MAINTENANCE_LOGIN -> "This flag must block the login in App - not currently implemented."
        ENABLE_MAINTENANCE_MANAGE -> "This flag should block the trip details from being opened - not currently implemented."
        ENABLE_MAINTENANCE_GLOBAL -> "When this flag is active, everything in the application should be blocked and a message is displayed at the start of the application: Variant 1 with WhatsApp support."
        // This description is the only one that ends with a newline character.
        ENABLE_MAINTENANCE_GLOBAL_ALL -> "When this flag is active, everything in the application should be blocked and a message is displayed at the start of the application: Variant 2 without WhatsApp support.\n"
        IS_SOCIAL_LOGIN_ENABLED -> "Enable the Social Login Buttons on the Authentication Screens"
        ENABLE_DOTERS_FLOWS -> "Indicates whether the application should display the doters functions."
        ENABLE_NATIVE_BOOKER -> "Indicates if the application must open the Booking flow native or default to PWA if false"
        ENABLE_NATIVE_BOOKER_PASSENGERS -> "Indicates if the application must open the Passengers Step on the Native booker or redirect to PWA to complete the information"
        ENABLE_NATIVE_BOOKER_EXTRAS -> "Indicates if the application must open the Extras Step on the Native booker or redirect to PWA to complete the information"
        ENABLE_BOOKER_MULTICITY -> "When this flag is on the Application will display a \"Multi City\" option on Booking selection"
        ENABLE_MAINTENANCE_FLIGHT_STATUS -> "If enabled the Flight Status screen will display the unavailable mode"
        ENABLE_FLIGHT_AUTO_TRACKING -> "When this flag is active, the user should automatically subscribe to notifications of flights that are purchased or added to my trips"
        ENABLE_WHERE_IS_MY_PLANE -> "Where's my plane, allows to show or hide the Flight Status detail card."
        ENABLE_GOOGLE_WALLET -> "This flag is used to enable google wallet button in the boarding pass section"
        ENABLE_INAUTH_LOGGING -> "If enabled, the applications will send the Register and Transactional Logs to InAuth to the configured endpoint"
        ENABLE_VIVA_BOT -> "Set this flag to true to show the option 'Contact us' at 'More' section"
        ENABLE_VIP_MODE -> "When this flag is active, VIP users must be able to skip the maintenance screens (global, booking, flight status) and must also be able to skip the booking flow and multi-city search flags."
        ENABLE_LOCAL_CHECK_IN_NOTIFICATIONS -> "When this flag is active, the user will receive local notifications when one of your trips is listed to have check in"
        ENABLE_CARBON_OFFSET_MODAL -> "Set this flag to true to show the carbon offset modal in booking payment, false otherwise"
        ENABLE_NATIVE_DOTERS_PROFILE -> "This flag allows the navigation to doters profile screen in the mobile apps by clicking doters pill in profile. If false, it will redirect to web."
        ENABLE_ZERO_RATE_AIFA -> "show or hide the zero fare card, when the origin or destination is aifa airport"
        ENABLE_ZERO_ALERT_BOARDING_PASS -> "show or hide the bottom view in boarding pass that indicates passenger don't have hand baggage"
        BOOKING_SETTINGS -> "The JSON object containing the Booking configuration parameters"
        FORCE_UPGRADE -> "The JSON object defining when will the application will display an Upgrade suggestion to the user and also when this suggestion will be non-optional"
        PROFILE_SETTINGS -> "JSON object that contains profile configuration"
        UPLIFT_SETTINGS -> "The JSON object containing the Uplift conditions for show uplift payment method"
        SERVICES_VIEWED_IN_HOME -> "number of services visible in the home page"
    }

}
