package com.pellavan.app.search.presentation.insurance.viewModel
