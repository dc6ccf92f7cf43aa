/*
 * Wraps a single ImageView, made in the constructor and filling the frame, that scales its picture
 * to fit inside while keeping its aspect ratio and centring it; callers set the picture through
 * getTfImgView.
 */
package flc.ast.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A frame holding one full-size, fit-centre ImageView that shows the cut-out person photo.
 */
public class TfImageLayout extends FrameLayout {
    private final ImageView imgView;

    public TfImageLayout(Context context) {
        this(context, null);
    }

    public TfImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        imgView = new ImageView(context);
        imgView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imgView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getTfImgView() {
        return imgView;
    }
}
