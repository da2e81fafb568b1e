// Stand-in for com.google.firebase.ml.common.modeldownload.FirebaseLocalModel (Firebase ML model
// download, not served here): a model shipped with the app, known by its name.
package com.google.firebase.ml.common.modeldownload;

public class FirebaseLocalModel {
    private final String modelName;

    public FirebaseLocalModel(String modelName) {
        this.modelName = modelName;
    }

    public String getModelName() {
        return modelName;
    }
}
