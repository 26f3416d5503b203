/*
 * Wraps the single BinEntity a successful BIN lookup returns.
 */
package com.pellavan.app.shared.payment.domain.useCase.fetchBin

import com.pellavan.app.shared.payment.domain.entity.BinEntity

data class FetchBinResponse(val bin: BinEntity)
