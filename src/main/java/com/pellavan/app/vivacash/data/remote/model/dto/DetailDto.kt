package com.pellavan.app.vivacash.data.remote.model.dto

import com.pellavan.app.enumerations.presentation.VivaCashType
import com.pellavan.app.vivacash.domain.model.BalanceDetail
import kotlinx.serialization.Serializable

/**
 * Data class representing a VivaCash balance detail.
 *
 * @property type The VivaCash type, as received from the service.
 * @property balance The balance for this type.
 */
@Serializable
data class DetailDto(
    val type: String,
    val balance: Double
) {
    /**
     * Converts the DetailDto to a BalanceDetail domain model object.
     * @return BalanceDetail object with the mapped type and the balance.
     */
    fun toDomainModel(): BalanceDetail {
        // The service sends the type as a string; it is mapped through VivaCashType here, while
        // the balance passes to the domain model unchanged.
        return BalanceDetail(
            VivaCashType.toVivaCashType(type),
            balance
        )
    }
}
