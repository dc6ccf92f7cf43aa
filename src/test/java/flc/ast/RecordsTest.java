/*
 * Robolectric tests of the Records tab, which lists saved pictures from idFolder and otherFolder
 * under the app's internal files. They also cover the record detail screen, the VIP and paid-only
 * entries, and the beautify feature's free-use limit. Each file is made by moving TestSupport's
 * test picture into place with a chosen modification time, and that time sets the list order.
 */
package flc.ast;

import static flc.ast.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import flc.ast.activity.ClassifyListActivity;
import flc.ast.activity.PicBeautifulActivity;
import flc.ast.activity.RecordDetailActivity;
import flc.ast.activity.SelectPhotoActivity;
import flc.ast.adapter.RecordAdapter;
import flc.ast.databinding.FragmentRecordBinding;
import flc.ast.fragment.RecordFragment;
import stark.common.basic.event.usersys.UserSysEventProxy;

/** The Records tab, a record's detail, the VIP entries and the billing check. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
    @Before
    public void setUp() throws Exception {
        reset();
    }

    private static File saved(String folder, String name, long time) {
        File file = new File(PathUtils.getInternalAppFilesPath() + "/" + folder, name);
        // The parent folder is created first because renameTo does not create it, and a failed
        // move fails the test at once.
        file.getParentFile().mkdirs();
        assertTrue(new File(photo(name)).renameTo(file));
        file.setLastModified(time);
        return file;
    }

    private static FragmentRecordBinding records(HomeActivity home) {
        tap(home, R.id.tvRecord);
        // The tab's fragment lives in flFragment, so its binding is read from there after the tap.
        return ((RecordFragment) home.getSupportFragmentManager().findFragmentById(R.id.flFragment)).mDataBinding;
    }

    private static List<String> shown(FragmentRecordBinding b) {
        List<String> names = new ArrayList<>();
        // A hidden list counts as empty, so the no-data state compares equal to an empty list.
        if (b.rvRecord.getVisibility() == View.VISIBLE) {
            for (File f : ((RecordAdapter) b.rvRecord.getAdapter()).getData()) names.add(f.getName());
        }
        return names;
    }

    @Test
    public void recordsListBothFoldersNewestFirstAndRefreshOnResume() {
        saved("idFolder", "old.jpg", 1_000_000);
        saved("idFolder", "new.jpg", 2_000_000);
        saved("otherFolder", "other.jpg", 1_000_000);
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        FragmentRecordBinding b = records(c.get());
        // Tab 0 shows only idFolder, newest first by modification time, so 2,000,000 comes before
        // 1,000,000.
        assertEquals(Arrays.asList("new.jpg", "old.jpg"), shown(b));
        tapItem(b.rvTab, 1);
        // Tab 1 switches to otherFolder.
        assertEquals(Arrays.asList("other.jpg"), shown(b));
        saved("otherFolder", "newer.jpg", 3_000_000);
        // A file added while the screen is open appears only after the pause and resume, which
        // reload the list.
        c.pause().resume();
        idle();
        assertEquals(Arrays.asList("newer.jpg", "other.jpg"), shown(b));
    }

    @Test
    public void freshInstallShowsNoDataOnBothTabs() {
        FragmentRecordBinding b = records(Robolectric.buildActivity(HomeActivity.class).setup().get());
        assertEquals(View.VISIBLE, b.tvNoData.getVisibility());
        assertEquals(View.GONE, b.rvRecord.getVisibility());
        tapItem(b.rvTab, 1);
        assertEquals(View.VISIBLE, b.tvNoData.getVisibility());
        assertEquals(View.GONE, b.rvRecord.getVisibility());
    }

    @Test
    public void detailShowsInfoSavesAndDeletes() {
        File file = saved("idFolder", "a.jpg", 1_000_000);
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        FragmentRecordBinding b = records(c.get());
        tapItem(b.rvRecord, 0);
        RecordDetailActivity detail = next(RecordDetailActivity.class);
        // The picture loads asynchronously.
        waitFor(() -> detail.mDataBinding.ivPhoto.getDrawable() != null);

        tap(detail, R.id.ivRecordDetail);
        View info = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("a.jpg", text(info, R.id.tvName));
        assertEquals(file.getPath(), text(info, R.id.tvPath));
        // The size and time are expected as FileUtils size text and in the yyyy-MM-dd HH:mm
        // pattern in the default time zone.
        assertEquals(FileUtils.getSize(file), text(info, R.id.tvSize));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(file.lastModified()), text(info, R.id.tvTime));

        tap(detail, R.id.ivSave);
        // Saving copies the file to DCIM under the package name and keeps its name.
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), app().getPackageName() + "/a.jpg").isFile());
        assertEquals(app().getString(R.string.save_success), toast());

        tap(detail, R.id.ivRecordDelete);
        // Deleting asks first, and the positive button confirms.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(file.exists());
        assertEquals(app().getString(R.string.delete_success), toast());
        assertTrue(detail.isFinishing());
        // Back on the home screen, resuming reloads the list, which is now empty.
        c.pause().resume();
        idle();
        assertEquals(View.VISIBLE, b.tvNoData.getVisibility());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void vipAndPaidEntriesWorkOnlyOncePaid() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Each row holds the tab to open, the entry to tap and the expected selection type; 0
        // means the entry opens a category list instead of the picker.
        int[][] entries = {{R.id.tvHome, R.id.tvClassify1, 0}, {R.id.tvHome, R.id.tvClassify2, 0},
                {R.id.tvTool, R.id.tvResume, 3}, {R.id.tvTool, R.id.tvCollage, 4}, {R.id.tvTool, R.id.tvBeautify, 6},
                {R.id.tvTool, R.id.tvIdCompress, 7}, {R.id.tvTool, R.id.tvRangeCompress, 8},
                {R.id.tvTool, R.id.tvAdjust, 11}, {R.id.tvTool, R.id.tvCustomSize, 12}};
        // Every entry is tried first unpaid, then paid.
        for (boolean paid : new boolean[]{false, true}) {
            UserSysEventProxy.getInstance().setPaidForTest(paid);
            for (int tab : new int[]{R.id.tvHome, R.id.tvTool, R.id.tvMine}) {
                ShadowToast.reset();
                tap(home, tab);
                tap(home, R.id.tvVip);
                // The VIP button shows a toast only when paid, with the text read by its raw
                // resource id; unpaid, none of the three tabs shows a toast.
                assertEquals(paid ? app().getString(0x7f1200d8) : null, toast());
            }
            for (int[] e : entries) {
                // Cleared first so the name check reads the value set by this tap.
                ClassifyListActivity.sClassifyBean = null;
                tap(home, e[0]);
                tap(home, e[1]);
                Intent started = shadowOf(app()).getNextStartedActivity();
                // Unpaid, no entry starts anything. Paid, a category opens the list named after
                // the tapped entry's text, and every other entry opens the picker with its type.
                if (!paid) {
                    assertNull(started);
                } else if (e[2] == 0) {
                    assertEquals(ClassifyListActivity.class.getName(), started.getComponent().getClassName());
                    assertEquals(text(home.getWindow().getDecorView(), e[1]), ClassifyListActivity.sClassifyBean.getName());
                } else {
                    assertEquals(SelectPhotoActivity.class.getName(), started.getComponent().getClassName());
                    assertEquals(e[2], started.getIntExtra("type", -1));
                }
            }
        }
    }

    @Test
    public void beautifyIsFreeTwiceThenStops() {
        String path = photo("a.jpg");
        // Three picks of the same picture: the first two open PicBeautifulActivity with the picked
        // path, and the third starts nothing.
        for (int i = 0; i < 3; i++) {
            SelectPhotoActivity select = Robolectric.buildActivity(SelectPhotoActivity.class,
                    new Intent(app(), SelectPhotoActivity.class).putExtra("type", 6)).setup().get();
            waitFor(() -> SelectPhotoActivity.getPhotoAdapter(select).getItemCount() == 1);
            tapItem(select.mDataBinding.rvPhoto, 0);
            tap(select, R.id.tvSelectPhotoNext);
            Intent started = shadowOf(app()).getNextStartedActivity();
            assertEquals(i < 2 ? PicBeautifulActivity.class.getName() : null, started == null ? null : started.getComponent().getClassName());
            if (started != null) assertEquals(path, started.getStringExtra("path"));
        }
    }
}
