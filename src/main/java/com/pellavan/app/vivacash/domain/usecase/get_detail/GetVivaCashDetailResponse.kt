/*
 * Wraps the wallet balance, with its per-type breakdown, that the detail call returns.
 */
package com.pellavan.app.vivacash.domain.usecase.get_detail

import com.pellavan.app.vivacash.domain.model.UserBalance

data class GetVivaCashDetailResponse(val vivaCash: UserBalance)
