/*
 * One input field's name, validation type and optional default value, used by Payment and
 * FieldGroupRule.
 */
package com.pellavan.app.shared.payment.domain.entity

import com.pellavan.app.enumerations.presentation.InputValidationType

data class FieldRule(val name: String?, val inputValidationType: InputValidationType, val defaultValue: String?)
