package com.pellavan.app.bundles.presentation.chooseBundle

import com.pellavan.app.enumerations.presentation.BundleType
import com.pellavan.app.enumerations.presentation.ChooseBundleFlow

/** What the screen that opens the bundle chooser hands it: the flow, the bundle held and its price. */
data class ChooseBundleNavigationData(
    val flow: ChooseBundleFlow,
    val bundleTypeSelected: BundleType?,
    val priceBaseSelected: Double?
)

/** The bundle choice shared by the screens of one booking (results, fare packages, chooser). */
interface ChooseBundle {
    var chooseBundleNavigationData: ChooseBundleNavigationData?
}

class ChooseBundleImpl : ChooseBundle {
    override var chooseBundleNavigationData: ChooseBundleNavigationData? = null
}
