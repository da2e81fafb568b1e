// Stand-in for part of Firebase ML translate (not served here), with only what the tree's own
// FirebaseTranslateModelManager calls: whether a model is on the device.
package com.google.firebase.ml.naturallanguage.translate;

import com.google.firebase.FirebaseApp;

import java.util.concurrent.Callable;

final class zzb implements Callable<Boolean> {
    private final FirebaseTranslateRemoteModel model;

    zzb(FirebaseApp firebaseApp, FirebaseTranslateRemoteModel model) {
        this.model = model;
    }

    @Override
    public Boolean call() {
        return model.modelFile().isFile();
    }
}
