package com.pellavan.app.extension

/** The empty string, read as `String.empty`. */
val String.Companion.empty: String
    get() = ""
