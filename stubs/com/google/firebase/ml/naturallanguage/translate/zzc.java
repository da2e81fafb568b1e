// Stand-in for part of Firebase ML translate (not served here), with only what the tree's own
// FirebaseTranslateModelManager calls: deletes a model from the device.
package com.google.firebase.ml.naturallanguage.translate;

import com.google.firebase.FirebaseApp;

import java.io.IOException;
import java.util.concurrent.Callable;

final class zzc implements Callable<Void> {
    private final FirebaseTranslateRemoteModel model;

    zzc(FirebaseApp firebaseApp, FirebaseTranslateRemoteModel model) {
        this.model = model;
    }

    @Override
    public Void call() throws IOException {
        if (model.modelFile().exists() && !model.modelFile().delete()) {
            throw new IOException("cannot delete " + model.modelFile());
        }
        return null;
    }
}
