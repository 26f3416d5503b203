package com.pellavan.app.dashboard.presentation.copies

/** The CMS copies the dashboard shows: the tab titles and the services-unavailable notice. */
object DashboardActivityCopies {
    val tags = arrayOf(
        "APP_ACTION_HOME",
        "APP_ACTION_FLIGHTS",
        "APP_ACTION_BOOK",
        "APP_ACTION_STATUS",
        "APP_ACTION_MORE",
        "APP_LABEL_SERVICE_UNAVAILABLE-DEVICE",
    )
}
