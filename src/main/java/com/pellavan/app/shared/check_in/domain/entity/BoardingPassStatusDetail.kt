/*
 * Holds one boarding-pass status detail: a typed code and optional description text.
 */
package com.pellavan.app.shared.check_in.domain.entity

import com.pellavan.app.enumerations.presentation.BoardingPassStatusDetailType

data class BoardingPassStatusDetail(val code: BoardingPassStatusDetailType, val description: String?)
