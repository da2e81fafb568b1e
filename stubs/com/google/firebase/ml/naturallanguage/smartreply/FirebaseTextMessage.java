// Stand-in for com.google.firebase.ml.naturallanguage.smartreply.FirebaseTextMessage (Firebase ML
// natural language, not served here): one message of a conversation given to smart reply.
package com.google.firebase.ml.naturallanguage.smartreply;

public final class FirebaseTextMessage {
    final String text;
    final long timestamp;
    /** The sender; null for the local user. */
    final String remoteUserId;

    private FirebaseTextMessage(String text, long timestamp, String remoteUserId) {
        this.text = text;
        this.timestamp = timestamp;
        this.remoteUserId = remoteUserId;
    }

    public static FirebaseTextMessage createForLocalUser(String text, long timestamp) {
        return new FirebaseTextMessage(text, timestamp, null);
    }

    public static FirebaseTextMessage createForRemoteUser(String text, long timestamp, String remoteUserId) {
        return new FirebaseTextMessage(text, timestamp, remoteUserId);
    }
}
