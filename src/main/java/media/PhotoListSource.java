/*
 * Queries MediaStore's external images or videos for the file path column only, newest added
 * first, and wraps each path in a SelectMediaEntity. The list keeps the query's order.
 */
package media;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's media from MediaStore, newest first: type 1 is pictures, any other videos.
 */
public final class PhotoListSource {
    public static List<SelectMediaEntity> load(Context context, int type) {
        List<SelectMediaEntity> list = new ArrayList<>();
        // Try-with-resources closes the cursor, and a null cursor gives an empty list.
        try (Cursor cursor = context.getContentResolver().query(type == 1 ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.MediaColumns.DATA}, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) list.add(new SelectMediaEntity(cursor.getString(0)));
        }
        return list;
    }
}
