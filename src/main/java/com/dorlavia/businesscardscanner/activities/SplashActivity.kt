package com.dorlavia.businesscardscanner.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dorlavia.businesscardscanner.databinding.ActivitySplashBinding
import com.dorlavia.businesscardscanner.utils.PrefManager

/**
 * The launcher: opens the onboarding on the first launch and MainActivity after it, and sets the
 * "open" flag with which MainActivity shows one app-open ad per start.
 */
class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivitySplashBinding.inflate(layoutInflater).root)
        getSharedPreferences("Ads", MODE_PRIVATE).edit().putBoolean("open", true).apply()
        val pref = PrefManager(this)
        val next = if (pref.isFirstTimeLaunch()) WelComeActivity::class.java else MainActivity::class.java
        startActivity(Intent(this, next))
        finish()
    }
}
