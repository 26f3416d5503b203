package com.pellavan.app.search.presentation.flightResults.viewModel
