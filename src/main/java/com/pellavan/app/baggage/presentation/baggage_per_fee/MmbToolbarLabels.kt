package com.pellavan.app.baggage.presentation.baggage_per_fee

import android.widget.LinearLayout
import android.widget.TextView
import com.pellavan.app.resources.databinding.MmbToolbarBinding

/*
 * The my-trips toolbar's title and back-arrow text, which the per-fee screen sets from the CMS
 * copies (the toolbar's binding has only its back row).
 */

private const val MMB_TOOLBAR_TITLE = "mmb_toolbar_title"
private const val MMB_TOOLBAR_ARROW_TEXT = "mmb_toolbar_arrow_text"

private fun LinearLayout.line(tag: String): TextView =
    findViewWithTag(tag) ?: TextView(context).also {
        it.tag = tag
        addView(it)
    }

fun MmbToolbarBinding.setTitle(title: String) { (root as LinearLayout).line(MMB_TOOLBAR_TITLE).text = title }

fun MmbToolbarBinding.setArrowText(text: String) { mmbToolbarLlBack.line(MMB_TOOLBAR_ARROW_TEXT).text = text }
