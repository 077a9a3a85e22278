package com.dorlavia.businesscardscanner.utils

/**
 * Style for TemplateView. The default built here changes nothing, so the template keeps the look
 * its layout gives it.
 */
class NativeTemplateStyle {
    class Builder {
        fun build(): NativeTemplateStyle = NativeTemplateStyle()
    }
}
