package dev.bralevik.libs.core.presentation

import dev.bralevik.libs.core.domain.Failure

sealed class Status<out F : Failure, out R> {
    /**
     * Plain class, so two Loading instances are equal only by identity.
     */
    class Loading<out F : Failure, out R> : Status<F, R>()
    data class Failed<out F : Failure, out R>(val failure: F) : Status<F, R>()
    data class Done<out F : Failure, out R>(val value: R) : Status<F, R>()

    companion object {
        /** A finished status with its value: the same as [Done]. */
        fun <F : Failure, R> Success(value: R): Status<F, R> = Done(value)
    }
}
