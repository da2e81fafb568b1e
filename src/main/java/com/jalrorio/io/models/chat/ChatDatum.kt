/*
 * Observable model for one chat thread: its messages, the item's name and price, buyer and seller
 * names and photos, and how it can be handed over.
 */
package com.jalrorio.io.models.chat

import androidx.databinding.BaseObservable

class ChatDatum : BaseObservable() {
    var _id: String? = null

    var chats: List<Chat>? = null

    var isDelivery: Boolean = false

    var isPickup: Boolean = false

    var isShipment: Boolean = false

    var amount: Double? = null

    var buyerFirstName: String? = null

    var buyerLastName: String? = null

    var buyerPhoto: String? = null

    var currency: String? = null

    /**
     * Availability, offer acceptance and sold state are nullable Booleans, so null (not sent)
     * stays distinct from false, unlike the flags that default to false.
     */
    var isAvailable: Boolean? = null

    var isNegotiable: Boolean = false

    var isOfferAccepted: Boolean? = null

    var isSold: Boolean? = null

    var productName: String? = null

    var sellerFirstName: String? = null

    var sellerLastName: String? = null

    var sellerPhoto: String? = null

}
