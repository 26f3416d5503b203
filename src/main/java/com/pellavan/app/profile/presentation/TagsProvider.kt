/*
 * Returns the fixed set of content keys that the profile screen requests, as a new array on each
 * call.
 */
package com.pellavan.app.profile.presentation

private object TagsProvider: Function0<Array<String>> {
    override fun invoke(): Array<String> {
        // Blank lines split the keys into four groups. The first holds titles and support texts
        // for the profile's main sections. The second holds labels for membership, status,
        // document and card details, plus a password alert and a cancel action. The third holds
        // alert and action texts for dialogs, and the last holds the membership tier labels.
        // Entries mix underscores and hyphens and must be kept exactly as written.
        return arrayOf(
            "GLOBAL_LABEL_VIVACASH",
            "BOOKER_LABEL_PERSONAL-INFO",
            "PROFILE_LABEL_FACE-ID",
            "BOOKER_LABEL_TRAVEL-DOCS",
            "APP_PROFILE_LABEL_TRAVEL-DOCS-SUPPORT",
            "APP_PROFILE_LABEL_TRAVEL-COMPANIONS",
            "APP_PROFILE_LABEL_TRAVEL-COMPANIONS-SUPPORT",
            "BOOKER_LABEL_TITLE-PAYMENTMETHODS",
            "PROFILE_LABEL_NOCARDS-SUPPORT",
            "APP_PROFILE_LABEL_ACCOUNT-SETTINGS",
            "GLOBAL_ACTION_CHANGE-PASSWORD",
            "GLOBAL_ACTION_LOGOUT",
            "APP_PROFILE_LABEL_ACCOUNT-SUPPORT",

            "BOOKER_LABEL_DOTER-POINTS",
            "APP_LABEL_JOIN-FREE",
            "BOOKER_LABEL_MEMBERSHIP-NUMBER-DOTERS",
            "APP_PROFILE_LABEL_VIVAFAN-SINCE",
            "GLOBAL_LABEL_ACTIVE",
            "GLOBAL_LABEL_DISABLED",
            "PROFILE_LABEL_ACTIVE-REGISTRATION",
            "PROFILE_LABEL_NO-REGISTRATION",
            "GLOBAL_LABEL_PASSPORT",
            "APP_PROFILE_LABEL_KTN-SHORT",
            "APP_PROFILE_LABEL_REDRESS-SHORT",
            "PROFILE_LABEL_CARDS-ENDING",
            "APP_PROFILE_ALERT_PASSWORD-CHANGED",
            "GLOBAL_ACTION_CANCEL",

            "APP_PROFILE_ALERT_SMILEFLY",
            "APP_PROFILE_ALERT_SMILEFLY-SUPPORT",
            "APP_ACTION_GO-TO-WEBSITE",
            "APP_PROFILE_LABEL_NOTICE",
            "APP_PROFILE_ALERT_ADD-PAYMENT-FAILED",
            "GLOBAL_ACTION_ACCEPT",

            "BOOKER_LABEL_DOTERS-GOLD",
            "BOOKER_LABEL_DOTERS-GREEN",
            "BOOKER_LABEL_DOTERS-SILVER",
            "BOOKER_LABEL_DOTERS"
        )
    }
}
