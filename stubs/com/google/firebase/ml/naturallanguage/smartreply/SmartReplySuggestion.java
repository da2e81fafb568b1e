// Stand-in for com.google.firebase.ml.naturallanguage.smartreply.SmartReplySuggestion (Firebase ML
// natural language, not served here): one suggested reply.
package com.google.firebase.ml.naturallanguage.smartreply;

public final class SmartReplySuggestion {
    private final String text;

    SmartReplySuggestion(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
