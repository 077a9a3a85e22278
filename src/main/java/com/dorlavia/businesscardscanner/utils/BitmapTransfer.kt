package com.dorlavia.businesscardscanner.utils

import android.graphics.Bitmap

/**
 * Hands the scanned card images between screens without putting them in an Intent. MainActivity
 * clears all three fields whenever it is created or resumed.
 */
object BitmapTransfer {
    /**
     * Front side of the card.
     */
    var bitmap: Bitmap? = null

    /**
     * Back side of the card, null when only one side was taken.
     */
    var bkBitmap: Bitmap? = null

    /**
     * Set by MyCardActivity when it starts the flow that reads these bitmaps.
     */
    var isFrom = false
}
