/*
 * Sets the my trips header image from a CMS item group that MyTripsViewModel fetches, observed for
 * the caller's lifecycle owner. Loading leaves the image unchanged and Failed shows the bundled
 * drawable. Done picks a random item and then a random media entry of it.
 */
package com.pellavan.app.myTrips.presentation.common

import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import com.pellavan.app.myTrips.presentation.mainFragment.MyTripsViewModel
import com.pellavan.app.resources.R
import com.pellavan.app.resources.presentation.binding_adapter.loadImageFromUrl
import dev.bralevik.libs.core.presentation.Status

/** The my trips header: a random image of the CMS group APP_BACKGROUND_IMAGES_TRIPS, else the bundled one. */
class HeaderBackground(
    private val viewModel: MyTripsViewModel,
    private val imageView: ImageView
) {
    fun setBackgroundImage(lifecycleOwner: LifecycleOwner) {
        viewModel.getItemGroupAsLiveData(APP_BACKGROUND_IMAGES_TRIPS).observe(lifecycleOwner) { status ->
            when (status) {
                is Status.Loading -> Unit
                is Status.Failed -> setLocalBackground()
                is Status.Done -> {
                    val url = status.value.listOfItemGroup.randomOrNull()?.media?.randomOrNull()?.url
                    // An empty group list, an item without media, or a null or empty URL all fall
                    // back to the bundled drawable.
                    if (url.isNullOrEmpty()) setLocalBackground() else imageView.loadImageFromUrl(url)
                }
            }
        }
    }

    private fun setLocalBackground() = imageView.setImageResource(R.drawable.trip_large_bg)

    private companion object {
        const val APP_BACKGROUND_IMAGES_TRIPS = "APP_BACKGROUND_IMAGES_TRIPS"
    }
}
