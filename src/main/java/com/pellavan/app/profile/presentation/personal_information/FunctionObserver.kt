/*
 * Adapts a plain function into a LiveData Observer and hands each changed value straight to it.
 */
package com.pellavan.app.profile.presentation.personal_information

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(
    private val function: (T?) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    /**
     * Equality and hashCode both follow the wrapped function, so two wrappers around the same
     * function instance compare equal.
     */
    override fun equals(other: Any?) = other is Observer<*>
            && other is FunctionAdapter
            && functionDelegate == other.functionDelegate

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
