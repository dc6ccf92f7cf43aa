package stark.common.basic.utils;

import com.blankj.utilcode.util.ConvertUtils;

import java.io.InputStream;

/**
 * Stand-in for the maker's IOUtil: reads a stream as UTF-8 text through utilcodex.
 */
public class IOUtil {
    public static String readStream2Str(InputStream inputStream) {
        return ConvertUtils.inputStream2String(inputStream, "UTF-8");
    }
}
