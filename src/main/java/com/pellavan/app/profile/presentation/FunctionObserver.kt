/*
 * Wraps a plain function as a LiveData Observer whose equality and hash code follow the wrapped
 * function.
 */
package com.pellavan.app.profile.presentation

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver(private val function: Function1<Any?, Unit>): Observer<Any?>, FunctionAdapter {

    /**
     * Two wrappers of the same function compare equal, and hashCode uses that same function, so
     * equals and hashCode stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
