// Stand-in for com.google.firebase.ml.naturallanguage.FirebaseNaturalLanguage (Firebase ML natural
// language, not served here): the entry point to smart reply.
package com.google.firebase.ml.naturallanguage;

import com.google.firebase.ml.naturallanguage.smartreply.FirebaseSmartReply;

public final class FirebaseNaturalLanguage {
    private static final FirebaseNaturalLanguage INSTANCE = new FirebaseNaturalLanguage();
    private final FirebaseSmartReply smartReply = new FirebaseSmartReply();

    private FirebaseNaturalLanguage() {
    }

    public static FirebaseNaturalLanguage getInstance() {
        return INSTANCE;
    }

    public FirebaseSmartReply getSmartReply() {
        return smartReply;
    }
}
