package com.jalrorio.io.utils

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric

/**
 * The host's part that Robolectric leaves out: a device installs the content providers that the
 * manifest declares (Firebase's and Facebook's init providers among them) before it calls
 * Application.onCreate. Robolectric uses this class in place of MyApplication (its Test* naming
 * rule), so tests run MyApplication as a device would. It also names the VM as a device's, so
 * that Retrofit hands its callbacks to the main thread as it does on a device.
 */
class TestMyApplication : MyApplication() {
    override fun onCreate() {
        System.setProperty("java.vm.name", "Dalvik")
        val providers = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        for (info in providers) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
        }
        super.onCreate()
    }
}
