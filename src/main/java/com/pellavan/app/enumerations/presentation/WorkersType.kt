/*
 * Two worker kinds, with neither a parser nor an UNKNOWN constant.
 */
package com.pellavan.app.enumerations.presentation

enum class WorkersType {
    RESOURCES_WORKER,
    RESOURCES_REQUIRE_WORKER;
}
