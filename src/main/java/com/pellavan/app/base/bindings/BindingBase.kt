/*
 * Provides a fragment property delegate that builds a view binding from the fragment's view on
 * first read and reuses it while that view lives. A read returns the cached binding if there is
 * one; otherwise it runs the factory on requireView() and caches the result only while the view
 * lifecycle is usable, registering itself as that lifecycle's observer. When the view lifecycle is
 * destroyed, the delegate unregisters and clears the cache.
 */
package com.pellavan.app.base.bindings

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun <T : ViewBinding> Fragment.viewBinding(
    factory: (View) -> T
): ReadOnlyProperty<Fragment, T> {
    class ViewBindingDelegate(
        private val factory: (View) -> T,
        private val fragment: Fragment
    ) : ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {
        private var binding: T? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            var binding = binding
            if (binding != null) {
                return binding
            }

            binding = factory(fragment.requireView())

            // Only cache the binding while the view lifecycle is usable
            val lifecycle = fragment.viewLifecycleOwner.lifecycle
            // Only DESTROYED fails this check, so a binding made after the view lifecycle ended is
            // returned but never cached or observed.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                lifecycle.addObserver(this)
                this.binding = binding
            }

            return binding
        }

        override fun onDestroy(owner: LifecycleOwner) {
            fragment.viewLifecycleOwner.lifecycle.removeObserver(this)
            // Clearing is posted to the main thread, so reads made while the current destroy
            // dispatch is still running get the cached binding instead of a new one.
            Handler(Looper.getMainLooper()).post {
                binding = null
            }
        }
    }

    return ViewBindingDelegate(factory, this)
}
