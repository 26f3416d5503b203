package com.pellavan.app.search.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pellavan.app.search.databinding.ActivitySearchBinding

/** The booking funnel after a search: flight results, fare packages and the flight summary (nav_graph_main_search). */
class SearchActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivitySearchBinding.inflate(layoutInflater).root)
    }
}
