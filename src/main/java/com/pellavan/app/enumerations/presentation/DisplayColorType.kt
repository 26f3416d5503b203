/*
 * Nine colour-and-fill constants as plain names, with no codes, parsing or resources.
 */
package com.pellavan.app.enumerations.presentation

enum class DisplayColorType {
    GREEN_SOLID,
    RED_SOLID,
    YELLOW_SOLID,
    GREEN_WHITE,
    RED_WHITE,
    YELLOW_WHITE,
    PURPLE_SOLID,
    PURPLE_WHITE,
    LIGHT_GREEN;
}
