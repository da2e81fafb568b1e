package com.jalrorio.io.utils

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Environment
import com.jalrorio.io.database.prefs.PrefsManager
import com.jalrorio.io.start.AppLauncher
import com.jalrorio.io.start.StandInNetwork
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/**
 * The host's part that Robolectric leaves out: a device installs the content providers that the
 * manifest declares (Firebase's and Facebook's init providers among them) before it calls
 * Application.onCreate, and each test is a new process (AppLauncher.freshInstall). Robolectric
 * uses this class in place of MyApplication (its Test* naming rule), so tests run MyApplication
 * as a device would. Retrofit picks its platform once, by the
 * VM's name: it is shown a device's VM while it does, so that it hands its callbacks to the main
 * thread as it does on a device (and the name is put back for everything else). Shared storage is
 * reported mounted, as on a phone with storage, and plain URL connections reach the stand-in
 * (StandInNetwork). Play services' advertising-id service (an ad service, not rebuilt) can't be
 * bound, so the Facebook SDK's lookup of it ends at once: Robolectric never connects a bound
 * service, and each lookup held a thread of AsyncTask's shared pool for good, until, tests later,
 * the app's own AsyncTasks (GetSampledImage, the gallery's loader) no longer ran.
 */
class TestMyApplication : MyApplication() {
    override fun onCreate() {
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        Class.forName("retrofit2.Platform", true, javaClass.classLoader)
        System.setProperty("java.vm.name", vm)
        shadowOf(this).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START")
        val providers = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        for (info in providers) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
        }
        AppLauncher.freshInstall()
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        StandInNetwork.install()
        super.onCreate()
        // The database and prefs belong to this process at once, not to a late caller of the last test.
        dbHelper
        PrefsManager.with(this)
    }
}
