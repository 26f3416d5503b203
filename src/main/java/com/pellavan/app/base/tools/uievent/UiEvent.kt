package com.pellavan.app.base.tools.uievent

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A LiveData for one-off UI events: an observer gets the values set after it subscribed, not the
 * last value again when it (re)subscribes.
 */
class UiEvent<T> : MutableLiveData<T>() {

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        var replay = isInitialized
        super.observe(owner) { value ->
            if (replay) replay = false else observer.onChanged(value)
        }
    }
}
