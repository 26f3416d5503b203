/*
 * Singleton success result of a basket update, carrying no data.
 */
package com.pellavan.app.basket.domain.use_case.update_basket

object UpdateBasketResponse
