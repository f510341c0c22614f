package com.dalsarel.myconsumercellular.settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dalsarel.myconsumercellular.R
import com.dalsarel.views.BottomNavigationBar

/**
 * Settings tab: hosts SettingsFragment above the bottom bar.
 */
class SettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        findViewById<BottomNavigationBar>(R.id.bottom_navigation)!!.initBar(BottomNavigationBar.SETTING)
        // After recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.settings_container, SettingsFragment()).commit()
        }
    }
}
