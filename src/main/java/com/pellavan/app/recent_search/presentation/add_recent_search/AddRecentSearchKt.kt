@file:JvmName("AddRecentSearchKt")

package com.pellavan.app.recent_search.presentation.add_recent_search
