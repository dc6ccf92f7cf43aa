package stark.common.basic.utils;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's AssetUtil: the files of an assets folder as file:///android_asset/ paths.
 */
public class AssetUtil {
    public static List<String> getFilePathsWithAssetPrefix(Context context, String dir) {
        List<String> paths = new ArrayList<>();
        try {
            for (String name : context.getAssets().list(dir)) {
                paths.add("file:///android_asset/" + dir + "/" + name);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return paths;
    }
}
