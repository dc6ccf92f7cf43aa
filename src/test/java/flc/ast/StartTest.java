/*
 * Launches HomeActivity under Robolectric and checks that the flFragment container first holds
 * HomeFragment. It saves a PNG of the window, then taps each bottom tab in turn and checks that
 * the container holds that tab's fragment class. The last tap goes back to Home.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.MineFragment;
import flc.ast.fragment.RecordFragment;
import flc.ast.fragment.ToolFragment;

/** The start: the launcher opens on Home, and each of its four tabs shows that tab's fragment. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherShowsEachTabsFragment() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs the queued main-looper work, so the posted fragment transaction has committed
        // before the container is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HomeFragment.class, shown(activity));
        View decor = activity.getWindow().getDecorView();
        // Writes target/main-screen.png relative to the working directory; no assertion reads it
        // back.
        ImageUtils.save(ImageUtils.view2Bitmap(decor), new File("target/main-screen.png"), Bitmap.CompressFormat.PNG);

        // These two arrays pair by index: tapping tabs[i] must show fragments[i].
        int[] tabs = {R.id.tvTool, R.id.tvRecord, R.id.tvMine, R.id.tvHome};
        Class<?>[] fragments = {ToolFragment.class, RecordFragment.class, MineFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(fragments[i], shown(activity));
        }
    }

    private static Class<?> shown(HomeActivity activity) {
        // If the container holds no fragment, getClass is called on null and the test fails with a
        // NullPointerException.
        return activity.getSupportFragmentManager().findFragmentById(R.id.flFragment).getClass();
    }
}
