package com.pellavan.app.shared.payment.presentation.get_balance
