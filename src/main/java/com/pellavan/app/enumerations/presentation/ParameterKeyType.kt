/*
 * Names one parameter key, TRANSACTION_ID, with no text parser.
 */
package com.pellavan.app.enumerations.presentation

enum class ParameterKeyType {
    TRANSACTION_ID;
}
