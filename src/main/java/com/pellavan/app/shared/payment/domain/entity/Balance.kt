/*
 * One entry of a Wallet's balance list: a bucket id and its balance, both optional text.
 */
package com.pellavan.app.shared.payment.domain.entity

data class Balance(val bucketId: String?, val bucketBalance: String?)
