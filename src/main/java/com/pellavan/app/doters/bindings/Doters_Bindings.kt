package com.pellavan.app.doters.bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.doters.data.DotersInfoType
import com.pellavan.app.doters.databinding.ItemSimpleDotersViewBinding
import com.pellavan.app.doters.databinding.RowDoterCheckedBinding
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator

/** The copies of the benefits listed to someone invited to join Doters. */
private val JOIN_BENEFITS = listOf("BOOKER_LABEL_DOTERS-JOIN-BENEFIT-1", "BOOKER_LABEL_DOTERS-JOIN-BENEFIT-2", "BOOKER_LABEL_DOTERS-JOIN-BENEFIT-3")

/** The title (join invitation) shows only for [DotersInfoType.Join]. */
fun showIfTypeIsJoin(view: View, type: DotersInfoType?) {
    view.visibility = if (type is DotersInfoType.Join) View.VISIBLE else View.GONE
}

/**
 * The rows of a Doters card: for [DotersInfoType.Won] one row with the points earned (the [earned]
 * amount when given, else the type's own) and the level; for [DotersInfoType.Join] a checked row per
 * benefit of joining.
 */
fun setDoterItems(rv: RecyclerView, type: DotersInfoType?, copies: List<Copy>?, total: Double?, earned: Double?) {
    if (rv.layoutManager == null) rv.layoutManager = LinearLayoutManager(rv.context)
    rv.adapter = when (type) {
        is DotersInfoType.Won -> DoterRowsAdapter(1) { parent ->
            ItemSimpleDotersViewBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                totalDoters = earned ?: type.doters
                level = type.level
                this.copies = copies
                executePendingBindings()
            }.root
        }
        is DotersInfoType.Join -> DoterRowsAdapter(JOIN_BENEFITS.size) { parent ->
            RowDoterCheckedBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        }.also { adapter ->
            adapter.onBind = { view, position ->
                RowDoterCheckedBinding.bind(view).apply {
                    tag = JOIN_BENEFITS[position]
                    this.copies = copies
                    executePendingBindings()
                }
            }
        }
        null -> null
    }
}

/** The level's colour for a Doters text (gold, silver, else green). */
fun setTextColorByLevel(tv: TextView, level: String?) {
    val color = when (level?.uppercase()) {
        "GOLD" -> com.pellavan.app.resources.R.color.gold_BE
        "SILVER" -> com.pellavan.app.resources.R.color.gray
        else -> com.pellavan.app.resources.R.color.doters_green
    }
    tv.setTextColor(ContextCompat.getColor(tv.context, color))
}

/** The points with the Doters label, e.g. "1,250 Doters". */
fun setDotersPoints(tv: TextView, totalDoters: Double?, copies: List<Copy>?) {
    val points = (totalDoters ?: 0.0).toMoneyFormatWithCommaDecimalValidator(CountryLocale.toLanguageLocale(""))
    tv.text = "$points ${copies?.setCopyByTag("BOOKER_LABEL_DOTERS").orEmpty()}".trim()
}

private class DoterRowsAdapter(private val count: Int, private val create: (ViewGroup) -> View) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onBind: ((View, Int) -> Unit)? = null
    override fun getItemCount() = count
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(create(parent)) {}
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) { onBind?.invoke(holder.itemView, position) }
}
