package com.pellavan.app.shared.payment.presentation.add_split_payment
