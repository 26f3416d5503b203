package com.pellavan.app.checkIn.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

/** The extras CheckInActivity is started with: a booking's pnr and lastName open its boarding passes. */
data class CheckInActivityArgs(
    val pnr: String? = null,
    val lastName: String? = null,
    val flow: String? = null,
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("pnr", pnr)
        putString("lastName", lastName)
        putString("flow", flow)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = CheckInActivityArgs(bundle.getString("pnr"), bundle.getString("lastName"), bundle.getString("flow"))
    }
}
