package com.google.firebase.ml.naturallanguage.translate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_ml_naturallanguage_translate.zzbf;
import com.google.android.gms.internal.firebase_ml_naturallanguage_translate.zzdl;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.ml.common.modeldownload.FirebaseLocalModel;
import com.google.firebase.ml.common.modeldownload.FirebaseModelManager;
import com.google.firebase.ml.common.modeldownload.FirebaseRemoteModel;
import com.google.firebase.ml.common.modeldownload.ModelManagerPluginForRemoteModels;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Manages the Translate models: checks which models are downloaded, deletes downloaded models and
 * delegates the generic model operations to the base {@link FirebaseModelManager}.
 */
public class FirebaseTranslateModelManager extends FirebaseModelManager {

    /**
     * The plugin is already registered or not.
     */
    private static final AtomicBoolean isPluginRegistered = new AtomicBoolean();
    /**
     * The plugin for Translate models. It handles the register and download requests for Translate
     * remote models.
     */
    private static TranslateModelPlugin plugin = new TranslateModelPlugin();
    /**
     * The base model manager that calls are delegated to.
     */
    private final FirebaseModelManager baseModelManager;

    /**
     * The constructor of {@link FirebaseTranslateModelManager}. This constructor is package private. To instantiate
     * {@link FirebaseTranslateModelManager}, use
     * {@link FirebaseTranslateModelManager#getInstance()} instead.
     */
    FirebaseTranslateModelManager(FirebaseApp firebaseApp) {
        super(firebaseApp);
        // The overridden register, download and lookup methods all go to this base manager for the
        // same app.
        baseModelManager = FirebaseModelManager.getInstance(firebaseApp);
    }

    /**
     * Get an instance of {@link FirebaseTranslateModelManager} for the default {@link
     * FirebaseApp}.
     *
     * @return an instance of {@link FirebaseTranslateModelManager}.
     */
    @NonNull
    public static FirebaseTranslateModelManager getInstance() {
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        // FirebaseApp.getInstance() throws IllegalStateException if the default app has not been
        // initialized.
        return firebaseApp.get(FirebaseTranslateModelManager.class);
    }

    /**
     * Asynchronously checks the remote model of every Translate language and collects the results.
     *
     * @param firebaseApp a {@link FirebaseApp} instance.
     * @return A {@link Task} representing the asynchronous check.
     */
    @NonNull
    public Task<Set<FirebaseTranslateRemoteModel>> getAvailableModels(
            @NonNull FirebaseApp firebaseApp) {
        Preconditions.checkNotNull(firebaseApp, "FirebaseApp cannot be null");

        Set<Integer> allTranslateLanguages = FirebaseTranslateLanguage.getAllLanguages();
        // Both lists are sized to the language count and filled in the same loop order, so they
        // stay parallel.
        List<FirebaseTranslateRemoteModel> remoteModelsList =
                new ArrayList<>(allTranslateLanguages.size());
        List<Task<Boolean>> remoteModelCheckTasksList =
                new ArrayList<>(allTranslateLanguages.size());
        for (Integer language : allTranslateLanguages) {
            FirebaseTranslateRemoteModel remoteModel =
                    new FirebaseTranslateRemoteModel.Builder(language).setFirebaseApp(firebaseApp).build();
            remoteModelsList.add(remoteModel);
            // English resolves to TRUE at once without a check, in line with it never being
            // downloaded or deleted.
            remoteModelCheckTasksList.add(
                    remoteModel.getLanguage() == FirebaseTranslateLanguage.EN ? Tasks.forResult(Boolean.TRUE) : zzdl.zzdb().zza(new com.google.firebase.ml.naturallanguage.translate.zzb(firebaseApp, remoteModel)));
        }

        // whenAllSuccess keeps results in task order, so result i belongs to remoteModelsList
        // entry i. If any single check fails, the whole returned task fails and no set is
        // produced.
        return Tasks.whenAllSuccess(remoteModelCheckTasksList)
                .continueWith(new com.google.firebase.ml.naturallanguage.translate.zza(remoteModelsList));
    }

