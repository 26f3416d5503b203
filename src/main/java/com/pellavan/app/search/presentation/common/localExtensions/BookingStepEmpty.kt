package com.pellavan.app.search.presentation.common.localExtensions

import androidx.fragment.app.Fragment
import com.pellavan.app.contentful.domain.entity.ItemGroup
import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.contentful.presentation.getItemGroup.GetItemGroup
import com.pellavan.app.resources.presentation.binding_adapter.loadImageFromUrl
import com.pellavan.app.search.databinding.BookingStepEmptyBinding
import dev.bralevik.libs.core.presentation.Status
import org.koin.android.ext.android.get

/** The empty state of a booking step (no extras, no insurance): the CMS message and image. */
fun BookingStepEmptyBinding.setUpEmptyView(message: Message?, imageUrl: String?) {
    bookingStepEmptyTvEmptyViewTitle.text = message?.title.orEmpty()
    bookingStepEmptyTvEmptyViewBody.text = message?.text.orEmpty()
    bookingStepEmptyIvEmptyView.loadImageFromUrl(imageUrl)
}

/** Loads the CMS item groups with these tags and hands them over once they are read. */
fun Fragment.getItemGroup(vararg tags: String, onLoaded: (List<ItemGroup>) -> Unit) {
    get<GetItemGroup>().getItemGroupAsLiveData(*tags).observe(viewLifecycleOwner) { status ->
        if (status is Status.Done) onLoaded(status.value.listOfItemGroup)
    }
}

/** The url of the first image of the item group with this tag. */
fun getImageUrl(images: List<ItemGroup>, tag: String): String? =
    images.firstOrNull { it.tag == tag }?.media?.firstOrNull()?.url
