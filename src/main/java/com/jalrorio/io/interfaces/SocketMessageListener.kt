/*
 * Listener contract for socket events, where most callbacks receive a raw Any? payload and
 * online-status changes get a position and type string.
 */
package com.jalrorio.io.interfaces

import org.json.JSONException

interface SocketMessageListener {



    fun onOnlineStatusChanged(position: Int,type: String)

    fun onConnectedListener(args: Any?)

    fun onDisconnectListener(args: Any?)

    fun onErrorListeners(args: Any?)

    
    /**
     * Implementations may throw JSONException while reading the typing payload.
     */
    @Throws(JSONException::class)
    fun onUserTypingStatusChanged(args: Any?)


    fun onMessageReceived(args: Any?)


    fun onUpdateMessage(args: Any?)
}
