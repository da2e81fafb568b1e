/*
 * Holds one ready-made message text, which may be null.
 */
package com.jalrorio.io.models.chat

class PrePopulateChatDatum {
    var message: String? = null
}
