/*
 * Switches the add button between its enabled and disabled look according to the size of the
 * companion list.
 */
package com.pellavan.app.profile.presentation

import android.widget.ImageView

import com.pellavan.app.androidExtensions.view.setDisabledAddAction
import com.pellavan.app.androidExtensions.view.setEnabledAddAction

private class CompanionFullListListener(private val view: ImageView): Function1<Int, Unit> {
    override fun invoke(size: Int) {
        // At most five companions can be saved
        if(size >= 5) {
            view.setDisabledAddAction()
        } else {
            view.setEnabledAddAction()
        }
    }
}
