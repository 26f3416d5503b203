package com.pellavan.app.shared.payment.presentation.check_status
