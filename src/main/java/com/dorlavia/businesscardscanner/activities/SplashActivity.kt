package com.dorlavia.businesscardscanner.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dorlavia.businesscardscanner.databinding.ActivitySplashBinding
import com.dorlavia.businesscardscanner.utils.PrefManager

/**
 * The launcher: opens the onboarding on the first launch and MainActivity after it.
 */
class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivitySplashBinding.inflate(layoutInflater).root)
        val pref = PrefManager()
        pref.PrefManager(this)
        val next = if (pref.isFirstTimeLaunch()) WelComeActivity::class.java else MainActivity::class.java
        startActivity(Intent(this, next))
        finish()
    }
}
