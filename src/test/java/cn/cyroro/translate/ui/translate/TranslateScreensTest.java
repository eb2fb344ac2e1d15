/*
 * Drives the translation screens from start to end against ServerRule, a server replacement
 * created for each test, with every test starting as a signed-in paying user. Tests follow the
 * app's navigation with startNext, which takes the intent the last screen started and builds that
 * activity from it, so screens open in the order a user reaches them. await covers results that
 * arrive from background requests. Direct RxHttp calls fill or read the server-side history and
 * collections. click resets the click throttle so consecutive taps are not dropped.
 */
package cn.cyroro.translate.ui.translate;

import static appserver.ServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowContentResolver.InsertStatement;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.FileResultHolder;
import appserver.ServerRule;
import cn.cyroro.translate.R;
import cn.cyroro.translate.entity.CollectionEntry;
import cn.cyroro.translate.entity.PhotoLanguageEntry;
import cn.cyroro.translate.ext.ClickExtKtKt;
import cn.cyroro.translate.ui.home.MainActivity;
import cn.cyroro.translate.ui.member.NewVipActivity;
import cn.cyroro.translate.utils.MMKVConstant;
import com.zp.z_file.content.ZFileBean;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import rxhttp.wrapper.param.RxHttp;

@RunWith(RobolectricTestRunner.class)
public class TranslateScreensTest {
    @Rule public final ServerRule server = new ServerRule();

    @Before
    public void signIn() throws Exception {
        // Every test begins as device-1 with payment made and config loaded; a test that needs
        // another user signs in again on top of this.
        server.signIn("device-1");
        server.payAndLoadConfig();
    }

