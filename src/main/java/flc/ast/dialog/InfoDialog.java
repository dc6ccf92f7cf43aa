package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.N_2;
import com.blankj.utilcode.util.Y_2;
import com.blankj.utilcode.util.j_2;

import flc.ast.databinding.DialogInfoStyleBinding;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import stark.common.basic.base.BaseSmartDialog;

public class InfoDialog extends BaseSmartDialog<DialogInfoStyleBinding> {

    public String path;

    public InfoDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558527;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvName.setSelected(true);
        mDataBinding.tvPath.setSelected(true);

        mDataBinding.tvName.setText(Y_2.h(path) ? "" : path.lastIndexOf(File.separator) == -1 ? path : path.substring(path.lastIndexOf(File.separator) + 1));
        mDataBinding.tvPath.setText(path);
        mDataBinding.tvSize.setText(j_2.k(path));
        File file = j_2.h(path);
        long lastModified = file == null ? -1L : file.lastModified();
        // Per-thread cache of date formats keyed by pattern
        Map<String, SimpleDateFormat> formatMap = (Map<String, SimpleDateFormat>) N_2.a.get();
        SimpleDateFormat format = formatMap.get("yyyy-MM-dd HH:mm");
        if (format == null) {
            format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            formatMap.put("yyyy-MM-dd HH:mm", format);
        }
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
