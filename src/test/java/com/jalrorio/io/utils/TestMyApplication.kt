package com.jalrorio.io.utils

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Environment
import com.jalrorio.io.start.StandInNetwork
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowEnvironment

/**
 * The host's part that Robolectric leaves out: a device installs the content providers that the
 * manifest declares (Firebase's and Facebook's init providers among them) before it calls
 * Application.onCreate. Robolectric uses this class in place of MyApplication (its Test* naming
 * rule), so tests run MyApplication as a device would. Retrofit picks its platform once, by the
 * VM's name: it is shown a device's VM while it does, so that it hands its callbacks to the main
 * thread as it does on a device (and the name is put back for everything else). Shared storage is
 * reported mounted, as on a phone with storage, and plain URL connections reach the stand-in
 * (StandInNetwork).
 */
class TestMyApplication : MyApplication() {
    override fun onCreate() {
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        Class.forName("retrofit2.Platform", true, javaClass.classLoader)
        System.setProperty("java.vm.name", vm)
        val providers = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        for (info in providers) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
        }
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        StandInNetwork.install()
        super.onCreate()
    }
}
