package flc.ast;

import static flc.ast.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import flc.ast.activity.IdPreviewActivity;
import flc.ast.activity.MadeIdActivity;
import flc.ast.activity.SelectPhotoActivity;
import flc.ast.databinding.ActivityMadeIdBinding;

/** The ID-photo jobs of the Home tab. */
@RunWith(RobolectricTestRunner.class)
public class IdPhotoTest {
    @Before
    public void setUp() throws Exception {
        reset();
    }

    @Test
    public void albumIdPhotoIsMadeAndSaved() {
        photo("a.jpg");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home, R.id.tvIdPhoto);
        SelectPhotoActivity select = next(SelectPhotoActivity.class);
        waitFor(() -> SelectPhotoActivity.getPhotoAdapter(select).getItemCount() == 1);
        tapItem(select.mDataBinding.rvPhoto, 0);
        tap(select, R.id.tvSelectPhotoNext);

        MadeIdActivity made = next(MadeIdActivity.class);
        ActivityMadeIdBinding binding = made.mDataBinding;
        waitFor(() -> binding.c.getTfImgView().getDrawable() != null);
        tapItem(binding.e, 2);
        tapItem(binding.g, 1);
        tapItem(binding.f, 0);
        tap(binding.b);
        waitFor(() -> org.robolectric.Shadows.shadowOf(app()).peekNextStartedActivity() != null);
        IdPreviewActivity preview = next(IdPreviewActivity.class);
        tap(preview, R.id.tv_complete);

        File[] saved = new File(app().getFilesDir(), "idFolder").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".JPG"));
        assertEquals(1, new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), app().getPackageName()).list().length);
        assertEquals(app().getString(R.string.saved), toast());
        assertTrue(made.isFinishing());
    }
}
