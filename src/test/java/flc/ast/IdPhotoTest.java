/*
 * Robolectric tests that drive the ID-photo features from the home screen. They cover picking an
 * album picture through to a saved photo, the avatar variant, picking nothing, a plain picture
 * that ends in an error, the size-category dialog, and camera shots with and without the timer.
 * Shared helpers come from TestSupport. The Cam shadow replaces Camera.takePicture: it counts
 * shots and answers each one with a JPEG.
 */
package flc.ast;

import static flc.ast.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.os.Environment;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;

import flc.ast.activity.CameraActivity;
import flc.ast.activity.ClassifyListActivity;
import flc.ast.activity.IdPreviewActivity;
import flc.ast.activity.MadeIdActivity;
import flc.ast.activity.SelectPhotoActivity;
import flc.ast.databinding.ActivityCameraBinding;
import flc.ast.databinding.ActivityMadeIdBinding;
import flc.ast.dialog.ErrorDialog;
import flc.ast.dialog.SizeDialog;
import stark.common.basic.event.usersys.UserSysEventProxy;

/** The ID-photo jobs of the Home tab. */
@RunWith(RobolectricTestRunner.class)
public class IdPhotoTest {
    @Before
    public void setUp() throws Exception {
        // The tests below assert exact counts of saved files and started activities, so each one
        // starts from the reset state.
        reset();
    }

    @Test
    public void albumIdPhotoIsMadeAndSaved() {
        // Adds one test picture, which the picker must list as its only item before the test taps
        // it.
        photo("a.jpg");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home, R.id.tvIdPhoto);
        SelectPhotoActivity select = next(SelectPhotoActivity.class);
        waitFor(() -> SelectPhotoActivity.getPhotoAdapter(select).getItemCount() == 1);
        tapItem(select.mDataBinding.rvPhoto, 0);
        tap(select, R.id.tvSelectPhotoNext);

        MadeIdActivity made = next(MadeIdActivity.class);
        ActivityMadeIdBinding binding = made.mDataBinding;
        // The cut-out person image loads asynchronously, so the choices wait until it is shown.
        waitFor(() -> binding.tfImage.getTfImgView().getDrawable() != null);
        tapItem(binding.rvFirst, 2);
        tapItem(binding.rvTab, 1);
        tapItem(binding.rvSecond, 0);
        tap(binding.ivOk);
        // Saving and starting the preview happen asynchronously; peek leaves the intent in place
        // so that next can still take it.
        waitFor(() -> org.robolectric.Shadows.shadowOf(app()).peekNextStartedActivity() != null);
        IdPreviewActivity preview = next(IdPreviewActivity.class);
        tap(preview, R.id.tv_complete);

