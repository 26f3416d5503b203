package com.pellavan.app.resources.presentation.binding_adapter

import android.net.Uri
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.BindingAdapter

/**
 * The URL is parsed only when the view is clicked, not when it is bound. Every click launches a
 * new custom tab when a URL is set; a null URL makes the click do nothing.
 */
@BindingAdapter("openInBrowser")
fun TextView.openInBrowser(url: String?) =
    setOnClickListener {
        if (url == null) return@setOnClickListener
        CustomTabsIntent.Builder()
            .build()
            .launchUrl(
                this.context,
                Uri.parse(url),
            )
    }
