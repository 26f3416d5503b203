/*
 * A named group of FieldRule entries with one InputValidationType; the rule list may be null.
 */
package com.pellavan.app.shared.payment.domain.entity

import com.pellavan.app.enumerations.presentation.InputValidationType

data class FieldGroupRule(val name: String?, val inputValidationType: InputValidationType, val fieldRules: List<FieldRule>?)
