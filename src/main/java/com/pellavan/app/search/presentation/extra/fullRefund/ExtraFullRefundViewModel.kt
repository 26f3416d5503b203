package com.pellavan.app.search.presentation.extra.fullRefund
