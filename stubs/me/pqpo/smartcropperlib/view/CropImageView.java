// Stand-in for SmartCropper's me.pqpo.smartcropperlib.view.CropImageView (the library is not
// available to this build). The app only names it as a view type, so it is a plain ImageView
// that a layout can inflate; it offers no cropping.
package me.pqpo.smartcropperlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
