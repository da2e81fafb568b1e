// Stand-in for com.google.firebase.ml.naturallanguage.smartreply.FirebaseSmartReply (Firebase ML
// natural language, not served here). There is no reply model in this build, so every
// conversation gets the "no reply" answer: a completed result with no suggestions.
package com.google.firebase.ml.naturallanguage.smartreply;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.List;

public final class FirebaseSmartReply {
    public Task<SmartReplySuggestionResult> suggestReplies(List<FirebaseTextMessage> conversation) {
        return Tasks.forResult(new SmartReplySuggestionResult(Collections.<SmartReplySuggestion>emptyList()));
    }
}
