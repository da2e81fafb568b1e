// Stand-in for com.google.android.gms.internal.firebase_ml_naturallanguage_translate.zzdl (part of
// Firebase ML translate, not served here), with the members FirebaseTranslateModelManager calls:
// zzdb(), the shared instance, and zza(callable), which runs the callable on zzbf's executor and
// gives its result (or exception) as a Task.
package com.google.android.gms.internal.firebase_ml_naturallanguage_translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

public final class zzdl {
    private static final zzdl INSTANCE = new zzdl();

    private zzdl() {
    }

    public static zzdl zzdb() {
        return INSTANCE;
    }

    public <T> Task<T> zza(Callable<T> callable) {
        return Tasks.call(zzbf.zzu(), callable);
    }
}
