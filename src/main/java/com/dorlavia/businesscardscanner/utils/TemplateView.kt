package com.dorlavia.businesscardscanner.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.dorlavia.businesscardscanner.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Inflates the layout named by app:gnt_template_type (the medium template when it is absent) into
 * itself. That layout must have a NativeAdView with id native_ad_view holding primary, secondary,
 * body, cta and icon; the ad view stays hidden until an ad fills it.
 */
class TemplateView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.TemplateView)
        val templateType = attributes.getResourceId(
            R.styleable.TemplateView_gnt_template_type,
            R.layout.gnt_medium_template_view
        )
        attributes.recycle()
        LayoutInflater.from(context).inflate(templateType, this)
    }

    /**
     * NativeTemplateStyle has nothing to apply yet, so this leaves the template as it is.
     */
    fun setStyles(styles: NativeTemplateStyle) {
    }

    /**
     * Fills the template's views from nativeAd and registers them with the ad view, which is what
     * lets the SDK count impressions and clicks.
     */
    fun setNativeAd(nativeAd: NativeAd) {
        val adView = findViewById<NativeAdView>(R.id.native_ad_view)
        val primary = findViewById<TextView>(R.id.primary)
        val secondary = findViewById<TextView>(R.id.secondary)
        val body = findViewById<TextView>(R.id.body)
        val cta = findViewById<Button>(R.id.cta)
        val icon = findViewById<ImageView>(R.id.icon)

        primary.text = nativeAd.headline
        secondary.text = nativeAd.advertiser ?: nativeAd.store
        body.text = nativeAd.body
        cta.text = nativeAd.callToAction
        icon.setImageDrawable(nativeAd.icon?.drawable)

        adView.setHeadlineView(primary)
        adView.setBodyView(body)
        adView.setCallToActionView(cta)
        adView.setIconView(icon)
        adView.setNativeAd(nativeAd)
        adView.visibility = VISIBLE
    }
}
