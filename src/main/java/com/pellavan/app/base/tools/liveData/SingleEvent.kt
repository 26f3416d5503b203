package com.pellavan.app.base.tools.liveData

/** A LiveData value that is handled once: the first reader gets it, later readers get null. */
open class SingleEvent<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null else content.also { hasBeenHandled = true }

    fun peekContent(): T = content
}
