package com.dorlavia.businesscardscanner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Carries the card list's selection mode between HomeFragment and MainActivity. Both must get it
 * from the activity's ViewModelProvider to share one instance.
 */
class ShareViewModel : ViewModel() {
    private val tap = MutableLiveData<Boolean>()

    fun isTap(): LiveData<Boolean> = tap

    /**
     * setValue, so it must be called on the main thread; observers see the change at once.
     */
    fun onTap(pressed: Boolean) {
        tap.value = pressed
    }
}
