/*
 * Shows a back-camera preview and turns either a capture or a gallery pick into one Bitmap, then
 * hands it on through onBitmap. startCamera binds the preview and capture use cases asynchronously
 * and stores imageCapture only once binding succeeds, while takePicture and cameraFailed read and
 * clear that same field. Both picture sources end in onBitmap, which always closes this screen.
 */
package com.dorlavia.businesscardscanner.activities

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat

import com.dorlavia.businesscardscanner.databinding.ActivityCameraXactivityBinding
import com.dorlavia.businesscardscanner.utils.BitmapTransfer

/**
 * Takes the card picture, from the back camera or the gallery. With BitmapTransfer.isFrom set,
 * MyCardActivity asked for the card's back: the picture becomes BitmapTransfer.bkBitmap and this
 * screen closes. Otherwise it becomes BitmapTransfer.bitmap and MyCardActivity opens.
 */
class CameraXActivity : AppCompatActivity() {
    lateinit var binding: ActivityCameraXactivityBinding
    /**
     * Null until the provider future completes and binding succeeds, and set back to null by
     * cameraFailed, so takePicture treats null as no usable camera.
     */
    private var imageCapture: ImageCapture? = null
    private val REQUEST_GALLERY_CODE = 1002

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCameraXactivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.back.setOnClickListener { finish() }
        binding.captureImg.setOnClickListener { takePicture() }
        binding.galleryImage.setOnClickListener {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"
            // The picked image comes back in onActivityResult under this request code.
            startActivityForResult(intent, REQUEST_GALLERY_CODE)
        }
        startCamera()
    }

    private fun startCamera() {
        try {
            // The outer catch covers failures in getting the future itself, and the inner one
            // covers failures when the future completes on the main executor.
            val providerFuture = ProcessCameraProvider.getInstance(this)
            providerFuture.addListener({
                try {
                    val provider = providerFuture.get()
                    val preview = Preview.Builder().build()
                    preview.setSurfaceProvider(binding.previewView.surfaceProvider)
                    val capture = ImageCapture.Builder().build()
                    // Removes any use cases bound to this provider before, so this binding is the
                    // only one on the camera.
                    provider.unbindAll()
                    provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, capture)
                    imageCapture = capture
                } catch (e: Exception) {
                    cameraFailed(e)
                }
            }, ContextCompat.getMainExecutor(this))
        } catch (e: Exception) {
            cameraFailed(e)
        }
    }

    private fun cameraFailed(e: Exception) {
        e.printStackTrace()
        imageCapture = null
        Toast.makeText(this, "Camera could not start", Toast.LENGTH_SHORT).show()
    }

    private fun takePicture() {
        val capture = imageCapture
        if (capture == null) {
            Toast.makeText(this, "Camera could not start", Toast.LENGTH_SHORT).show()
            return
        }
        capture.takePicture(ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageCapturedCallback() {
                override fun onCaptureSuccess(image: ImageProxy) {
                    val bitmap = try {
                        val raw = image.toBitmap()
                        val degrees = image.imageInfo.rotationDegrees
                        // rotationDegrees is how far the frame must turn clockwise to stand
                        // upright, so a 4000x3000 frame with 90 becomes a 3000x4000 bitmap, while
                        // 0 keeps raw without copying.
                        if (degrees == 0) raw else Bitmap.createBitmap(
                            raw, 0, 0, raw.width, raw.height,
                            Matrix().apply { postRotate(degrees.toFloat()) }, true
                        )
                    } finally {
                        // Closing in finally frees the frame even when conversion throws, so the
                        // camera can deliver later captures.
                        image.close()
                    }
                    onBitmap(bitmap)
                }

                override fun onError(exception: ImageCaptureException) {
                    exception.printStackTrace()
                    Toast.makeText(this@CameraXActivity, "Could not take picture", Toast.LENGTH_SHORT).show()
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled picks return here with no message.
        if (requestCode != REQUEST_GALLERY_CODE || resultCode != RESULT_OK) return
        // A result without a content uri also ends quietly.
        val uri = data?.data ?: return
        val bitmap = try {
            // openInputStream returning null, decodeStream failing to decode, or any exception all
            // leave bitmap null and lead to the toast below.
            contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        }
        if (bitmap != null) {
            onBitmap(bitmap)
        } else {
            Toast.makeText(this, "Could not load image", Toast.LENGTH_SHORT).show()
        }
    }

    private fun onBitmap(bitmap: Bitmap) {
        if (BitmapTransfer.isFrom) {
            // MyCardActivity shows bkBitmap again in its onResume.
            BitmapTransfer.bkBitmap = bitmap
        } else {
            BitmapTransfer.bitmap = bitmap
            startActivity(Intent(this, MyCardActivity::class.java))
        }
        // Finishing in both branches: with isFrom the screen beneath resumes, otherwise the new
        // MyCardActivity takes this screen's place.
        finish()
    }
}