    /**
     * Consumes the newest recorded start and fails unless it targets type. It then builds and sets
     * up that activity with the recorded intent so its extras reach it; from is not read.
     */
    private <T extends Activity> T startNext(Activity from, Class<T> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void typedTextIsTranslatedOnTheResultScreenAndCollectedFromItsMoreMenu() throws Exception {
        EditTranslateActivity edit = Robolectric.buildActivity(EditTranslateActivity.class).setup().get();
        edit.et_content.setText("hello");
        edit.tv_translate.performClick();

        GeneralTranslateRelultActivity result = startNext(edit, GeneralTranslateRelultActivity.class);
        TextView translation = result.findViewById(R.id.tv_result_content);
        // Waits until the result text ends with the input reversed; the source text view is
        // expected to keep the input as typed.
        await(() -> translation.getText().toString().endsWith("olleh"));
        assertEquals("hello", ((TextView) result.findViewById(R.id.tv_asr_content)).getText().toString());

        result.findViewById(R.id.iv_more).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets Butter Knife take clicks again
        ArrayList<View> items = new ArrayList<>();
        // The more menu is a dialog, so its item is found by its text in the newest dialog's
        // window, and the first match is tapped.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(items, "收藏", View.FIND_VIEWS_WITH_TEXT);
        items.get(0).performClick();
        // Success is read from the server: the first page of the collection list must then hold
        // one entry.
        await(() -> stored("api/translate/getUserCollectList") == 1);
    }

    @Test
    public void anUnpaidUserTranslatesFreeUntilTheCountRunsOutThenIsSentToTheMembershipPage() throws Exception {
        server.signIn("device-2");
        // Config is loaded again without payment, so device-2 starts as an unpaid user.
        server.loadConfig();
        Robolectric.buildActivity(MainActivity.class).setup();
        // Waits until the home screen's requests have left a free count of 3.
        await(() -> MMKVConstant.INSTANCE.getFreeCount() == 3);
        // Drops the starts the home screen recorded, so startNext below sees only those of the
        // edit screen.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        EditTranslateActivity edit = Robolectric.buildActivity(EditTranslateActivity.class).setup().get();
        edit.et_content.setText("hello");
        // Each of three taps opens a result screen and lowers the count, from 3 to 2, 2 to 1 and 1
        // to 0; left is the count expected after that tap.
        for (int left = 2; left >= 0; left--) {
            ClickExtKtKt.setLastClickTime(0);
            edit.tv_translate.performClick();
            startNext(edit, GeneralTranslateRelultActivity.class);
            // Copied into an effectively final local because the lambda cannot capture the
            // changing loop variable.
            int expected = left;
            await(() -> MMKVConstant.INSTANCE.getFreeCount() == expected);
        }
        ClickExtKtKt.setLastClickTime(0);
        // With the count at 0, this fourth tap opens the membership page instead of a result.
        edit.tv_translate.performClick();
        startNext(edit, NewVipActivity.class);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the preview decodes the photo's JPEG
    public void aPhotoIsTakenTranslatedAndItsResultCopiedAndSaved() throws Exception {
        // Granted before the screen is built, so the camera can open at once without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PhotoTranslateActivity photo = Robolectric.buildActivity(PhotoTranslateActivity.class).setup().get();
        photo.findViewById(R.id.iv_take).performClick();
        // Taking the photo finishes asynchronously, so this waits until a start has been recorded
        // before startNext reads it.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        PhotoTranslateResultActivity result = startNext(photo, PhotoTranslateResultActivity.class);
        // A BitmapDrawable means the taken photo has been decoded and shown.
        await(() -> result.ivPhoto.getDrawable() instanceof BitmapDrawable);
        result.btn_copy.performClick();
        ClipboardManager clipboard = (ClipboardManager) result.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text must contain a fragment of the translation the server replacement gives
        // for the photo.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains(")gpj."));

        shadowOf(Looper.getMainLooper()).idle(); // Butter Knife takes the next click once this one has run
        result.findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first insert through the result screen's resolver is the save. It must target
        // external images with a JPEG type, and a toast then reports the save.
        InsertStatement saved = shadowOf(result.getContentResolver()).getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.getUri());
        assertEquals("image/jpeg", saved.getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE));
        assertEquals("图片已保存到相册", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void thePhotoScreenAsksForTheCameraAndOpensItOnceGranted() throws Exception {
        ActivityController<PhotoTranslateActivity> photo = Robolectric.buildActivity(PhotoTranslateActivity.class).setup();
        // Setting up the screen without the permission makes it ask for the camera, and the camera
        // stays closed.
        assertEquals(Manifest.permission.CAMERA, shadowOf(photo.get()).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(photo.get().cameraView.isOpened());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        photo.pause().resume(); // back from the system's question
        // After the resume, with the permission now granted, the camera is expected to be open.
        assertTrue(photo.get().cameraView.isOpened());
    }

    @Test
    public void theHomeScreenLeavesNoRequestErrorUnhandledWhenTheServerCannotBeReached() throws Exception {
        // Collects every error that RxJava could not deliver to a subscriber, instead of letting
        // the default handler run.
        List<Throwable> unhandled = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(unhandled::add); // on a phone an unhandled one ends the app
        try {
            server.stop();
            Robolectric.buildActivity(MainActivity.class).setup();
            // Twenty rounds of a 50 ms real sleep and a looper idle, about one second, give the
            // failing requests time to report back.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(List.of(), unhandled);
        } finally {
            // Restores RxJava's global handler so later tests do not report into this list.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void photoHistoryClosesItsProgressDialogWhenTheServerCannotBeReached() throws Exception {
        server.stop();
        Robolectric.buildActivity(PhotoHistoryActivity.class).setup();
        // The progress dialog is the newest dialog; the test passes once it is no longer showing.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the photo is a JPEG
    public void photoHistoryOpensAPhotosResultAndItsTextForEditing() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "menu.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8 by 8 bitmap compressed as JPEG at quality 90 gives a small real image file to
            // upload.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Fills the server's history with one picture translation of that file, from zh to en.
        RxHttp.postEncryptForm("api/translate/getPictureTranslate").addFile("file", photo).add("source", "zh").add("target", "en")
                .asEncryptResponse(PhotoLanguageEntry.class).blockingFirst();
        // A text translation is stored as well, yet the photo history below is expected to list
        // only one row.
        RxHttp.postEncryptJson("api/translate/getGeneralTranslate").add("content", "text").add("target", "en")
                .asEncryptResponse(String.class).blockingFirst();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PhotoTranslateActivity camera = Robolectric.buildActivity(PhotoTranslateActivity.class).setup().get();
        // The history is opened from the right side of the camera screen's title bar.
        camera.title_bar.findViewById(R.id.layout_right).performClick();
        PhotoHistoryActivity history = startNext(camera, PhotoHistoryActivity.class);
        await(() -> history.rlvHistory.getAdapter().getItemCount() == 1);
        row(history.rlvHistory, 0).performClick();

        PhotoTranslateResultActivity result = startNext(history, PhotoTranslateResultActivity.class);
        await(() -> result.ivPhoto.getDrawable() instanceof BitmapDrawable); // the photo, no longer the layout's placeholder
        result.btn_edit.performClick();
        PhotoTranslateEditActivity edit = startNext(result, PhotoTranslateEditActivity.class);
        // The edit screen is expected to show the photo's translated text after the target
        // language tag.
        assertEquals("[en] )gpj.unem(", ((EditText) edit.findViewById(R.id.et_input)).getText().toString());
    }

    @Test
    public void photoTextIsEditedThenCopiedPlayedSharedAndEnlarged() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PhotoTranslateEditActivity.class).putExtra("content", "[en] unem");
        PhotoTranslateEditActivity edit = Robolectric.buildActivity(PhotoTranslateEditActivity.class, start).setup().get();
        ((EditText) edit.findViewById(R.id.et_input)).setText(" menu ");
        // The text was set with spaces around it; the copy holds it trimmed.
        click(edit, R.id.btn_copy);
        ClipboardManager clipboard = (ClipboardManager) edit.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("menu", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        List<byte[]> spoken = new ArrayList<>();
        // Records each audio buffer written to an AudioTrack, so the length of the spoken text can
        // be checked.
        ShadowAudioTrack.addAudioDataListener((track, audio, format) -> spoken.add(audio));
        click(edit, R.id.btn_play);
        // For the four characters of the trimmed "menu", the first buffer is 4 × 1600 × 2 = 12800
        // bytes.
        assertEquals(4 * 1600 * 2, spoken.get(0).length); // one tone a character

        click(edit, R.id.btn_share);
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Sharing starts a chooser, and the text sits in the intent wrapped in its EXTRA_INTENT.
        assertEquals("menu", share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        click(edit, R.id.btn_extend);
        // The enlarge button passes the trimmed text to the full-screen view, in the extra that
        // view displays.
        assertEquals("menu", startNext(edit, TranslateLandActivity.class).getIntent().getStringExtra("to_language_result"));
    }

    @Test
    public void aPickedDocumentIsTranslatedListedAndOpened() throws Exception {
        File picked = new File(RuntimeEnvironment.getApplication().getFilesDir(), "note.txt");
        Files.write(picked.toPath(), "hello".getBytes(StandardCharsets.UTF_8));
        TranslateDocActivity docs = Robolectric.buildActivity(TranslateDocActivity.class).setup().get();
        click(docs, R.id.btn_update_file); // storage access is granted here, so the import list opens
        assertEquals(ImportFileListActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The picked file is delivered through the shared result holder's live data, which the
        // document screen reacts to.
        FileResultHolder.instance.getResult().postValue(ZFileBean.Companion.of(picked));
        // The dialog with an open button appears once the translation is done; the list then holds
        // the one file by name.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_open) != null);
        RecyclerView list = docs.findViewById(R.id.rlv_list);
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("note.txt", ((TextView) row(list, 0).findViewById(R.id.tv_item_name)).getText().toString());

        ClickExtKtKt.setLastClickTime(0);
        // The throttle is reset first so this tap is not taken as a repeat of the upload tap.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_open).performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // once the translation is downloaded
        // Opening also goes through a chooser, with the view intent wrapped in its EXTRA_INTENT.
        assertEquals(Intent.ACTION_VIEW, open.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
    }

    @Test
    public void aDocumentSharedToTheAppIsTranslatedLikeAPickedOne() throws Exception {
        File shared = new File(RuntimeEnvironment.getApplication().getFilesDir(), "shared.txt");
        Files.write(shared.toPath(), "hello".getBytes(StandardCharsets.UTF_8));
        // The shared document arrives as a file Uri in the "uri" extra instead of through the
        // picker.
        Intent start = new Intent().putExtra("uri", Uri.fromFile(shared));
        ActivityController<TranslateDocActivity> docs = Robolectric.buildActivity(TranslateDocActivity.class, start).setup();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_open) != null);
        // Proves that the file's text was read and sent: the last document translation request
        // carries "hello" as fileText.
        assertEquals("hello", server.lastRequest("api/translate/getDocTranslate").get("fileText").getAsString());
        docs.destroy(); // a live document screen would translate the next test's pick too
    }

    private static void click(Activity screen, int button) {
        // Resetting the last click time first means every call counts as a fresh tap, however soon
        // it follows the previous one.
        ClickExtKtKt.setLastClickTime(0);
        screen.findViewById(button).performClick();
    }

    /** The row view at a position of a list, laid out on a phone-sized screen. */
    static View row(RecyclerView list, int position) {
        // An exact 1080 by 1920 measure and layout make the layout manager bind rows for the
        // visible positions; findViewByPosition returns null for any position not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Reads page 1 of the given list path from the server and returns its size, so it counts the
     * entries of that page only.
     */
    private int stored(String path) {
        return RxHttp.postEncryptJson(path).add("page", 1).asEncryptPageResponse(CollectionEntry.class)
                .blockingFirst().getEncryptData().size();
    }

    @Test
    public void historyListsTranslationsAndDeletesARow() throws Exception {
        RxHttp.postEncryptJson("api/translate/getGeneralTranslate").add("content", "one").add("target", "en")
                .asEncryptResponse(String.class).blockingFirst();
        RxHttp.postEncryptJson("api/translate/getGeneralTranslate").add("content", "two").add("target", "en")
                .asEncryptResponse(String.class).blockingFirst();
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.rl_collection);
        await(() -> list.getAdapter().getItemCount() == 2);
        // The newest translation is listed first, so "two" is in row 0.
        assertEquals("two", ((TextView) row(list, 0).findViewById(R.id.tv_src)).getText().toString());

        row(list, 0).findViewById(R.id.tv_delete).performClick();
        // The delete is checked on the server, with one entry left, and in the adapter.
        await(() -> stored("api/translate/getUserHistoryList") == 1);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void collectionListsCollectsAndDeletesARow() throws Exception {
        RxHttp.postEncryptJson("api/translate/addUserCollect").add("content", "hello").add("transResult", "你好")
                .asEncryptResponse(String.class).blockingFirst();
        CollectionActivity collection = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        RecyclerView list = collection.findViewById(R.id.rl_collection);
        await(() -> row(list, 0) != null && row(list, 0).findViewById(R.id.tv_result) != null); // not the empty view
        assertEquals("你好", ((TextView) row(list, 0).findViewById(R.id.tv_result)).getText().toString());

        row(list, 0).findViewById(R.id.tv_delete).performClick();
        // The deleted collection entry must be gone from the server's first page.
        await(() -> stored("api/translate/getUserCollectList") == 0);
    }

    @Test
    public void aResultOpenedFromTheCollectionShowsCollectedAndATapStoresNoCopy() throws Exception {
        RxHttp.postEncryptJson("api/translate/addUserCollect").add("content", "hello").add("transResult", "你好")
                .add("source", "en").add("target", "zh").asEncryptResponse(String.class).blockingFirst();
        CollectionActivity collection = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        RecyclerView list = collection.findViewById(R.id.rl_collection);
        await(() -> row(list, 0) != null && row(list, 0).findViewById(R.id.rl_layout) != null);
        row(list, 0).findViewById(R.id.rl_layout).performClick();

        GeneralTranslateRelultActivity result = startNext(collection, GeneralTranslateRelultActivity.class);
        // A result opened from a collected entry is expected to show the collected icon.
        assertEquals(R.mipmap.ic_translate_collect, shadowOf(result.btnCollect.getDrawable()).getCreatedFromResId());
        click(result, R.id.btn_collect);
        shadowOf(Looper.getMainLooper()).idle(); // Butter Knife's click guard re-opens on the main looper
        // There is still one entry after the tap, so tapping an already collected result adds no
        // second copy.
        assertEquals(1, stored("api/translate/getUserCollectList"));
    }

    @Test
    public void commonPhrasesOfACategoryAreListedAndCollected() throws Exception {
        CommonlySpokenActivity categories = Robolectric.buildActivity(CommonlySpokenActivity.class).setup().get();
        RecyclerView children = categories.findViewById(R.id.rl_list);
        // The server replacement is expected to offer one category, whose row is opened.
        await(() -> children.getAdapter().getItemCount() == 1);
        row(children, 0).performClick();

        CommonlySpokenChildActivity phrases = startNext(categories, CommonlySpokenChildActivity.class);
        RecyclerView list = phrases.findViewById(R.id.rl_list);
        await(() -> list.getAdapter().getItemCount() == 2);
        // The first phrase shows its text after the target language tag; the collect button of the
        // second row is then tapped.
        assertEquals("[en] 里哪在站车问请", ((TextView) row(list, 0).findViewById(R.id.tv_item_content)).getText().toString());
        row(list, 1).findViewById(R.id.iv_collect).performClick();
        await(() -> stored("api/translate/getUserCollectList") == 1);
    }

    @Test
    public void aFailedTranslationSaysSo() throws Exception {
        EditTranslateActivity edit = Robolectric.buildActivity(EditTranslateActivity.class).setup().get();
        edit.et_content.setText("hello");
        // Stopping the server after the text is typed but before the tap makes the translation
        // request fail.
        server.stop();
        edit.tv_translate.performClick();
        GeneralTranslateRelultActivity result = startNext(edit, GeneralTranslateRelultActivity.class);
        TextView translation = result.findViewById(R.id.tv_result_content);
        // The result screen then shows its failure text in place of a translation.
        await(() -> translation.getText().toString().equals("翻译失败"));
    }
}
