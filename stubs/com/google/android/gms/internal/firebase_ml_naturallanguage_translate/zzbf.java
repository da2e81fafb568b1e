// Stand-in for com.google.android.gms.internal.firebase_ml_naturallanguage_translate.zzbf (part of
// Firebase ML translate, not served here), with the one member FirebaseTranslateModelManager calls:
// zzu(), the background executor that the translate model work runs on.
package com.google.android.gms.internal.firebase_ml_naturallanguage_translate;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class zzbf {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "translate-models");
        thread.setDaemon(true);
        return thread;
    });

    private zzbf() {
    }

    public static Executor zzu() {
        return WORKER;
    }
}
