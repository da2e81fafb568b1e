// Stand-in for com.google.firebase.ml.common.modeldownload.ModelManagerPluginForRemoteModels
// (Firebase ML model download, not served here): what a model family registers with
// FirebaseModelManager to register and download its own remote models.
package com.google.firebase.ml.common.modeldownload;

import com.google.android.gms.tasks.Task;

public interface ModelManagerPluginForRemoteModels {
    boolean registerRemoteModel(FirebaseRemoteModel remoteModel);

    Task<Void> downloadRemoteModelIfNeeded(FirebaseRemoteModel remoteModel);
}
