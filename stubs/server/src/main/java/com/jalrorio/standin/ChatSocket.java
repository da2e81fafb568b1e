package com.jalrorio.standin;

import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the job board's chat server (socket.io), as the app's plugin/SocketManager uses
 * it: "online" announces a user, "room" and "leaveRoom" join and leave a conversation room,
 * "typing" and "stopTyping" are passed to the others in the room, and "chat" stores a message in
 * the shared {@link Store} (so REST chat lists and histories show it) and sends it to the room as
 * "data". Presence changes go to everyone as "statusCheck" {userId, isOnline}.
 */
final class ChatSocket {
    private final Store store;
    private final SocketIOServer server;
    private final Map<UUID, String> userOf = new ConcurrentHashMap<>();

    ChatSocket(Store store, SocketIOServer server) {
        this.store = store;
        this.server = server;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    void register() {
        server.addEventListener("online", Map.class, (client, data, ack) -> online(client, String.valueOf(data.get("userId"))));
        server.addEventListener("room", String.class, (client, room, ack) -> client.joinRoom(room));
        server.addEventListener("leaveRoom", String.class, (client, room, ack) -> client.leaveRoom(room));
        server.addEventListener("typing", Map.class, (client, data, ack) -> relay(client, "typing", data));
        server.addEventListener("stopTyping", Map.class, (client, data, ack) -> relay(client, "stopTyping", data));
        server.addEventListener("chat", Map.class, (client, data, ack) -> {
            JsonObject message = Http.GSON.toJsonTree(data).getAsJsonObject();
            JsonObject chat;
            synchronized (store) {
                chat = store.addMessage(message);
            }
            Map reply = chat == null ? Map.of("error", "Message not delivered") : Http.GSON.fromJson(chat, LinkedHashMap.class);
            if (ack.isAckRequested()) ack.sendAckData(reply);
            String room = Http.str(message, "roomId");
            if (chat != null && room != null) server.getRoomOperations(room).sendEvent("data", client, reply);
        });
        server.addDisconnectListener(client -> {
            String userId = userOf.remove(client.getSessionId());
            if (userId != null) presence(userId, -1);
        });
    }

    private void online(SocketIOClient client, String userId) {
        if (userId == null || userId.isEmpty() || userId.equals("null")) return;
        String before = userOf.put(client.getSessionId(), userId);
        if (userId.equals(before)) return;
        if (before != null) presence(before, -1);
        presence(userId, +1);
    }

    private void presence(String userId, int delta) {
        boolean changed;
        synchronized (store) {
            int n = Math.max(0, store.online.getOrDefault(userId, 0) + delta);
            changed = (n == 0) != (store.online.getOrDefault(userId, 0) == 0);
            if (n == 0) store.online.remove(userId);
            else store.online.put(userId, n);
        }
        if (changed) server.getBroadcastOperations().sendEvent("statusCheck", Map.of("userId", userId, "isOnline", delta > 0));
    }

    @SuppressWarnings("rawtypes")
    private void relay(SocketIOClient client, String event, Map data) {
        Object room = data.get(WireNames.ROOM_ID);
        if (room == null) return;
        Map<String, Object> out = new LinkedHashMap<>();
        out.put(WireNames.ROOM_ID, room);
        out.put("userId", userOf.get(client.getSessionId()));
        server.getRoomOperations(String.valueOf(room)).sendEvent(event, client, out);
    }
}
