package com.pellavan.app.newContentful.presentation.fetchOperatingCarrier

/** The parts of a partner carrier's CMS resources a screen can ask for. */
enum class SectionsOperatingCarrier {
    GENERAL, MANAGE, SEATS, EXTRAS
}
