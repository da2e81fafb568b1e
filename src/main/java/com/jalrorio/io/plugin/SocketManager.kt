package com.jalrorio.io.plugin

import android.os.Handler
import android.util.Log
import com.jalrorio.io.interfaces.SocketMessageListener
import com.jalrorio.io.interfaces.StatusChangeListener
import com.jalrorio.io.utils.Constants
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import org.json.JSONObject

 object SocketManager {

    var typingHandler: Handler? = null
    var mSocket: Socket? = null
    /**
     * Holds only the current room id under EVENT_ROOM.
     */
    var map: HashMap<String, String> = HashMap()
    var typingEmitCounter = Constants.TYPING_COUNTER
    var mSocketMessageListener: SocketMessageListener? = null

    var onlineStatusChangeListener: StatusChangeListener? = null

    fun setUserId(value: String) { userId = value }
    @set:JvmName("assignUserId")
    var userId: String = ""

    /**
     * A generic listener for handling socket messages.
     */
    private var onConnectedListener = Emitter.Listener { args ->
        if (mSocketMessageListener != null) mSocketMessageListener!!.onConnectedListener(args)
        // Runs on every connect and reconnect, announcing userId, which is empty unless set before
        // connecting.
        sendOnlineStatus()
    }


    private var onDisconnectedListener = Emitter.Listener { args ->
        if (mSocketMessageListener != null) mSocketMessageListener!!.onDisconnectListener(args)
    }


    private var onErrorListener = Emitter.Listener { args ->
        if (mSocketMessageListener != null) mSocketMessageListener!!.onErrorListeners(args)
    }

    private var onMessageReceivedListener = Emitter.Listener { args ->
        if (mSocketMessageListener != null) mSocketMessageListener!!.onMessageReceived(args)
    }

    /**
     * The typing and stop events share one callback, so the payload is tagged with a status to
     * tell them apart.
     */
    private var onTypingStatusListener = Emitter.Listener { args ->
        if (args!![0] is JSONObject) (args[0] as JSONObject).put("status", "typing")
        if (mSocketMessageListener != null) mSocketMessageListener!!.onUserTypingStatusChanged(args)
    }

    private var onTypingStoppedListener = Emitter.Listener { args ->
        if ((args!![0] is JSONObject)) (args[0] as JSONObject).put("status", "typingStopped")
        if (mSocketMessageListener != null) mSocketMessageListener!!.onUserTypingStatusChanged(args)
    }

    private var onOnlineStatusChangeListener = Emitter.Listener { args ->
        if (onlineStatusChangeListener != null) onlineStatusChangeListener!!.onStatusChanged(args)
    }


    fun getInstance() = instance

    /**
     * To get the instance, creating the socket if it does not exist yet
     */
    @get:JvmName("instance")
    val instance: SocketManager
        get() {
            // If socket creation throws, mSocket stays null, every call below is a no-op, and the
            // next access retries.
            if (mSocket == null) {
                try {
                    val options = IO.Options()
                    options.multiplex = false
                    options.forceNew = false
                    // The jalrorio.server property (unset on a device) points tests at the stand-in.
                    mSocket = IO.socket(System.getProperty("jalrorio.server") ?: "https://ws.chat-server.example", options)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return this
        }

    /**
     * A generic listener for handling socket messages.
     */
    fun setSocketMessageListener(socketMessageListener: SocketMessageListener) {
        this.mSocketMessageListener = socketMessageListener
    }

    @get:JvmName("socketConnectionProperty") val socketConnection get() = getSocketConnection()
    /**
     * to get socket connection status, null when there is no socket
     */
    fun getSocketConnection(): Boolean? {
        return if (mSocket != null) {
            mSocket!!.connected()
        } else null
    }

    private fun sendOnlineStatus() {

        val onlineJson = JSONObject()
        onlineJson.put("userId", userId)

        mSocket?.emit(EVENT_ONLINE, onlineJson)
    }


    /**
     * to connect socket and listen these events
     * connect - to get connect status ->onConnectedListener
     * disconnect - to get disconnect status ->onDisconnectedListener
     * error - to get error details ->onErrorListener
     * statusCheck -> to get the status whether a  user is online or not
     */
    fun connectSocketAndListen() {

        // Connects only when a socket exists and is not already connected.
        if (getSocketConnection() != null && !getSocketConnection()!!) {
            mSocket?.connect()
        }
        mSocket?.on(Socket.EVENT_CONNECT, onConnectedListener)
        mSocket?.on(Socket.EVENT_DISCONNECT, onDisconnectedListener)
        mSocket?.on(Socket.EVENT_ERROR, onErrorListener)

        mSocket?.on(EVENT_STATUS_CHECK, onOnlineStatusChangeListener)

    }

    /**
     * To join room and listen for the events
     * data -> get new message details.
     * typing -> get the typing status of user.
     * stopTyping -> get the stop Typing status of user.
     */
    fun joinRoom(roomId: String) {


        // The pending stop is cancelled and sent now, while the map still holds the previous room,
        // so the stop reaches the room being left.
        typingHandler?.removeCallbacks(runnable)
        emitTypingStopped()

        // Must run before the map is overwritten, since it compares the stored room with the new
        // one; rejoining the same room skips the leave emit.
        leaveRoom(roomId)

        Log.e("socket", "join room")

        map[EVENT_ROOM] = roomId

        mSocket?.emit(EVENT_ROOM, roomId)

        //For receiving new message
        mSocket?.on(EVENT_DATA, onMessageReceivedListener)
        //For is typing data
        mSocket?.on(EVENT_TYPING, onTypingStatusListener)

        //For stop typing status
        mSocket?.on(EVENT_STOP_TYPING, onTypingStoppedListener)
    }

    private fun leaveRoom(roomId: String) {
        Log.e("socket", "leave room")
        if (map.containsKey(EVENT_ROOM)) {

            // The leave event is emitted only for a stored non-empty room different from the
            // requested one; the data listener is dropped regardless and re-added by joinRoom.
            if (!map[EVENT_ROOM].isNullOrEmpty() && map[EVENT_ROOM] != roomId) {
                emitTypingStopped()

                mSocket?.emit(EVENT_LEAVE_ROOM, map[EVENT_ROOM])
            }
            mSocket?.off(EVENT_DATA)
            mSocket?.off(EVENT_TYPING, onTypingStatusListener)
            mSocket?.off(EVENT_STOP_TYPING, onTypingStoppedListener)
        }
    }

    /**
     * To leave room and turn off listeners to prevent events from multiple call
     */
    fun leaveRoom() {
        // An empty id never equals a stored non-empty room, so any current room is left; this must
        // come before map.clear(), which erases the room it reads.
        leaveRoom("")
        mSocket?.off(EVENT_TYPING, onTypingStatusListener)
        mSocket?.off(EVENT_STOP_TYPING, onTypingStoppedListener)
        mSocketMessageListener = null
        map.clear()
    }

    /**
     * To send message to socket
     */
    fun sendMessage(jsonObject: JSONObject) {
        // Sending a message ends the typing state first.
        emitTypingStopped()
        mSocket?.emit(EVENT_CHAT, jsonObject, Ack { args: Array<Any> ->
            Log.e("Response", args.toString())
        })
    }

    private fun emitTypingStopped() {
        if (!map[EVENT_ROOM].isNullOrEmpty()) {
            val `object` = JSONObject()
            `object`.put(PARAM_ROOM_ID, map[EVENT_ROOM])
            // Resetting to 10 makes the next keystroke after a stop emit a typing event at once.
            typingEmitCounter = 10
            mSocket?.emit(EVENT_STOP_TYPING, `object`)

            typingHandler?.removeCallbacks(runnable)
        }
    }

    fun emitTyping() {

        if (shouldEmitTyping()) {
            val `object` = JSONObject()
            `object`.put(PARAM_ROOM_ID, map[EVENT_ROOM])
            mSocket?.emit(EVENT_TYPING, `object`)
        }

        typingHandler?.removeCallbacks(runnable)
        // Debounce: each keystroke pushes the automatic stop back to 5 seconds after the last
        // call.
        typingHandler?.postDelayed(runnable, 5000L)
    }

    private fun shouldEmitTyping(): Boolean {

        // Throttles typing events to one per ten calls while typing continues: from 10, a call
        // emits and drops to 9, the next nine calls stay silent and count down to 0, which resets
        // to 10, so the eleventh call emits again.
        return if (typingEmitCounter < 10) {
            typingEmitCounter--
            if (typingEmitCounter == 0) typingEmitCounter = 10
            false
        } else {
            typingEmitCounter--
            true
        }
    }

    /**
     * To turn off the listeners and disconnect the socket
     */
    fun destroySocket() {
        this.leaveRoom("")
        map.clear()
        mSocket?.off(Socket.EVENT_CONNECT)
        mSocket?.off(Socket.EVENT_DISCONNECT)
        mSocket?.off(Socket.EVENT_ERROR)
        mSocket?.off(EVENT_STATUS_CHECK)

        mSocket?.disconnect()
        mSocketMessageListener = null
    }

    var runnable = Runnable {
        emitTypingStopped()
    }

    fun createHandler() {
        if (typingHandler == null)
            // The no-argument Handler binds to the calling thread's Looper, so this must be called
            // on a thread that has one.
            typingHandler = Handler()
    }

    const val PARAM_ROOM_ID = "roomId"

    private const val EVENT_STATUS_CHECK = "statusCheck"

    /**
     * When someone is online to socket
     */
    private const val EVENT_ONLINE = "online"

    /**
     * String to join room
     */
    const val EVENT_ROOM = "room"

    /**
     * String to leave room
     */
    const val EVENT_LEAVE_ROOM = "leaveRoom"

    /**
     * String to identify the user is typing
     */
    const val EVENT_TYPING = "typing"

    /**
     * String to identify the user has stopped typing
     */
    const val EVENT_STOP_TYPING = "stopTyping"

    const val EVENT_UPDATE_MESSAGE = "updateMessage"

    /**
     * String for sending a chat message
     */
    const val EVENT_CHAT = "chat"

    /**
     * String for listening to the messages sent to a room
     */
    const val EVENT_DATA = "data"
}