        // listFiles returns null when the folder is missing, which fails the test with an
        // exception instead of a wrong count.
        File[] saved = new File(app().getFilesDir(), "idFolder").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".JPG"));
        Bitmap photo = BitmapFactory.decodeFile(saved[0].getPath());
        // Two pixels down in the centre column lies above the person, so that pixel must show the
        // mostly blue background picked earlier.
        int above = photo.getPixel(photo.getWidth() / 2, 2);
        assertTrue(Color.blue(above) > 200 && Color.red(above) < 150); // the picked background around the person
        // A copy also goes to the public DCIM folder, under the package name.
        assertEquals(1, new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), app().getPackageName()).list().length);
        assertEquals(app().getString(R.string.saved), toast());
        assertTrue(made.isFinishing());
    }

    @Test
    public void avatarIsMadeUnderItsOwnTitle() {
        photo("a.jpg");
        tap(Robolectric.buildActivity(HomeActivity.class).setup().get(), R.id.tvAvatar);
        SelectPhotoActivity select = next(SelectPhotoActivity.class);
        waitFor(() -> SelectPhotoActivity.getPhotoAdapter(select).getItemCount() == 1);
        tapItem(select.mDataBinding.rvPhoto, 0);
        tap(select, R.id.tvSelectPhotoNext);
        MadeIdActivity made = next(MadeIdActivity.class);
        // The avatar entry opens the same editor, and its title text shows which feature the
        // editor serves.
        assertEquals(app().getString(R.string.avatar_filling), made.mDataBinding.ivCommBack.getText().toString());
        waitFor(() -> made.mDataBinding.tfImage.getTfImgView().getDrawable() != null);
    }

    @Test
    public void nextWithNothingPickedAsksForAPicture() {
        photo("a.jpg");
        SelectPhotoActivity select = Robolectric.buildActivity(SelectPhotoActivity.class,
                new Intent(app(), SelectPhotoActivity.class).putExtra("type", 1)).setup().get();
        waitFor(() -> SelectPhotoActivity.getPhotoAdapter(select).getItemCount() == 1);
        tap(select, R.id.tvSelectPhotoNext);
        assertEquals(app().getString(R.string.not_select_photo_hint), toast());
        // No screen may start when nothing is picked.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void plainPictureGivesErrorDialogThatLeaves() {
        // A 100x100 all-blue JPEG with no person in it is passed straight to the editor, and the
        // test expects processing to end in an ErrorDialog.
        Bitmap plain = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        plain.eraseColor(Color.BLUE);
        File file = new File(app().getCacheDir(), "plain.jpg");
        ImageUtils.save(plain, file, Bitmap.CompressFormat.JPEG);
        MadeIdActivity made = Robolectric.buildActivity(MadeIdActivity.class, new Intent(app(), MadeIdActivity.class)
                .putExtra("path", file.getPath()).putExtra("title", app().getString(R.string.fun_photo_id))).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ErrorDialog);
        // The first dialog shown must already be closed by the time the error appears.
        assertFalse(ShadowDialog.getShownDialogs().get(0).isShowing());
        ErrorDialog error = (ErrorDialog) ShadowDialog.getLatestDialog();
        tap(error.findViewById(R.id.tvConfirm));
        assertFalse(error.isShowing());
        // Confirming the error closes it and leaves the editor.
        assertTrue(made.isFinishing());
    }

    @Test
    public void categoryListsSizesAndItsDialogLeadsOn() {
        // Category entries open only once the user has paid, as the records tests check, so this
        // test marks the user as paid.
        UserSysEventProxy.getInstance().setPaidForTest(true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home, R.id.tvClassify1);
        assertEquals("Common", text(next(ClassifyListActivity.class).mDataBinding.ivTitleBack));
        tap(home, R.id.tvClassify2);
        ClassifyListActivity list = next(ClassifyListActivity.class);
        // The second category lists four sizes, and its item 1 fills the dialog checked below.
        assertEquals(4, list.mDataBinding.rvSize.getAdapter().getItemCount());
        SizeDialog dialog = sizeDialog(list, 1);
        assertEquals("US visa", text(dialog.findViewById(R.id.tvName)));
        assertEquals("51x51mm", text(dialog.findViewById(R.id.tvCySize)));
        assertEquals("600x600px", text(dialog.findViewById(R.id.tvPixelSize)));
        tap(dialog.findViewById(R.id.tvAlbum));
        assertFalse(dialog.isShowing());
        // The album button leads to the picker with selection type 1.
        assertEquals(1, next(SelectPhotoActivity.class).getIntent().getIntExtra("type", 0));
        tap(sizeDialog(list, 0).findViewById(R.id.tvCamera));
        // getNextStartedActivity also removes the intent, so the later null check sees only what
        // cancelling starts.
        assertEquals(CameraActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        dialog = sizeDialog(list, 0);
        tap(dialog.findViewById(R.id.ivCancel));
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    @Config(shadows = Cam.class)
    public void cameraShotIsMadeIntoIdPhoto() {
        photo("a.jpg");
        CameraActivity camera = openCamera();
        ActivityCameraBinding binding = camera.mDataBinding;
        // Waits for the album thumbnail, which needs the picture added first.
        waitFor(() -> binding.ivThumb.getDrawable() != null);
        tap(binding.tvAlbum);
        assertEquals(1, next(SelectPhotoActivity.class).getIntent().getIntExtra("type", 0));
        tap(binding.tvShutter);
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        MadeIdActivity made = next(MadeIdActivity.class);
        assertEquals(app().getString(R.string.look_id_photo), made.mDataBinding.ivCommBack.getText().toString());
        // The shot was written to a file, and the editor received that file's path.
        assertTrue(new File(made.getIntent().getStringExtra("path")).exists());
    }

    @Test
    @Config(shadows = Cam.class)
    public void timerCountsDownBeforeTheShot() {
        CameraActivity camera = openCamera();
        ActivityCameraBinding binding = camera.mDataBinding;
        tap(binding.tvTimer);
        tap(binding.tvShutter);
        // The countdown shows 3, which ReadyView.start gives only in mode 2, so the timer tap must
        // set that mode; other modes count from 5. At one step a second, the last number is still
        // on screen at 2 s with no shot taken. By 4 s the view is hidden and the shot follows.
        assertEquals("3", text(binding.readyView));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, Cam.shots);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, binding.readyView.getVisibility());
        waitFor(() -> Cam.shots == 1);
    }

    private static CameraActivity openCamera() {
        // Registers camera 0 and a low-quality 640x480 recording profile so the camera screen
        // finds a device to open.
        Camera.CameraInfo info = new Camera.CameraInfo();
        ShadowCamera.addCameraInfo(0, info);
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_LOW,
                ShadowCamcorderProfile.createProfile(0, 0, 0, 0, 0, 0, 0, 0, 640, 480, 0, 0));
        Cam.shots = 0;
        tap(Robolectric.buildActivity(HomeActivity.class).setup().get(), R.id.tvTakePhoto);
        CameraActivity camera = next(CameraActivity.class);
        SurfaceView surface = find(camera.mDataBinding.cameraView, SurfaceView.class);
        // Reports a 480x640 surface change on the camera view's SurfaceView, then idles so the
        // work queued in response runs before the test goes on.
        shadowOf(surface).getFakeSurfaceHolder().emitSurfaceChanged(0, 480, 640);
        idle();
        return camera;
    }

    /**
     * Depth-first search that returns the first view of the class, or null when none matches.
     */
    private static <V> V find(View view, Class<V> cls) {
        if (cls.isInstance(view)) return cls.cast(view);
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static SizeDialog sizeDialog(ClassifyListActivity list, int position) {
        tapItem(list.mDataBinding.rvSize, position);
        // Tapping a size shows its SizeDialog, which is then the latest dialog.
        return (SizeDialog) ShadowDialog.getLatestDialog();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The camera device: takePicture hands over a JPEG of a test picture. */
    @Implements(Camera.class)
    public static class Cam extends ShadowCamera {
        /**
         * Volatile, so a count written on another thread is seen by the polling wait in the timer
         * test.
         */
        static volatile int shots;
        @RealObject
        private Camera real;

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
                                   Camera.PictureCallback postview, Camera.PictureCallback jpeg) {
            // Each call counts a shot and hands the jpeg callback a quality-90 JPEG of the test
            // picture shot.jpg; the shutter, raw and postview callbacks are never called.
            shots++;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageUtils.getBitmap(photo("shot.jpg")).compress(Bitmap.CompressFormat.JPEG, 90, out);
            jpeg.onPictureTaken(out.toByteArray(), real);
        }
    }
}
