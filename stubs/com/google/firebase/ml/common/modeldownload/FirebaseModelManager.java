// Stand-in for com.google.firebase.ml.common.modeldownload.FirebaseModelManager (Firebase ML model
// download, not served here): one manager per FirebaseApp keeps the registered models by name and
// hands the registering and downloading of a remote model to the plugin of its class. A model class
// without a plugin has no download source here, so its download fails.
package com.google.firebase.ml.common.modeldownload;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseModelManager {
    private static final Map<String, FirebaseModelManager> managers = new HashMap<>();
    private static final Map<Class<?>, ModelManagerPluginForRemoteModels> plugins = new ConcurrentHashMap<>();
    private final Map<String, FirebaseRemoteModel> remoteModels = new ConcurrentHashMap<>();
    private final Map<String, FirebaseLocalModel> localModels = new ConcurrentHashMap<>();

    protected FirebaseModelManager(FirebaseApp firebaseApp) {
    }

    public static synchronized FirebaseModelManager getInstance(FirebaseApp firebaseApp) {
        FirebaseModelManager manager = managers.get(firebaseApp.getName());
        if (manager == null) {
            manager = new FirebaseModelManager(firebaseApp);
            managers.put(firebaseApp.getName(), manager);
        }
        return manager;
    }

    protected static void registerPlugin(Class<? extends FirebaseRemoteModel> modelClass, ModelManagerPluginForRemoteModels plugin) {
        plugins.put(modelClass, plugin);
    }

    /** @return false when the plugin refuses the model or a model of that name is registered. */
    public boolean registerRemoteModel(FirebaseRemoteModel remoteModel) {
        ModelManagerPluginForRemoteModels plugin = plugins.get(remoteModel.getClass());
        if (plugin != null && !plugin.registerRemoteModel(remoteModel)) return false;
        return remoteModels.putIfAbsent(remoteModel.getModelName(), remoteModel) == null;
    }

    /** @return false when a model of that name is registered. */
    public boolean registerLocalModel(FirebaseLocalModel localModel) {
        return localModels.putIfAbsent(localModel.getModelName(), localModel) == null;
    }

    public Task<Void> downloadRemoteModelIfNeeded(FirebaseRemoteModel remoteModel) {
        ModelManagerPluginForRemoteModels plugin = plugins.get(remoteModel.getClass());
        if (plugin == null) {
            return Tasks.forException(new IllegalStateException("no download source for " + remoteModel.getModelName()));
        }
        return plugin.downloadRemoteModelIfNeeded(remoteModel);
    }

    public FirebaseRemoteModel getNonBaseRemoteModel(String name) {
        return remoteModels.get(name);
    }

    public FirebaseLocalModel getLocalModel(String name) {
        return localModels.get(name);
    }
}
