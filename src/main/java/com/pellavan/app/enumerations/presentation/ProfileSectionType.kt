/*
 * Three profile sections, with no parser and no UNKNOWN fallback constant.
 */
package com.pellavan.app.enumerations.presentation

enum class ProfileSectionType {
    COMPANIONS,
    DOCUMENTS,
    PAYMENT_METHODS;
}
