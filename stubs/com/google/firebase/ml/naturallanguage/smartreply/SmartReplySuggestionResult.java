// Stand-in for com.google.firebase.ml.naturallanguage.smartreply.SmartReplySuggestionResult
// (Firebase ML natural language, not served here): the suggestions for one conversation.
package com.google.firebase.ml.naturallanguage.smartreply;

import java.util.List;

public final class SmartReplySuggestionResult {
    private final List<SmartReplySuggestion> suggestions;

    SmartReplySuggestionResult(List<SmartReplySuggestion> suggestions) {
        this.suggestions = suggestions;
    }

    public List<SmartReplySuggestion> getSuggestions() {
        return suggestions;
    }
}
