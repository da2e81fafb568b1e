// Stand-in for com.google.firebase.ml.common.modeldownload.FirebaseRemoteModel (Firebase ML model
// download, not served here): a model that is downloaded, known by its name.
package com.google.firebase.ml.common.modeldownload;

public abstract class FirebaseRemoteModel {
    private final String modelName;

    protected FirebaseRemoteModel(String modelName) {
        this.modelName = modelName;
    }

    public String getModelName() {
        return modelName;
    }
}
