package flc.ast.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import action.ReadyViewRunnable;
import flc.ast.activity.CameraActivity;

/**
 * The camera's self-timer: counts down the seconds of its mode (2: three, else five) on screen,
 * then takes the photo.
 */
public class ReadyView extends AppCompatTextView {
    public int mode;
    private int mCount;

    public ReadyView(Context context) {
        super(context);
    }

    public ReadyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        mCount = mode == 2 ? 3 : 5;
        tick();
    }

    public void tick() {
        if (mCount == 0) {
            setVisibility(GONE);
            CameraActivity.takePhoto((CameraActivity) getContext());
            return;
        }
        setVisibility(VISIBLE);
        setText(String.valueOf(mCount--));
        postDelayed(new ReadyViewRunnable(this, 1), 1000);
    }
}
