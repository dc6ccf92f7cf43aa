/*
 * Finds the text screen's views by id under root: three buttons, a photo frame, the image, a
 * TextStickerView, the text input and a colour list. A missing id gives null.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import flc.ast.view.TextStickerView;

import flc.ast.R;

/**
 * Views of activity_photo_font.xml.
 */
public final class ActivityPhotoFontBinding {
    public final View root;
    public final TextView ivBack;
    public final TextView tvApply;
    public final TextView ivSave;
    /**
     * Though named like a FrameLayout, this field is typed RelativeLayout, so the layout's view
     * must be a RelativeLayout or the assignment throws ClassCastException.
     */
    public final RelativeLayout flPhoto;
    public final ImageView ivImage;
    public final TextStickerView textStickerView;
    public final EditText etText;
    public final RecyclerView rvColor;

    public ActivityPhotoFontBinding(View root) {
        this.root = root;
        ivBack = root.findViewById(R.id.ivBack);
        tvApply = root.findViewById(R.id.tvApply);
        ivSave = root.findViewById(R.id.ivSave);
        flPhoto = root.findViewById(R.id.flPhoto);
        ivImage = root.findViewById(R.id.ivImage);
        textStickerView = root.findViewById(R.id.textStickerView);
        etText = root.findViewById(R.id.etText);
        rvColor = root.findViewById(R.id.rvColor);
    }
}
