package stark.common.basic.utils;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

/**
 * Stand-in for the maker's FileP2pUtil: copies a private picture into the public album
 * (DCIM/&lt;package&gt;) and has the media scanner index it.
 */
public class FileP2pUtil {
    public static boolean copyPrivateImgToPublic(Context context, String path) {
        File dest = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                context.getPackageName() + "/" + new File(path).getName());
        boolean copied = FileUtils.copy(new File(path), dest);
        if (copied) FileUtils.notifySystemToScan(dest);
        return copied;
    }
}
