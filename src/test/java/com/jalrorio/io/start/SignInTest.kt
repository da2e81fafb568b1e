/*
 * Drives the app's sign-up and sign-in flows under Robolectric: each test starts at the launcher
 * with AppLauncher.launch, moves from screen to screen with AppLauncher.follow, and then checks
 * the screen it reached and the account as the server keeps it. The class rule starts the servers
 * once for the whole class. Tests that need an existing account create it through
 * AppLauncher.signUp before launching. The social sign-in tests click a provider button, follow
 * the started screen, and then answer it with SignInScreens from the activity that started it.
 */
package com.jalrorio.io.start

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.os.Environment
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.jalrorio.io.R
import com.jalrorio.io.activities.CompanyProfileActivity
import com.jalrorio.io.activities.HomeActivity
import com.jalrorio.io.activities.LoginActivity
import com.jalrorio.io.activities.TitleActivity
import com.jalrorio.io.database.prefs.PrefsManager
import com.jalrorio.io.models.loginsignupresponse.UserInfo
import com.jalrorio.io.webservices.RestClient
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Sign-up and sign-in, each run from the launcher through the title, login and sign-up screens
 * against the stand-ins: email sign-up with a photo, email login, forgot password, a referral
 * sign-up, a guest, Google, Facebook and LinkedIn, and the claim of a bulk-uploaded account.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    companion object {
        @ClassRule @JvmField val standIns = AppLauncher.StandIns()
    }

    /**
     * A getter rather than a stored value, so every access reads the application of the test that
     * is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** An account on the stand-in, made through the app's own signup call. */
    private fun account(email: String, password: String): UserInfo = AppLauncher.signUp("Rae", email, "Park", password).userInfo!!

    /** The account the app's session belongs to, as the stand-in keeps it. */
    private fun accountOnStandIn(): UserInfo =
        RestClient.get().tokenLogin(PrefsManager.with(app).getString("pref_access_token", "")!!, HashMap())
            .execute().body()!!.data!!

    private fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    private fun press(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()

    /**
     * Only the first name and email vary; the last name and the password "secret1" are fixed, and
     * the profile photo is left as it is.
     */
    private fun fillSignup(signup: Activity, first: String, email: String) {
        type(signup, R.id.etFirstName, first)
        type(signup, R.id.etLastName, "Quinn")
        type(signup, R.id.etEmail, email)
        type(signup, R.id.etPassword, "secret1")
    }

    @Test
    fun emailSignupWithAGalleryPhotoOpensHomeAndTheAccountHasThePhoto() {
        val signup = AppLauncher.follow(AppLauncher.launch().also { AppLauncher.click(it, "Create account") }, settleMs = 1000)
        assertEquals(LoginActivity::class.java, signup.javaClass)

        // Pressing sign-up on the empty form must keep the screen and set the first-name error;
        // idling the main looper first lets the posted UI work run.
        press(signup, R.id.tvSignup)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Please enter your first name", signup.findViewById<EditText>(R.id.etFirstName).error.toString())

        // the person lets the app use the camera and storage, and picks a photo from the gallery
        shadowOf(app).grantPermissions(CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        press(signup, R.id.ivProfilePic)
        // Writes a 64×48 JPEG named beach.jpg into shared Pictures and hands it back as the
        // gallery pick that pressing the photo started.
        AppLauncher.pickFromGallery(signup, AppLauncher.jpeg(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "beach.jpg"), 64, 48))
        // the app scales the photo down in the background before it keeps it
        AppLauncher.await("the photo scaled down", 15000) { (signup as LoginActivity).viewModel.signupModel?.profileImage != null }

        fillSignup(signup, "Quinn", "quinn@example.com")
        press(signup, R.id.tvSignup)
        assertEquals(HomeActivity::class.java, AppLauncher.follow(signup, settleMs = 2000).javaClass)
        val account = accountOnStandIn()
        assertEquals("quinn@example.com", account.email)
        assertNotNull(account.profilePhoto)
        // A 200 answer shows that the stored photo URL is really served, not just recorded on the
        // account.
        val served = URL(account.profilePhoto).openConnection() as HttpURLConnection
        assertEquals(200, served.responseCode)
    }

    @Test
    fun emailLoginAfterAWrongPasswordOpensHome() {
        account("rae@example.com", "secret1")
        val title = AppLauncher.launch()
        AppLauncher.click(title, "Log in")
        val login = AppLauncher.follow(title, settleMs = 1000)

        type(login, R.id.etEmail, "rae@example.com")
        // Logs in first with "secret2" against an account made with "secret1", so the server
        // rejects it and the app shows its error dialog.
        type(login, R.id.etPassword, "secret2")
        press(login, R.id.tvLogin)
        AppLauncher.follow(login, settleMs = 1000)
        assertEquals("Invalid email or password", dialogMessage())
        // The dialog is dismissed so it does not stay over the screen while the second login
        // attempt runs.
        ShadowDialog.getLatestDialog().dismiss()

        type(login, R.id.etPassword, "secret1")
        press(login, R.id.tvLogin)
        assertEquals(HomeActivity::class.java, AppLauncher.follow(login, settleMs = 2000).javaClass)
        assertEquals("rae@example.com", accountOnStandIn().email)
    }

    @Test
    fun forgotPasswordMailsAResetLink() {
        account("ray@example.com", "secret1")
        val title = AppLauncher.launch()
        AppLauncher.click(title, "Log in")
        val login = AppLauncher.follow(title, settleMs = 1000)

        // Forgot password reuses the login activity: the same email field and the tvSignup button
        // serve as the reset form.
        AppLauncher.click(login, "Forgot password")
        shadowOf(Looper.getMainLooper()).idle()
        type(login, R.id.etEmail, "ray@example.com")
        press(login, R.id.tvSignup)
        AppLauncher.follow(login, settleMs = 1000)

        assertEquals("A link to reset your password has been sent to your email", dialogMessage())
        // Takes the newest mail in the outbox, which must be the reset mail; any mail sent while
        // making the account comes earlier.
        val mail = standIns.server.outbox().last()
        assertEquals("ray@example.com", mail["to"])
        assertEquals("Reset your password", mail["subject"])
    }

    @Test
    fun signupWithAReferralCodeCountsForTheReferrer() {
        val referrer = account("ref@example.com", "secret1")
        val title = AppLauncher.launch()
        val link = title.findViewById<TextView>(R.id.tvHaveReferal)
        (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).single().onClick(link)
        val referral = AppLauncher.follow(title, settleMs = 1000)

        type(referral, R.id.etReferal, referrer.referralCode!!)
        // A first press with only the code filled must leave the code in its field rather than
        // clearing it.
        press(referral, R.id.tvSignup)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(referrer.referralCode, referral.findViewById<EditText>(R.id.etReferal).text.toString())
        fillSignup(referral, "Nia", "nia@example.com")
        press(referral, R.id.tvSignup)

        assertEquals(HomeActivity::class.java, AppLauncher.follow(referral, settleMs = 2000).javaClass)
        // A single referred sign-up must raise the referrer's count to exactly 1.
        assertEquals(1, AppLauncher.session("ref@example.com").userInfo!!.referralCount)
    }

    @Test
    fun guestSkipsToHomeAndIsSentToTheTitleScreenForTheirProfile() {
        val title = AppLauncher.launch()
        // Skip opens home with no account, so Profile must send the guest back to the title
        // screen, this time without the Skip choice.
        AppLauncher.click(title, "Skip")
        val home = AppLauncher.follow(title, settleMs = 2000)
        assertEquals(HomeActivity::class.java, home.javaClass)

        AppLauncher.click(home, "Profile")
        val back = AppLauncher.follow(home, settleMs = 1000)
        assertEquals(TitleActivity::class.java, back.javaClass)
        assertFalse(AppLauncher.visibleTexts(back).contains("Skip"))
    }

    @Test
    fun googleSignInOpensHomeWithTheGoogleAccount() {
        val title = AppLauncher.launch()
        AppLauncher.click(title, "Google")
        AppLauncher.follow(title, settleMs = 1000)
        // title is passed because it is the activity that started Google's sign-in hub and
        // receives its result.
        SignInScreens.google(title, "Gail", "Green", "gail@example.com")

        assertEquals(HomeActivity::class.java, AppLauncher.follow(title, settleMs = 2000).javaClass)
        val account = accountOnStandIn()
        assertEquals("gail@example.com", account.email)
        // The account must carry the Google id as well as the email, which shows that the server
        // linked it through Google sign-in.
        assertNotNull(account.googleId?.id)
    }

    @Test
    fun facebookSignInOpensHomeWithTheFacebookAccount() {
        val title = AppLauncher.launch()
        AppLauncher.click(title, "Facebook")
        AppLauncher.follow(title, settleMs = 1000)
        SignInScreens.facebook(title, "Finn", "Ford", "finn@example.com")

        assertEquals(HomeActivity::class.java, AppLauncher.follow(title, settleMs = 2000).javaClass)
        val account = accountOnStandIn()
        assertEquals("finn@example.com", account.email)
        assertEquals("Finn", account.firstName)
        // The first name comes from the Graph profile that the Facebook SDK fetches after the
        // token, so it checks that request too.
        assertNotNull(account.facebookId?.id)
    }

    @Test
    fun linkedInSignInOpensHomeWithTheLinkedInAccount() {
        val title = AppLauncher.launch()
        AppLauncher.click(title, "LinkedIn")
        AppLauncher.follow(title, settleMs = 1000)
        SignInScreens.linkedIn("Lee", "Lane", "lee@example.com")

        assertEquals(HomeActivity::class.java, AppLauncher.follow(title, settleMs = 2000).javaClass)
        val account = accountOnStandIn()
        assertEquals("lee@example.com", account.email)
        assertNotNull(account.linkedInId?.id)
    }

    @Test
    fun aBulkUploadedAccountLogsInWithItsMailedPasswordAndIsClaimed() {
        // A single-user bulk upload posted straight to the server's admin endpoint, outside the
        // app.
        val upload = URL(standIns.server.url() + "/admin/bulkUpload").openConnection() as HttpURLConnection
        upload.requestMethod = "POST"
        upload.doOutput = true
        upload.setRequestProperty("Content-Type", "application/json")
        upload.outputStream.use { it.write("""{"users":[{"email":"owner@example.com","firstName":"Bo","companyName":"Bolt"}]}""".toByteArray()) }
        assertEquals(200, upload.responseCode)
        val password = standIns.server.outbox().last { it["to"] == "owner@example.com" }["text"]!!.substringAfterLast(": ")

        val title = AppLauncher.launch()
        AppLauncher.click(title, "Log in")
        val login = AppLauncher.follow(title, settleMs = 1000)
        type(login, R.id.etEmail, "owner@example.com")
        type(login, R.id.etPassword, password)
        press(login, R.id.tvLogin)
        // After logging in with the mailed password, the same login activity shows the claim form;
        // tvSignup submits it.
        AppLauncher.follow(login, settleMs = 1000)

        // the claim form shows the account's email and takes the owner's names and password
        assertTrue(AppLauncher.visibleTexts(login).contains("owner@example.com"))
        type(login, R.id.etFirstName, "Bo")
        type(login, R.id.etLastName, "Bolt")
        type(login, R.id.etPassword, "secret9")
        press(login, R.id.tvSignup)

        // the company profile it opens shows the claimed account, for the owner to complete
        val profile = AppLauncher.follow(login, settleMs = 1000)
        // An `is` check, so a subclass of CompanyProfileActivity also passes.
        assertTrue(profile is CompanyProfileActivity)
        val texts = AppLauncher.visibleTexts(profile)
        assertTrue(texts.toString(), texts.containsAll(listOf("Bo", "Bolt", "owner@example.com")))
        // hasOwned is read from the server after the claim, not from the screen.
        assertEquals(true, accountOnStandIn().hasOwned)
    }

    /**
     * android.R.id.message is the platform's message view in an AlertDialog, so this reads the
     * text of the latest dialog.
     */
    private fun dialogMessage(): String =
        ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
}
