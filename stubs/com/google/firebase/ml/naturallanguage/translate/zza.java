// Stand-in for part of Firebase ML translate (not served here), with only what the tree's own
// FirebaseTranslateModelManager calls: turns the "is it downloaded" answers, in the order of the
// models, into the set of downloaded models.
package com.google.firebase.ml.naturallanguage.translate;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class zza implements Continuation<List<Object>, Set<FirebaseTranslateRemoteModel>> {
    private final List<FirebaseTranslateRemoteModel> models;

    zza(List<FirebaseTranslateRemoteModel> models) {
        this.models = models;
    }

    @Override
    public Set<FirebaseTranslateRemoteModel> then(Task<List<Object>> task) {
        List<Object> downloaded = task.getResult();
        Set<FirebaseTranslateRemoteModel> result = new HashSet<>();
        for (int i = 0; i < models.size(); i++) {
            if (Boolean.TRUE.equals(downloaded.get(i))) result.add(models.get(i));
        }
        return result;
    }
}
