/*
 * Drives each photo tool of the Tools tab end to end under Robolectric. A test lists generated
 * pictures through TestSupport.photo, opens SelectPhotoActivity with a type extra through select,
 * picks the activity the app then started with next, works its controls and checks what is drawn.
 * Most tests end in IdPreviewActivity: preview waits for it to start and show a picture, and keeps
 * it in previewed. assertSavedWithTheShapeOfThePhoto then taps its complete button and checks the
 * written file. setUp gives every test an unpaid user, granted permissions and an empty picture
 * list.
 */
package flc.ast;

import static flc.ast.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

import colortune.ColorTuneUtil;
import flc.ast.activity.*;
import flc.ast.databinding.*;
import stark.common.basic.event.usersys.UserSysEventProxy;

/** The photo tools of the Tools tab, each from its picker to the preview of its picture. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    /**
     * The snapshot that changed compares against. It is null until the first call, so that call
     * always reports a change and only primes it.
     */
    private Bitmap last;
    /**
     * Set only by preview. assertSavedWithTheShapeOfThePhoto and the megabyte test tap its
     * complete button, so preview must run before them.
     */
    private IdPreviewActivity previewed;

    @Before
    public void setUp() throws Exception {
        // Without this, the paid state, the free-use counter and the PHOTOS listed by an earlier
        // test would carry over into this one.
        reset();
    }

    /**
     * Opens the picker for a tool type (3 to 13 in these tests) and taps the given adapter
     * positions in order, then Next. The pictures load in the background, so it first waits for
     * the adapter to fill. With no items, Next is tapped with nothing chosen, which the collage
     * hint test relies on.
     */
    private static SelectPhotoActivity select(int type, int... items) {
        Intent intent = new Intent(app(), SelectPhotoActivity.class).putExtra("type", type);
        SelectPhotoActivity s = Robolectric.buildActivity(SelectPhotoActivity.class, intent).setup().get();
        waitFor(() -> SelectPhotoActivity.getPhotoAdapter(s).getItemCount() > 0);
        for (int i : items) tapItem(s.mDataBinding.rvPhoto, i);
        tap(s, R.id.tvSelectPhotoNext);
        return s;
    }

    /** The picture the opened preview shows. */
    private Bitmap preview() throws Exception {
        // The tool may start the preview from background work. peekNextStartedActivity does not
        // consume the intent, so next can still take it.
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        IdPreviewActivity p = next(IdPreviewActivity.class);
        waitFor(() -> p.mDataBinding.ivPhoto.getDrawable() != null);
        previewed = p;
        // Passing a Class to field reads a static field, so this is the bitmap the preview holds
        // class-wide.
        return (Bitmap) field(IdPreviewActivity.class, "sPhotoBitmap");
    }

    /** Saves the previewed picture: it keeps the photo's 200 to 260 shape, with no clear (black) bars at its edges. */
    private void assertSavedWithTheShapeOfThePhoto() {
        // Expects exactly one file in filesDir/otherFolder, so only one picture may be saved
        // during the test.
        tap(previewed, R.id.tv_complete);
        File[] saved = new File(app().getFilesDir(), "otherFolder").listFiles();
        assertEquals(1, saved.length);
        Bitmap b = BitmapFactory.decodeFile(saved[0].getPath());
        int w = b.getWidth(), h = b.getHeight();
        // With a tolerance of 0.03 around 200/260 ≈ 0.769: a 400×520 result passes, and a square
        // 400×400 result fails.
        assertEquals(200f / 260, (float) w / h, 0.03f);
        // Only edge pixels are tested. A pixel fails when its brightest channel is 40 or less. The
        // figure's colour has 60 as its largest channel and passes, while an all-zero pixel fails.
        for (int x = 0; x < w; x++) for (int y = 0; y < h; y++) {
            if (x == 0 || y == 0 || x == w - 1 || y == h - 1) {
                int c = b.getPixel(x, y);
                assertTrue(x + "," + y, Math.max(Color.red(c), Math.max(Color.green(c), Color.blue(c))) > 40);
            }
        }
    }

    /**
     * Uses getDeclaredField on the class itself, so fields inherited from a superclass are not
     * found. Reflective failures are rethrown unchecked so that lambdas can call this.
     */
    private static Object field(Object o, String name) {
        try {
            Field f = (o instanceof Class ? (Class<?>) o : o.getClass()).getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o instanceof Class ? null : o);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Renders the view as it would be drawn, so overlays such as stickers and watermarks are
     * included, not just the image drawable.
     */
    private static Bitmap pic(View v) {
        return ImageUtils.view2Bitmap(v);
    }

    /**
     * Casts the drawable to BitmapDrawable. Any other drawable type throws ClassCastException.
     */
    private static Bitmap shown(ImageView v) {
        return ((BitmapDrawable) v.getDrawable()).getBitmap();
    }

    /** Whether the view looks different from the last time it was asked. */
    private boolean changed(View v) {
        Bitmap now = pic(v);
        // sameAs compares size, config and pixels. A redraw that looks the same therefore counts
        // as unchanged.
        boolean changed = last == null || !now.sameAs(last);
        last = now;
        return changed;
    }

    private static void touch(View v, int action, float x, float y) {
        // Uses 0 for both the down time and the event time, and dispatches straight to the view.
        // Nothing goes through the window.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /**
     * Sends one move only, so the view sees a straight stroke from the first point to the second.
     */
    private static void drag(View v, float x0, float y0, float x1, float y1) {
        touch(v, MotionEvent.ACTION_DOWN, x0, y0);
        touch(v, MotionEvent.ACTION_MOVE, x1, y1);
        touch(v, MotionEvent.ACTION_UP, x1, y1);
    }

    private static String str(int id) {
        return app().getString(id);
    }

    @Test
    public void toolEntriesOpenThePickerOfTheirTypePaidOnesOnlyForPaidUsers() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home, R.id.tvTool);
        int[] ids = {R.id.tvResume, R.id.tvCollage, R.id.tvWatermark, R.id.tvBeautify, R.id.tvIdCompress,
                R.id.tvRangeCompress, R.id.tvText, R.id.tvMosaic, R.id.tvAdjust, R.id.tvCustomSize};
        // Each digit is the index of an entry usable without paying. For example, i=2 (watermark)
        // finds '2' and expects the unpaid tap to start an activity, while i=0 finds no '0' and
        // expects nothing.
        String free = "267";
        for (int i = 0; i < ids.length; i++) {
            tap(home, ids[i]);
            // getNextStartedActivity consumes the intent, so each tap's start is read separately:
            // the first without paying, the second while paid.
            Intent unpaid = shadowOf(app()).getNextStartedActivity();
            UserSysEventProxy.getInstance().setPaidForTest(true);
            tap(home, ids[i]);
            UserSysEventProxy.getInstance().setPaidForTest(false);
            Intent intent = shadowOf(app()).getNextStartedActivity();
            assertEquals(free.indexOf('0' + i) >= 0, unpaid != null);
            assertEquals(SelectPhotoActivity.class.getName(), intent.getComponent().getClassName());
            // The type extra is the entry index plus 3. For example, tvResume sends 3 and
            // tvCustomSize sends 12.
            assertEquals(i + 3, intent.getIntExtra("type", 0));
        }
        // The size-crop entry skips the picker and opens its own size list. The last test covers
        // that route.
        tap(home, R.id.tvSizeCrop);
        next(PhotoSizeEditActivity.class);
    }

    @Test
    public void resumePhotoIsMadeAndPreviewed() throws Exception {
        photo("a.jpg");
        select(3, 0);
        MadeIdActivity made = next(MadeIdActivity.class);
        assertEquals(str(R.string.fun_resume), made.mDataBinding.ivCommBack.getText().toString());
        waitFor(() -> made.mDataBinding.tfImage.getTfImgView().getDrawable() != null);
        tap(made.mDataBinding.ivOk);
        Bitmap b = preview();
        // The preview must be exactly the size of the flPhoto frame, so the result is captured
        // from that frame as laid out.
        assertEquals(made.mDataBinding.flPhoto.getWidth(), b.getWidth());
        assertEquals(made.mDataBinding.flPhoto.getHeight(), b.getHeight());
    }

    @Test
    public void collagePickerHintsForNoneOneAndATenthPicture() {
        for (int i = 0; i < 10; i++) photo("p" + i + ".jpg");
        SelectPhotoActivity s = select(4);
        assertEquals(str(R.string.not_select_photo_hint), toast());
        tapItem(s.mDataBinding.rvPhoto, 0);
        tap(s, R.id.tvSelectPhotoNext);
        assertEquals(str(R.string.hint_select_morphology), toast());
        for (int i = 1; i < 10; i++) tapItem(s.mDataBinding.rvPhoto, i);
        assertEquals(str(R.string.select_up_to_nine_pictures), toast());
        assertNull(shadowOf(app()).getNextStartedActivity());
        tap(s, R.id.tvSelectPhotoNext);
        assertEquals(9, next(MultiplyMergerActivity.class).getIntent().getStringArrayListExtra("path").size());
    }

    @Test
    public void collageLaysOutThePicturesWithTheChosenTemplateAndLineColour() throws Exception {
        for (int i = 0; i < 3; i++) photo("p" + i + ".jpg");
        select(4, 0, 1, 2);
        MultiplyMergerActivity m = next(MultiplyMergerActivity.class);
        ActivityMultiplyMergerBinding mb = m.mDataBinding;
        waitFor(() -> MultiplyMergerActivity.getBmpList(m).size() == 3);
        // One more pass of the looper after the list fills, so work posted after the decoding has
        // run before the layouts are counted.
        idle();
        assertEquals(6, mb.rvLayout.getAdapter().getItemCount());
        tapItem(mb.rvLayout, 5);
        tapItem(mb.rvTab, 1);
        assertEquals(View.VISIBLE, mb.rvColor.getVisibility());
        assertEquals(12, mb.rvColor.getAdapter().getItemCount());
        tapItem(mb.rvColor, 3);
        tap(mb.ivOk);
        Bitmap b = preview();
        assertEquals(mb.puzzleView.getWidth(), b.getWidth());
        int w = b.getWidth(), h = b.getHeight();
        // In template 5 the pixels a third and two thirds across the middle row must be the colour
        // chosen at item 3, so the divider lines are expected there.
        assertEquals(Color.parseColor("#F72323"), b.getPixel(w / 3, h / 2));
        assertEquals(Color.parseColor("#F72323"), b.getPixel(w * 2 / 3, h / 2));
        // Points near the bottom edge must differ from 0xFFD6D6D6, so a picture must cover those
        // cells.
        assertNotEquals(0xFFD6D6D6, b.getPixel(w / 6, h - 10));
        assertNotEquals(0xFFD6D6D6, b.getPixel(w * 5 / 6, h - 10));
    }

    @Test
    public void collageLeavesTheCellOfAPictureThatCannotBeReadEmpty() {
        photo("p0.jpg");
        // photo puts each new picture first, so PHOTOS is [p1, p0]. Overwriting p1 with text makes
        // position 0 unreadable, which is why entry 0 of the list must be null and entry 1 must
        // not be.
        com.blankj.utilcode.util.FileIOUtils.writeFileFromString(photo("p1.jpg"), "not a picture");
        select(4, 0, 1);
        MultiplyMergerActivity m = next(MultiplyMergerActivity.class);
        waitFor(() -> MultiplyMergerActivity.getBmpList(m).size() == 2);
        assertNull(MultiplyMergerActivity.getBmpList(m).get(0));
        assertNotNull(MultiplyMergerActivity.getBmpList(m).get(1));
    }

    @Test
    public void watermarkTextFollowsAngleColourAlphaAndSizeAndIsPreviewed() throws Exception {
        photo("a.jpg");
        select(5, 0);
        ActivityWaterMarkBinding wb = next(WaterMarkActivity.class).mDataBinding;
        waitFor(() -> wb.waterMarkView.getDrawable() != null);
        // Primes last with the loaded picture. Every setting after it must then alter the drawn
        // view.
        changed(wb.waterMarkView);
        wb.etWaterMark.setText("HELLO");
        assertTrue(changed(wb.waterMarkView));
        tapItem(wb.rvAngle, 1);
        assertTrue(changed(wb.waterMarkView));
        tapItem(wb.rvAngle, 2);
        assertTrue(changed(wb.waterMarkView));
        tapItem(wb.rvColor, 3);
        assertTrue(changed(wb.waterMarkView));
        // SeekBar.setProgress notifies its listener at once, so the redraw can be checked without
        // a tap.
        wb.sbSlope.setProgress(100);
        assertTrue(changed(wb.waterMarkView));
        wb.sbWaterMarkSize.setProgress(30);
        assertTrue(changed(wb.waterMarkView));
        tap(wb.ivSave);
        // The saved preview must match the last snapshot of the view pixel for pixel.
        assertTrue(preview().sameAs(last));
        assertSavedWithTheShapeOfThePhoto();
    }

    @Test
    public void beautifyShowsTheEffectComparesWithTheOriginalAndPreviewsIt() throws Exception {
        String path = photo("a.jpg");
        SelectPhotoActivity s = select(6, 0);
        // The picker for this type closes itself once it has started the next screen.
        assertTrue(s.isFinishing());
        PicBeautifulActivity p = next(PicBeautifulActivity.class);
        ActivityPicBeautifulBinding pb = p.mDataBinding;
        waitFor(() -> pb.ivPhoto.getDrawable() != null);
        tap(pb.ivSave);
        assertEquals(str(R.string.no_selected_style), toast());
        assertNull(shadowOf(app()).getNextStartedActivity());

        tap(pb.styleView);
        waitFor(() -> PicBeautifulActivity.getHasOpenSpecialEffect(p));
        Bitmap effect = PicBeautifulActivity.getSpecialEffectBmp(p);
        assertSame(effect, shown(pb.ivPhoto));
        // The effect must raise the red channel at (5,5), a point in the light background,
        // compared with the decoded original.
        assertTrue(Color.red(effect.getPixel(5, 5)) > Color.red(BitmapFactory.decodeFile(path).getPixel(5, 5)));
        touch(pb.ivCompare, MotionEvent.ACTION_DOWN, 1, 1);
        // Holding the compare button must swap in another bitmap. Releasing it must bring back the
        // same effect object.
        waitFor(() -> shown(pb.ivPhoto) != effect);
        touch(pb.ivCompare, MotionEvent.ACTION_UP, 1, 1);
        assertSame(effect, shown(pb.ivPhoto));
        tap(pb.ivSave);
        assertSame(effect, preview());
    }

    @Test
    public void idCompressSliderSetsQualityPercentAndEstimate() throws Exception {
        String path = photo("a.jpg");
        select(7, 0);
        ActivityIdcompressBinding cb = next(IDCompressActivity.class).mDataBinding;
        cb.sbQuality.setProgress(9);
        assertEquals("9%", cb.tvPercent.getText().toString());
        long len = new File(path).length();
        // Progress 9 gives a factor of 0.1 + 0.9·9/90 = 0.19. For example, a 10000-byte file shows
        // 1900 bytes, as byte2FitMemorySize formats it to two decimals.
        assertEquals(ConvertUtils.byte2FitMemorySize((long) (len * (0.1f + 0.9f * 9 / 90)), 2), cb.tvCompressSize.getText().toString());
        tap(cb.tvComplete);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        BitmapFactory.decodeFile(path).compress(Bitmap.CompressFormat.JPEG, 9, out);
        // The preview must equal the original re-encoded as JPEG at quality 9 and decoded again.
        assertTrue(BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size()).sameAs(preview()));
    }

    @Test
    public void rangeCompressRefusesEmptyReversedAndTooLargeBounds() {
        photo("a.jpg");
        select(8, 0);
        ActivityRangeCompressBinding rb = next(RangeCompressActivity.class).mDataBinding;
        // Each pair is min and max in that order: an empty min, a min of 3 above a max of 2, and a
        // max of 99. hints[i] is the toast expected for case i, and no case may start a screen.
        String[][] cases = {{"", "3"}, {"3", "2"}, {"1", "99"}};
        int[] hints = {R.string.hint_input_compress_range, R.string.size_error, R.string.hint};
        for (int i = 0; i < 3; i++) {
            rb.etMinSize.setText(cases[i][0]);
            rb.etMaxSize.setText(cases[i][1]);
            tap(rb.ivSave);
            assertEquals(str(hints[i]), toast());
            assertNull(shadowOf(app()).getNextStartedActivity());
        }
    }

    @Test
    public void rangeCompressWithGoodBoundsOpensOnePreview() throws Exception {
        photo("a.jpg");
        select(8, 0);
        ActivityRangeCompressBinding rb = next(RangeCompressActivity.class).mDataBinding;
        rb.etMinSize.setText("1");
        rb.etMaxSize.setText("4");
        tap(rb.ivSave);
        Bitmap b = preview();
        assertTrue(b.getWidth() <= 200);
        assertEquals(200 / 260f, b.getWidth() / (float) b.getHeight(), 0.02);
        // A second start would mean more than one preview was opened for a single save.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void rangeCompressBringsAPictureOfMegabytesIntoAKilobyteRange() throws Exception {
        Bitmap noise = Bitmap.createBitmap(1000, 1300, Bitmap.Config.ARGB_8888);
        java.util.Random random = new java.util.Random(1);
        // A fixed seed makes the random noise, and so the JPEG size, the same on every run. Noise
        // is chosen because it compresses poorly.
        for (int y = 0; y < 1300; y++) for (int x = 0; x < 1000; x++) noise.setPixel(x, y, 0xFF000000 | random.nextInt(0x1000000));
        File file = new File(app().getCacheDir(), "big.jpg");
        ImageUtils.save(noise, file, Bitmap.CompressFormat.JPEG);
        // Added at the end of PHOTOS, which is empty after reset, so it is position 0 in the
        // picker.
        PHOTOS.add(file.getPath());
        select(8, 0);
        ActivityRangeCompressBinding rb = next(RangeCompressActivity.class).mDataBinding;
        rb.etMinSize.setText("10");
        rb.etMaxSize.setText("30");
        tap(rb.ivSave);
        preview();
        tap(previewed, R.id.tv_complete);
        long kb = new File(app().getFilesDir(), "idFolder").listFiles()[0].length() / 1024;
        // Integer division truncates, so a file of 30.9 KB counts as 30 and passes.
        assertTrue(kb + " KB", kb >= 10 && kb <= 30);
    }

    @Test
    public void textStickerIsAppliedRecolouredAndSavedOverThePicture() throws Exception {
        photo("a.jpg");
        select(9, 0);
        ActivityPhotoFontBinding fb = next(PhotoFontActivity.class).mDataBinding;
        waitFor(() -> fb.ivImage.getDrawable() != null);
        assertEquals(View.GONE, fb.textStickerView.getVisibility());
        tap(fb.tvApply);
        assertEquals(View.VISIBLE, fb.textStickerView.getVisibility());
        // Applying with the text box empty gives a sticker text of four spaces. The next apply
        // shows that surrounding spaces are trimmed.
        assertEquals("    ", field(fb.textStickerView, "text"));
        fb.etText.setText(" HELLO ");
        tap(fb.tvApply);
        assertEquals("HELLO", field(fb.textStickerView, "text"));
        changed(fb.flPhoto);
        tapItem(fb.rvColor, 1);
        assertTrue(changed(fb.flPhoto));
        tap(fb.ivSave);
        // Lets 60 ms of delayed main-looper work run before the preview is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        Bitmap b = preview();
        assertEquals(fb.flPhoto.getWidth(), b.getWidth());
        int dark = 0;
        // Counts pixels of exactly 0xFF222222, the colour the test expects the sticker text to
        // have after colour item 1. More than 20 must appear in the preview.
        for (int y = 0; y < b.getHeight(); y++) for (int x = 0; x < b.getWidth(); x++) if (b.getPixel(x, y) == 0xFF222222) dark++;
        assertTrue(dark > 20);
        assertSavedWithTheShapeOfThePhoto();
    }

    @Test
    public void mosaicPaintsAndErasesWithTheirWidthsAndComposesOntoThePicture() throws Exception {
        String path = photo("a.jpg");
        select(10, 0);
        PhotoMosaicActivity m = next(PhotoMosaicActivity.class);
        ActivityPhotoMosaicBinding mb = m.mDataBinding;
        waitFor(() -> PhotoMosaicActivity.getRetBitmap(m) != null);
        // Lets delayed setup work finish before the initial tool state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(mb.ivPaint.isSelected());
        assertEquals(app().getAssets().list("mosaic").length, mb.rvMosaic.getAdapter().getItemCount());
        assertSame(PhotoMosaicActivity.getRetBitmap(m), shown(mb.ivImage));
        Object first = field(mb.mosaicView, "shader");
        tapItem(mb.rvMosaic, 1);
        // Choosing another pattern replaces the view's shader object, and this happens
        // asynchronously.
        waitFor(() -> field(mb.mosaicView, "shader") != null && field(mb.mosaicView, "shader") != first);
        mb.sbWidth.setProgress(30);
        RectF r = mb.ivImage.getBitmapRect();
        int y = (int) (r.top + r.height() / 4);
        drag(mb.mosaicView, 0, y, mb.mosaicView.getWidth(), y);
        tap(mb.ivEraser);
        // The eraser and the paint brush each keep their own width. Switching tools restores 10
        // for the eraser and then 30 for the paint.
        assertEquals(10, mb.sbWidth.getProgress());
        drag(mb.mosaicView, r.centerX(), 0, r.centerX(), mb.mosaicView.getHeight());
        tap(mb.ivPaint);
        assertEquals(30, mb.sbWidth.getProgress());
        Bitmap layer = mb.mosaicView.getPaintBit();
        Bitmap pattern = BitmapFactory.decodeStream(app().getAssets().open("mosaic/" + app().getAssets().list("mosaic")[1]));
        // The pattern repeats every 16 px. So the layer at (20, y) must match pattern pixel (20 %
        // 16, y % 16), which for y = 100 is (4, 4).
        assertEquals(pattern.getPixel(20 % 16, y % 16), layer.getPixel(20, y));
        assertEquals(pattern.getPixel(20 % 16, (y + 12) % 16), layer.getPixel(20, y + 12));
        // With a stroke 30 wide centred on y, offset 12 lies inside it and offset 18 outside it,
        // which leaves a transparent 0. The erased vertical line clears the centre column as well.
        assertEquals(0, layer.getPixel(20, y + 18));
        assertEquals(0, layer.getPixel((int) r.centerX(), y));
        tap(mb.ivSave);
        Bitmap b = preview();
        Bitmap ret = PhotoMosaicActivity.getRetBitmap(m);
        assertEquals(ret.getWidth(), b.getWidth());
        int by = b.getHeight() / 4, bx = 2;
        // In the composed result, the left edge at a quarter of the height is changed by the
        // mosaic. The erased centre column and the unpainted bottom edge must still match the base
        // bitmap.
        assertNotEquals(ret.getPixel(bx, by), b.getPixel(bx, by));
        assertEquals(ret.getPixel(b.getWidth() / 2, by), b.getPixel(b.getWidth() / 2, by));
        assertEquals(ret.getPixel(bx, b.getHeight() - 2), b.getPixel(bx, b.getHeight() - 2));
    }

    @Test
    public void adjustTabsShowTheirBarsWhichReTuneThePicture() throws Exception {
        String path = photo("a.jpg");
        select(11, 0);
        ActivityPhotoAdjustBinding ab = next(PhotoAdjustActivity.class).mDataBinding;
        waitFor(() -> ab.ivImage.getDrawable() != null);
        ab.sbBrightness.setProgress(80);
        tapItem(ab.rvTab, 1);
        assertEquals(View.GONE, ab.sbBrightness.getVisibility());
        assertEquals(View.VISIBLE, ab.sbContrast.getVisibility());
        ab.sbContrast.setProgress(70);
        tapItem(ab.rvTab, 2);
        assertEquals(View.VISIBLE, ab.sbSaturation.getVisibility());
        // The saturation tab shows 50 before its bar is moved.
        assertEquals("50", ab.tvValue.getText().toString());
        ab.sbSaturation.setProgress(0);
        // The expected picture is ColorTuneUtil.tuneBitmap with the arguments the test pairs with
        // brightness 80, contrast 70 and saturation 0. It is sampled at the figure's head, its
        // body and the background.
        Bitmap want = ColorTuneUtil.tuneBitmap(BitmapFactory.decodeFile(path), 1.3f, 0f, 0.2f);
        for (int[] p : new int[][]{{100, 90}, {100, 200}, {5, 5}}) assertEquals(want.getPixel(p[0], p[1]), shown(ab.ivImage).getPixel(p[0], p[1]));
        Bitmap seen = pic(ab.ivImage);
        tap(ab.ivSave);
        assertTrue(preview().sameAs(seen));
        assertSavedWithTheShapeOfThePhoto();
    }

    @Test
    public void customSizeScalesThePictureToThePickedSize() throws Exception {
        photo("a.jpg");
        select(12, 0);
        ActivitySizeEditBinding sb = next(SizeEditActivity.class).mDataBinding;
        assertEquals(3, sb.rvTab.getAdapter().getItemCount());
        assertEquals(4, sb.rvSize.getAdapter().getItemCount());
        tapItem(sb.rvTab, 2);
        // Tab 2 lists two sizes. Its item 1 must scale the picture to exactly 413×626.
        assertEquals(2, sb.rvSize.getAdapter().getItemCount());
        tapItem(sb.rvSize, 1);
        tap(sb.ivApply);
        Bitmap b = preview();
        assertEquals(413, b.getWidth());
        assertEquals(626, b.getHeight());
    }

    @Test
    public void sizeCropFramesThePickedRatioAndPreviewsTheCroppedRegion() throws Exception {
        String path = photo("a.jpg");
        PhotoSizeEditActivity ps = Robolectric.buildActivity(PhotoSizeEditActivity.class).setup().get();
        assertEquals(6, ps.mDataBinding.rvSize.getAdapter().getItemCount());
        tapItem(ps.mDataBinding.rvSize, 4);
        SelectPhotoActivity s = next(SelectPhotoActivity.class);
        assertEquals(13, s.getIntent().getIntExtra("type", 0));
        waitFor(() -> SelectPhotoActivity.getPhotoAdapter(s).getItemCount() > 0);
        tapItem(s.mDataBinding.rvPhoto, 0);
        tap(s, R.id.tvSelectPhotoNext);
        PhotoEditActivity e = next(PhotoEditActivity.class);
        idle();
        // Size item 4 opens the picker with type 13, and the editor labels that ratio 1280x720px.
        assertEquals("1280x720px", e.mDataBinding.tvSize.getText().toString());
        RectF crop = e.mCropView.getCropRect(), img = e.mDataBinding.ivImage.getBitmapRect();
        assertEquals(16 / 9f, crop.width() / crop.height(), 0.01);
        // The 16:9 frame spans the full width of the shown image, so it is cropped vertically
        // only.
        assertEquals(img.width(), crop.width(), 0.01);
        tap(e.mDataBinding.ivApply);
        Bitmap b = preview();
        assertEquals(16 / 9f, b.getWidth() / (float) b.getHeight(), 0.02);
        // (260 − 200·9/16) / 2 = (260 − 112.5) / 2 = 73.75, truncated to 73. The preview must
        // equal the photo cut from that row down, which means the crop is centred vertically.
        int top = (int) ((260 - 200 * 9 / 16f) / 2);
        assertTrue(Bitmap.createBitmap(BitmapFactory.decodeFile(path), 0, top, b.getWidth(), b.getHeight()).sameAs(b));
    }
}
