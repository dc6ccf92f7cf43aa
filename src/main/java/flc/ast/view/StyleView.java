package flc.ast.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import listener.OnResultListener;

/**
 * A text toggle for a beautify style; it only keeps the listener the screen gives it.
 */
public class StyleView extends AppCompatTextView {
    private OnResultListener listener;

    public StyleView(Context context) {
        super(context);
    }

    public StyleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(OnResultListener listener) {
        this.listener = listener;
    }
}
