/*
 * Data-binding adapter that shows the text of the first service whose code equals code, or default
 * when none matches, and needs all three attributes set.
 */
package com.pellavan.app.base.bindings

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import com.pellavan.app.contentful.domain.entity.ContentfulService

@BindingAdapter(value = ["contentfulServices", "code", "default"], requireAll = true)
fun AppCompatTextView.findServiceByCode(
    contentfulServices: List<ContentfulService>,
    code: String?,
    default: String?
) = run {
    val text = contentfulServices.firstOrNull { it.code == code }?.text ?: default

    setText(text)
}
