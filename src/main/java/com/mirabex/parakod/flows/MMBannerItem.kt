package com.mirabex.parakod.flows

import tr.com.seldefen.pazarama.network.response.PzBannerItem
import tr.com.seldefen.pazarama.network.response.PzBannerProduct

/**
 * The bank home's banners are the shop's banner answer under the bank's names: a banner item and
 * a banner product are the shop's.
 */
typealias MMBannerItem = PzBannerItem

typealias MMBannerProduct = PzBannerProduct
