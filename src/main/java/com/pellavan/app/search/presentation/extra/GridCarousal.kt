/*
 * Epoxy carousel that lays its children out in a vertical grid instead of a horizontal row. The
 * column count is read from ServiceModel.spanSize when the layout manager is created.
 */
package com.pellavan.app.search.presentation.extra

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.Carousel
import com.pellavan.app.search.presentation.extra.epoxyModels.ServiceModel

class GridCarousal(context: Context) : Carousel(context) {
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(context, ServiceModel.spanSize, RecyclerView.VERTICAL, false)
    }
}
