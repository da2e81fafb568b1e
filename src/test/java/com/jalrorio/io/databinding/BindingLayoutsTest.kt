/*
 * Inflates the app's layouts under Robolectric to check the generated data-binding classes. A
 * layout whose XML contains the quoted tag "layout/<name>_0" must inflate into its matching
 * BindingImpl, and every layout passed to setContentView in the activities package must attach
 * once its screen resumes. Two further tests check the navigation hosts of the common and home
 * screens. The two sweeping tests collect a failure for each layout instead of stopping at the
 * first, print them, and assert that the joined list is empty.
 */
package com.jalrorio.io.databinding

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import com.jalrorio.io.R
import com.jalrorio.io.activities.CommonNavFragmentActivity
import com.jalrorio.io.fragments.HiredFragment
import com.jalrorio.io.fragments.JobFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Every binding layout inflates into its own Impl, and every activity's layout inflates. */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    /**
     * This is a relative path, so the tests read source files from the working directory and must
     * run from the module root.
     */
    private val layoutDir = File("src/main/res/layout")

    /**
     * AppCompatActivity needs an AppCompat theme before onCreate, so the theme is set before
     * create. The controller is returned so callers can still start and resume it.
     */
    private fun themedActivity() = Robolectric.buildActivity(AppCompatActivity::class.java).also {
        it.get().setTheme(R.style.AppTheme)
        it.create()
    }

    /**
     * getIdentifier returns 0 for an unknown name, which makes the following inflate throw, and
     * the test records that as a failure.
     */
    private fun layoutId(activity: AppCompatActivity, name: String) =
        activity.resources.getIdentifier(name, "layout", activity.packageName)

    /**
     * Matches the quoted string, for example "layout/activity_home_0" inside activity_home.xml. A
     * layout without it counts as plain XML with no binding class.
     */
    private fun hasBinding(name: String) = File(layoutDir, "$name.xml").readText().contains("\"layout/${name}_0\"")

    /**
     * Turns a layout name into the generated class prefix: activity_home becomes ActivityHome, and
     * the tests then append BindingImpl.
     */
    private fun camel(name: String) = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) }

    @Test
    fun everyBindingLayoutInflatesIntoItsImpl() {
        // list() returns null if the directory is missing, so the !! fails there. Sorting keeps
        // the failure report in a stable order.
        val names = layoutDir.list()!!.map { it.removeSuffix(".xml") }.filter(::hasBinding).sorted()
        // Guards against a vacuous pass if the path or hasBinding matched almost nothing.
        assertTrue(names.size > 100)
        val failures = names.mapNotNull { name ->
            try {
                // A fresh screen for each layout: the nav hosts share one fragment id.
                val activity = themedActivity().get()
                val binding: ViewDataBinding =
                    DataBindingUtil.inflate(activity.layoutInflater, layoutId(activity, name), null, false)
                // For example, activity_home must produce
                // com.jalrorio.io.databinding.ActivityHomeBindingImpl.
                val expected = "com.jalrorio.io.databinding.${camel(name)}BindingImpl"
                when {
                    binding.javaClass.name != expected -> "$name: ${binding.javaClass.name}"
                    binding.root == null -> "$name: no root"
                    else -> null
                }
            } catch (e: Throwable) {
                "$name: $e / ${generateSequence(e.cause) { it.cause }.lastOrNull()}"
            }
        }
        failures.forEach(::println)
        // Comparing the joined text with "" makes the assertion message show every failure at
        // once.
        assertEquals("", failures.joinToString("\n"))
    }

    @Test
    fun commonScreenOpensTheHiredListThroughItsBinding() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CommonNavFragmentActivity::class.java)
            .putExtra("fragment_type", "hire_candidate").putExtra("toolbar_title", "Hired")
        val activity = Robolectric.buildActivity(CommonNavFragmentActivity::class.java, intent).setup().get()
        assertTrue(activity.binding is ActivityCommonBindingImpl)
        // The binding's toolbar must be the same view the window holds, which shows the screen set
        // its content through this binding.
        assertEquals(activity.window.decorView.findViewById<View>(R.id.toolbar), activity.binding.toolbar)
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragNavHost) as NavHostFragment
        assertEquals(R.id.hireCandidate, host.navController.currentDestination!!.id)
        // primaryNavigationFragment is the fragment the host shows for its current destination.
        assertTrue(host.childFragmentManager.primaryNavigationFragment is HiredFragment)
    }

    @Test
    fun homeGraphHoldsTheJobsTab() {
        val controller = themedActivity()
        // Sets the home layout on a blank themed activity, without the home screen's own code.
        // Starting and resuming then lets the NavHostFragment build its controller and graph.
        DataBindingUtil.setContentView<ViewDataBinding>(controller.get(), R.layout.activity_home)
        controller.start().resume()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.fragNavHost) as NavHostFragment
        val jobs = host.navController.graph.findNode(R.id.jobsFragment) as FragmentNavigator.Destination
        assertEquals(JobFragment::class.java.name, jobs.className)
    }

    @Test
    fun everyActivityLayoutInflatesInItsScreen() {
        // Captures the layout name from setContentView(R.layout.x) and from calls with one leading
        // argument that has no commas or parentheses, such as setContentView(this, R.layout.x).
        // The sorted set checks a layout used by several activities only once.
        val call = Regex("""setContentView\((?:[^(),]*,)?\s*R\.layout\.(\w+)""")
        val names = File("src/main/java/com/jalrorio/io/activities").walk().filter { it.isFile }
            .flatMap { f -> call.findAll(f.readText()).map { it.groupValues[1] } }.toSortedSet()
        assertTrue(names.size > 15)
        val failures = names.mapNotNull { name ->
            try {
                val controller = themedActivity()
                val activity = controller.get()
                // Binding layouts go through DataBindingUtil so their generated class is checked
                // as well. Other layouts are set directly, and the content frame stands in for
                // their root.
                val root: View = if (hasBinding(name)) {
                    val binding: ViewDataBinding = DataBindingUtil.setContentView(activity, layoutId(activity, name))
                    assertEquals("$name", "${camel(name)}BindingImpl", binding.javaClass.simpleName)
                    binding.root
                } else {
                    activity.setContentView(layoutId(activity, name))
                    activity.findViewById<View>(android.R.id.content)
                }
                controller.start().resume()
                // After resume the root must have a parent; a null parent means it was never
                // attached to the window.
                assertTrue(name, root.parent != null)
                null
            } catch (e: Throwable) {
                "$name: $e / ${generateSequence(e.cause) { it.cause }.lastOrNull()}"
            }
        }
        failures.forEach(::println)
        assertEquals("", failures.joinToString("\n"))
    }
}