    /**
     * Requests to delete a downloaded model.
     *
     * @param model the FirebaseTranslateRemoteModel to delete.
     * @return A {@link Task} representing the asynchronous delete operation.
     */
    @NonNull
    public Task<Void> deleteDownloadedModel(@NonNull FirebaseTranslateRemoteModel model) {
        Preconditions.checkNotNull(model, "FirebaseTranslateRemoteModel cannot be null");
        // Deleting English succeeds at once with a null result and touches nothing.
        if (model.getLanguage() == FirebaseTranslateLanguage.EN) {
            // The English model is never deleted.
            return Tasks.forResult(null);
        }
        // The app comes from the model itself, not from the app this manager was created with.
        FirebaseApp firebaseApp = model.zzcu();
        return zzdl.zzdb().zza(new zzc(firebaseApp, model));
    }

    /**
     * Registers the {@link FirebaseRemoteModel} with the base model manager.
     *
     * @param remoteModel the {@link FirebaseRemoteModel}.
     * @return true if the remote model is registered successfully.
     * @hide
     */
    @Override
    public boolean registerRemoteModel(@NonNull FirebaseRemoteModel remoteModel) {
        return baseModelManager.registerRemoteModel(remoteModel);
    }

    /** @hide */
    @Override
    public boolean registerLocalModel(@NonNull FirebaseLocalModel localModel) {
        return baseModelManager.registerLocalModel(localModel);
    }

    /**
     * Downloads the model through the base model manager if needed.
     *
     * @return the {@link Task}.
     */
    @Override
    @NonNull
    public Task<Void> downloadRemoteModelIfNeeded(
            @NonNull FirebaseRemoteModel firebaseRemoteModel) {
        return baseModelManager.downloadRemoteModelIfNeeded(firebaseRemoteModel);
    }

    /** @hide */
    @Override
    @Nullable
    public FirebaseRemoteModel getNonBaseRemoteModel(@NonNull String name) {
        return baseModelManager.getNonBaseRemoteModel(name);
    }

    /** @hide */
    @Override
    @Nullable
    public FirebaseLocalModel getLocalModel(@NonNull String name) {
        return baseModelManager.getLocalModel(name);
    }

    static void registerTranslatePlugin() {
        // getAndSet lets only the first caller register the plugin, even under concurrent calls.
        // Every later call returns without registering again.
        if (isPluginRegistered.getAndSet(true)) {
            // Plugin is already registered.
            return;
        }
        registerPlugin(FirebaseTranslateRemoteModel.zztw, plugin);
    }

    @VisibleForTesting
    static final class TranslateModelPlugin implements ModelManagerPluginForRemoteModels {
        @Override
        public final boolean registerRemoteModel(FirebaseRemoteModel remoteModel) {
            // A remote model of any other type makes this cast throw ClassCastException.
            FirebaseTranslateRemoteModel model = (FirebaseTranslateRemoteModel) remoteModel;
            // The English model is not registered as a remote model.
            if (model.getLanguage() == FirebaseTranslateLanguage.EN) {
                // Registering English reports failure instead of registering anything.
                return false;
            }
            return com.google.firebase.ml.naturallanguage.translate.internal.zzl.zza(model.zzcu(), model);
        }

        @Override
        public final Task<Void> downloadRemoteModelIfNeeded(FirebaseRemoteModel remoteModel) {
            FirebaseTranslateRemoteModel model = (FirebaseTranslateRemoteModel) remoteModel;
            if (model.getLanguage() == FirebaseTranslateLanguage.EN) {
                // Nothing is downloaded for the English model.
                return Tasks.forResult(null);
            }
            FirebaseApp firebaseApp = model.zzcu();
            // Task::getResult unwraps the inner task so callers get a plain Task<Void>. If the
            // outer task failed, getResult throws, so the returned task fails as well.
            return zzdl.zzdb().zza(new zze(firebaseApp, model)).continueWithTask(zzbf.zzu(), Task::getResult);
        }
    }
}
