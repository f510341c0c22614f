package com.dalsarel

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.EditText
import cci.usage.R
import cci.usage.stubs.ApiServer
import com.dalsarel.myconsumercellular.extras.ExtrasActivity
import com.dalsarel.myconsumercellular.home.HomeActivity
import com.dalsarel.myconsumercellular.login.LoginActivity
import com.dalsarel.myconsumercellular.login.SplashActivity
import com.dalsarel.myconsumercellular.settings.SettingsActivity
import com.dalsarel.myconsumercellular.support.SupportActivity
import com.dalsarel.testing.Harness
import com.dalsarel.views.BottomNavigationBar
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The app's start (README): the stand-in server (in-process, unless mycc.api.base points at one
 * already running), then the launcher activity under Robolectric, following the screens it opens
 * and saving a screenshot of each in app/target/screens. Log-in: -Dmycc.number and -Dmycc.password,
 * else the first account of the server's data file.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    private var shot = 0

    @Test
    fun start() {
        if (System.getProperty("mycc.api.base") == null) Harness.server
        Harness.launch(SplashActivity::class.java)
        val login = Harness.follow(LoginActivity::class.java).also { save(it, "login") }
        login.findViewById<EditText>(R.id.loginScreenPhoneInput).setText(System.getProperty("mycc.number", Harness.NUMBER))
        login.findViewById<EditText>(R.id.loginScreenPasswordInput).setText(System.getProperty("mycc.password", Harness.PASSWORD))
        login.submitLogin(login.window.decorView)
        var screen: Activity = Harness.follow(HomeActivity::class.java)
        save(screen, "home")
        for ((tab, cls) in listOf(BottomNavigationBar.EXTRA to ExtrasActivity::class.java,
                BottomNavigationBar.SUPPORT to SupportActivity::class.java,
                BottomNavigationBar.SETTING to SettingsActivity::class.java)) {
            val bar = screen.findViewById<BottomNavigationBar>(R.id.bottom_navigation)
            bar.selectedItemId = bar.menu.getItem(tab).itemId
            screen = Harness.follow(cls)
            save(screen, cls.simpleName)
        }
    }

    private fun save(activity: Activity, name: String) {
        repeat(40) { Harness.idle(); Thread.sleep(50) }
        val root = activity.window.decorView
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val file = File("target/screens/%02d-%s.png".format(++shot, name))
        file.parentFile.mkdirs()
        FileOutputStream(file).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: " + file.absolutePath)
    }
}
