// Stand-in for part of Firebase ML translate (not served here), with only what the tree's own
// FirebaseTranslateModelManager calls: the downloadable model of one language, kept on the device
// as the file modelFile().
package com.google.firebase.ml.naturallanguage.translate;

import com.google.firebase.FirebaseApp;
import com.google.firebase.ml.common.modeldownload.FirebaseRemoteModel;

import java.io.File;

public final class FirebaseTranslateRemoteModel extends FirebaseRemoteModel {
    /** The key FirebaseTranslateModelManager registers its plugin under: this model class. */
    static final Class<FirebaseTranslateRemoteModel> zztw = FirebaseTranslateRemoteModel.class;

    private final int language;
    private final FirebaseApp firebaseApp;

    private FirebaseTranslateRemoteModel(int language, FirebaseApp firebaseApp) {
        super("translate_" + language);
        this.language = language;
        this.firebaseApp = firebaseApp;
    }

    public int getLanguage() {
        return language;
    }

    /** The app the model belongs to. */
    FirebaseApp zzcu() {
        return firebaseApp;
    }

    File modelFile() {
        return new File(firebaseApp.getApplicationContext().getNoBackupFilesDir(), "translate_models/" + getModelName());
    }

    public static final class Builder {
        private final int language;
        private FirebaseApp firebaseApp;

        public Builder(int language) {
            this.language = language;
        }

        public Builder setFirebaseApp(FirebaseApp firebaseApp) {
            this.firebaseApp = firebaseApp;
            return this;
        }

        /** Without setFirebaseApp the model belongs to the default app. */
        public FirebaseTranslateRemoteModel build() {
            return new FirebaseTranslateRemoteModel(language, firebaseApp != null ? firebaseApp : FirebaseApp.getInstance());
        }
    }
}
