/*
 * A bottom sheet that shows the name, full path, size and last-modified time of the file at path,
 * read once when the view is built.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import flc.ast.R;
import flc.ast.databinding.DialogInfoStyleBinding;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import stark.common.basic.base.BaseSmartDialog;

public class InfoDialog extends BaseSmartDialog<DialogInfoStyleBinding> {

    /**
     * Must be set before the view is initialised, since initView reads it to fill every field.
     */
    public String path;

    public InfoDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_info_style;
    }

    @Override
    public void initView(View view) {
        // Selected state lets long name and path text marquee-scroll, if the layout enables it.
        mDataBinding.tvName.setSelected(true);
        mDataBinding.tvPath.setSelected(true);

        // The name is the text after the last separator: "/a/b/c.jpg" gives "c.jpg", "c.jpg" stays
        // as it is, and an empty or null path gives "".
        mDataBinding.tvName.setText(StringUtils.isEmpty(path) ? "" : path.lastIndexOf(File.separator) == -1 ? path : path.substring(path.lastIndexOf(File.separator) + 1));
        mDataBinding.tvPath.setText(path);
        mDataBinding.tvSize.setText(FileUtils.getSize(path));
        File file = FileUtils.getFileByPath(path);
        // With no File object, the time falls back to -1 ms, which formats as a moment just before
        // the epoch.
        long lastModified = file == null ? -1L : file.lastModified();
        SimpleDateFormat format = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm");
        mDataBinding.tvTime.setText(format.format(new Date(lastModified)));
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }
}
