// Stand-in for part of Firebase ML translate (not served here), with only what the tree's own
// FirebaseTranslateModelManager calls: zza(app, model) registers a translate model with its app;
// false when it was registered already.
package com.google.firebase.ml.naturallanguage.translate.internal;

import com.google.firebase.FirebaseApp;
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslateRemoteModel;

import java.util.HashSet;
import java.util.Set;

public final class zzl {
    private static final Set<String> registered = new HashSet<>();

    private zzl() {
    }

    public static synchronized boolean zza(FirebaseApp firebaseApp, FirebaseTranslateRemoteModel model) {
        return registered.add(firebaseApp.getName() + "/" + model.getLanguage());
    }
}
