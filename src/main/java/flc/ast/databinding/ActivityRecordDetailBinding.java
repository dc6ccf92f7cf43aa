/*
 * Looks up the views of the record-detail screen once, by id, under the given root, and keeps them
 * in final fields for the screen to use.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import flc.ast.R;

/**
 * Views of activity_record_detail.xml.
 */
public final class ActivityRecordDetailBinding {
    public final View root;
    public final TextView ivHotoDetailBack;
    public final TextView ivRecordDetail;
    public final TextView ivSave;
    public final TextView ivRecordDelete;
    public final ImageView ivPhoto;

    /**
     * Root must be the inflated activity_record_detail view, and an id missing under it leaves
     * that field null.
     */
    public ActivityRecordDetailBinding(View root) {
        this.root = root;
        ivHotoDetailBack = root.findViewById(R.id.ivHotoDetailBack);
        ivRecordDetail = root.findViewById(R.id.ivRecordDetail);
        ivSave = root.findViewById(R.id.ivSave);
        ivRecordDelete = root.findViewById(R.id.ivRecordDelete);
        ivPhoto = root.findViewById(R.id.ivPhoto);
    }
}
