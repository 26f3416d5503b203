package com.pellavan.app.shared.payment.presentation.delete_split_payment
