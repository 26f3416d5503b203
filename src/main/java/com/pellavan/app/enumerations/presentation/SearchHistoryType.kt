/*
 * Search history kinds, including MULTI_CITY, with no parser or fallback.
 */
package com.pellavan.app.enumerations.presentation

enum class SearchHistoryType {
    ONE_WAY,
    ROUND_TRIP,
    MULTI_CITY;
}
