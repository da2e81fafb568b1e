// Stand-in for part of Firebase ML translate (not served here), with only what the tree's own
// FirebaseTranslateModelManager calls: downloads a model unless it is on the device. This build has
// no model source, so a missing model fails to download.
package com.google.firebase.ml.naturallanguage.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.io.IOException;
import java.util.concurrent.Callable;

final class zze implements Callable<Task<Void>> {
    private final FirebaseTranslateRemoteModel model;

    zze(FirebaseApp firebaseApp, FirebaseTranslateRemoteModel model) {
        this.model = model;
    }

    @Override
    public Task<Void> call() {
        if (model.modelFile().isFile()) return Tasks.forResult(null);
        return Tasks.forException(new IOException("no source to download " + model.getModelName() + " from"));
    }
}
