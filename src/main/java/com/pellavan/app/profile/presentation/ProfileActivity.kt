package com.pellavan.app.profile.presentation

import android.os.Bundle
import com.pellavan.app.base.presentation.BaseActivity
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.profile.databinding.ActivityProfileBinding

/**
 * The profile, opened from my trips: hosts navigation_graph_profile (the profile home and the
 * screens it leads to: personal information, avatar, password, travel documents, companions,
 * payment methods, Doters and the VivaCash wallet).
 */
class ProfileActivity : BaseActivity() {

    private val binding by lazy { ActivityProfileBinding.inflate(layoutInflater) }

    override fun getViewModel(): BaseViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
