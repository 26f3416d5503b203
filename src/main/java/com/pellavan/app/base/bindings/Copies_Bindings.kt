/*
 * Data-binding adapters that fill a TextView with plain copy or a WebView with HTML copy, looked
 * up by tag in the list of copies. Both attributes are required, and a null copies list leaves the
 * view untouched.
 */
package com.pellavan.app.base.bindings

import android.webkit.WebView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.contentful.presentation.extension.setHtmlByTag
import com.pellavan.app.resources.presentation.ui_extensions.setCustomHtml

@BindingAdapter(value = ["setCopy", "copies"], requireAll = true)

fun setCopy(tv: TextView, tag: String, copies: List<Copy>?) {
    copies?.let { tv.text = it.setCopyByTag(tag) }
}

@BindingAdapter(value = ["setHtml", "copies"], requireAll = true)
fun setHtml(wv: WebView, tag: String, copies: List<Copy>?) {
    copies?.let { wv.setCustomHtml(it.setHtmlByTag(tag)) }
}
