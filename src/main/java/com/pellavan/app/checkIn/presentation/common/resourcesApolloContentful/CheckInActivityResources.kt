package com.pellavan.app.checkIn.presentation.common.resourcesApolloContentful

/** The CMS copies CheckInActivity's dialogs read. */
object CheckInActivityResources {
    val tagsCopies = arrayOf(
        "BOOKER_LABEL_SESSION-EXPIRED",
        "APP_LABEL_EXPIRED-SUPPORT",
        "GLOBAL_ACTION_RESTART",
    )
}
