package com.dalsarel.testing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import cci.usage.stubs.ApiServer
import com.dalsarel.myconsumercellular.home.HomeActivity
import com.dalsarel.myconsumercellular.login.SplashActivity
import com.dalsarel.persistance.SingletonHolder
import com.dalsarel.persistance.UserRoomDatabase
import com.dalsarel.repository.MyCCRepository
import com.dalsarel.util.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Runs the app's own classes against the stand-in server, started once in-process. */
object Harness {
    const val NUMBER = "5555550100"
    const val PASSWORD = "Secret123"

    val server: ApiServer by lazy { ApiServer.start(0).also { pointAt(it) } }

    /** Each Robolectric sandbox has its own Harness and server: the app is pointed at this one's. */
    private fun pointAt(server: ApiServer) = System.setProperty("mycc.api.base", "http://127.0.0.1:" + server.port())

    /** A fresh app and server: the singletons that outlive a Robolectric test are made anew on this one's context. */
    fun fresh(): Context {
        server.reset()
        pointAt(server)
        val app = RuntimeEnvironment.getApplication()
        SingletonHolder::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(MyCCRepository, null)
        val make = MyCCRepository::class.java.getDeclaredConstructor(Context::class.java).apply { isAccessible = true }
        SingletonHolder::class.java.getDeclaredField("creator").apply { isAccessible = true }
            .set(MyCCRepository, { c: Context -> make.newInstance(c) })
        UserRoomDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        MyCCRepository.getInstance(app)
        built.clear()
        return app
    }

    /** Stores a log-in as the app does after a successful one. */
    fun storeLogin(number: String = NUMBER, password: String = PASSWORD, autoLogin: Boolean = true) {
        val shared = MyCCRepository.getInstance(RuntimeEnvironment.getApplication()).sharedPreferenceRepository
        shared.setServiceNumber(number)
        shared.setPassword(password)
        shared.setAutoLogin(autoLogin)
        shared.setFirstTimeFingerprintScreen(false)
    }

    /** Logs in from the launcher with a stored log-in and returns Home, as the app opens it. */
    fun home(number: String = NUMBER, password: String = PASSWORD): HomeActivity {
        storeLogin(number, password)
        launch(SplashActivity::class.java)
        return follow(HomeActivity::class.java)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the app's threads and the main looper run until the condition holds. */
    fun waitUntil(what: String = "condition", millis: Long = 15000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (true) {
            idle()
            if (cond()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Waits for the app to start an activity of the given class, then starts it as Android would. */
    fun <T : Activity> follow(cls: Class<T>): T {
        var intent: Intent? = null
        waitUntil("start of ${cls.simpleName}") {
            intent = nextStarted()
            intent != null
        }
        assertEquals(cls.name, intent!!.component?.className)
        return build(cls, intent!!)
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        build(cls, intent ?: Intent(RuntimeEnvironment.getApplication(), cls))

    private val built = HashMap<Activity, ActivityController<*>>()

    private fun <T : Activity> build(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).setup().also { built[it.get()] = it }.get()

    /** Makes the activity anew as a rotation does, its fragments restored from saved state. */
    fun <T : Activity> recreate(activity: T): T {
        @Suppress("UNCHECKED_CAST") val controller = built.remove(activity)!!.recreate() as ActivityController<T>
        return controller.get().also { built[it] = controller }
    }

    /** Stops activities as a device does when another covers them, so their observers rest. */
    fun stop(vararg activities: Activity) = activities.forEach { built.remove(it)?.pause()?.stop() }

    /** What the stand-in server printed while the block ran; the block can read it so far. */
    fun serverLog(block: (soFar: () -> String) -> Unit): String {
        val out = System.out
        val log = java.io.ByteArrayOutputStream()
        System.setOut(java.io.PrintStream(log, true))
        try { block { log.toString() } } finally { System.setOut(out) }
        return log.toString()
    }

    /** The error code an ErrorDialog now showing was given. */
    fun shownError(activity: AppCompatActivity): Int {
        var dialog: DialogFragment? = null
        waitUntil("an error dialog") {
            dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()
            dialog != null
        }
        assertNotNull(dialog!!.arguments)
        return dialog!!.requireArguments().getInt(Constants.IN_DIALOG_ERR)
    }
}
