/*
 * Checks, under Robolectric's application, that PrefsManager.removeAll clears the session but
 * keeps device-level values. The test saves a token, a registration token, constant data, a flag
 * and an object, reads the object back, calls removeAll, and then reads each key with a default
 * that shows whether the value survived.
 */
package com.jalrorio.io.database.prefs

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PrefsManagerTest {

    /**
     * A data class, so equals compares its fields and the getObject round trip can be checked with
     * assertEquals.
     */
    data class Saved(val name: String, val count: Int)

    @Test
    fun logoutClearsTheSessionButKeepsDeviceValues() {
        val prefs = PrefsManager.with(RuntimeEnvironment.getApplication())
        prefs.save("pref_access_token", "token-1")
        prefs.save("pref_reg_token", "push-1")
        prefs.save("pref_constant_data", "{\"a\":1}")
        prefs.save("is_first", false)
        prefs.save("user", Saved("ann", 2))
        assertEquals(Saved("ann", 2), prefs.getObject("user", Saved::class.java))

        prefs.removeAll()

        assertEquals("", prefs.getString("pref_access_token", ""))
        assertNull(prefs.getObject("user", Saved::class.java))
        assertEquals("push-1", prefs.getString("pref_reg_token", ""))
        assertEquals("{\"a\":1}", prefs.getString("pref_constant_data", ""))
        /**
         * The default here is true, so reading false proves the saved flag outlived removeAll.
         */
        assertFalse(prefs.getBoolean("is_first", true))
    }
}
