package com.pellavan.app.onboarding.presentation

/** Whether the language screen opens as part of the app's first start (set by the splash) or from settings. */
object ControlChooseLang {
    var firstOpenChooseLang: Boolean = false
}
