package com.pellavan.app.profile.presentation.common.extensions

import android.view.View
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.profile.databinding.ProfileOptionBinding
import com.pellavan.app.profile.presentation.common.profileOption.ProfileOption
import com.pellavan.app.resources.R

/** The "delete from account" row of a profile screen: the trash icon, shown only when [isVisible]. */
fun ProfileOptionBinding.setUpDeleteOption(isVisible: Boolean = true) {
    profileOptionIvIcon.setImageResource(R.drawable.ic_trash_can)
    root.visibility = if (isVisible) View.VISIBLE else View.GONE
}

/** The "delete document" row of a document sheet: shown with [text] when [enableDelete], calling [onDeleteClick]. */
fun ProfileOption.setUpDeleteOption(enableDelete: Boolean, text: String, onDeleteClick: () -> Unit) {
    setIcon(R.drawable.ic_trash_can)
    setTitle(text)
    visibility = if (enableDelete) View.VISIBLE else View.GONE
    setOnSafeClickListener { onDeleteClick() }
}
