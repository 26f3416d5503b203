/*
 * Holds the add-baggage screen's navigation argument: a required, non-null string array under the
 * key servicesBaggage. The to-methods write it and the companion factories read it back under the
 * same key. Those factories throw IllegalArgumentException when the key is absent or holds null.
 */
package com.pellavan.app.baggage.presentation.addBaggage

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class AddBaggageFragmentArgs(
    val servicesBaggage: Array<String>
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putStringArray("servicesBaggage", this.servicesBaggage)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("servicesBaggage", this.servicesBaggage)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddBaggageFragmentArgs {
            // The loader is set before any read, so values unparcelled from this bundle resolve
            // their classes through the app's class loader.
            bundle.setClassLoader(AddBaggageFragmentArgs::class.java.getClassLoader())
            // An absent key and a key mapped to null are told apart: a null entry passes this
            // check and fails the one below.
            if (!bundle.containsKey("servicesBaggage")) {
                throw IllegalArgumentException("Required argument \"servicesBaggage\" is missing and does not have an android:defaultValue")
            } else {
                val servicesBaggage: Array<String>? = bundle.getStringArray("servicesBaggage")
                if (servicesBaggage == null) {
                    throw IllegalArgumentException("Argument \"servicesBaggage\" is marked as non-null but was passed a null value.")
                } else {
                    return AddBaggageFragmentArgs(servicesBaggage)
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddBaggageFragmentArgs {
            if (!savedStateHandle.contains("servicesBaggage")) {
                throw IllegalArgumentException("Required argument \"servicesBaggage\" is missing and does not have an android:defaultValue")
            } else {
                // Arrays keep their element type at run time, so a stored value that is not a
                // String array throws ClassCastException here instead of reaching the null check.
                val servicesBaggage = savedStateHandle["servicesBaggage"] as Array<String>?
                if (servicesBaggage == null) {
                    throw IllegalArgumentException("Argument \"servicesBaggage\" is marked as non-null but was passed a null value")
                } else {
                    return AddBaggageFragmentArgs(servicesBaggage)
                }
            }
        }
    }
}
