/*
 * Runs a photo translation screen: a camera shot or a picked album image is shown, uploaded with
 * the chosen source and target language codes, and the server reply opens a result screen. The
 * App-wide integer LiveData acts as the screen state: 0 is camera mode, 1 is preview while the
 * upload runs and 2 is result, and the observer set in initView maps each of these three values to
 * its layout method. Language choices are stored as two indexes into the image language list
 * through MMKVConstant and are reloaded into fromLanguage and toLanguage after every change. The
 * camera is opened in initView and onResume, closed in onPause and destroyed in onDestroy.
 */
package cn.cyroro.translate.ui.translate;

import app.helper.PhotoFileUtils;
import app.helper.PrefsHelper;
import app.helper.ViewAnimations;
import app.popup.PopupUtils;
import app.translate.AnalyticsUtils;
import app.translate.LanguageManager;
import app.translate.LanguageSelectListener;
import app.util.AppUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyroro.translate.App;
import cn.cyroro.translate.R;
import cn.cyroro.translate.dialog.ButtomGeneralLgView;
import cn.cyroro.translate.entity.CollectionEntry;
import cn.cyroro.translate.entity.LanguageEntry;
import cn.cyroro.translate.entity.PhotoLanguageEntry;
import cn.cyroro.translate.entity.TranslationType;
import cn.cyroro.translate.ui.base.BaseActivity;
import cn.cyroro.translate.utils.MMKVConstant;
import cn.cyroro.translate.view.TitleBarView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Flash;
import com.rxjava.rxlife.RxLife;
import com.daldero.library.net.entity.base.ApiEncryptPageResponse;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.melretia.onlinelibrary.glide.GlideEngine;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.lxj.xpopup.interfaces.OnConfirmListener;


import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraListener;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import io.reactivex.rxjava3.functions.Consumer;

import android.net.Uri;

import rxhttp.wrapper.param.RxHttp;

public class PhotoTranslateActivity extends BaseActivity implements TitleBarView.TitleBarListener {

    @BindView(R.id.cv_layout)
    public CameraView cameraView;
    @BindView(R.id.title_bar)
    public TitleBarView title_bar;
    @BindView(R.id.iv_flash)
    public ImageView iv_flash;
    @BindView(R.id.iv_album)
    public ImageView iv_album;
    @BindView(R.id.tv_from)
    public TextView tv_from;
    @BindView(R.id.tv_to)
    public TextView tv_to;
    @BindView(R.id.iv_photo)
    public ImageView iv_photo;
    @BindView(R.id.iv_close_send)
    public ImageView iv_close_send;
    @BindView(R.id.iv_retake)
    public TextView iv_retake;
    @BindView(R.id.iv_take)
    public ImageView iv_take;
    @BindView(R.id.iv_scan)
    public ImageView iv_scan;

    private LanguageEntry fromLanguage;
    private LanguageEntry toLanguage;
    private boolean travelModeEnabled = PrefsHelper.getBoolean("is_start_travel_model");

    /**
     * Path of the last captured or album image, kept so that picking a language while the state is
     * 2 can upload the same image again.
     */
    private String photoPath;
    /**
     * Built once when the activity object is created; the stored left and right indexes are
     * positions in this list and must stay in its range.
     */
    private List<LanguageEntry> languageList = LanguageManager.getInstance().getLanguagesByType(TranslationType.IMAGE);


    @Override
    public void initData() {
        // Fills fromLanguage and toLanguage, whose codes uploadPhotoForTranslation reads.
        loadSelectedLanguages();
    }

    /**
     * Subscription of the running upload, replaced on each upload; cancelRecognition disposes it.
     */
    private Disposable recognitionDisposable;


    @Override
    public void initView() {

        // 沉浸式状态栏
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBar(title_bar)
                .init();

        title_bar.setTitleBarClickListener(this);

        cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                super.onPictureTaken(result);
                // The bitmap is produced at the camera view's own width and height; a null bitmap
                // leaves the state at 0 and nothing is saved or sent.
                result.toBitmap(cameraView.getWidth(), cameraView.getHeight(), new BitmapCallback() {
                    @Override
                    public void onBitmapReady(@Nullable Bitmap bitmap) {
                        if (null != bitmap) {
                            // Each capture gets a new file from PhotoFileUtils; the JPEG written
                            // there is what gets uploaded.
                            photoPath = PhotoFileUtils.createPhotoFile(currentActivity);
                            ImageUtils.save(bitmap, new File(photoPath), Bitmap.CompressFormat.JPEG);
                            showCapturedPhoto(photoPath);
                        }
                    }
                });
            }
        });
        // Opens only when isOpened() is false, the same guard onResume uses.
        if (!cameraView.isOpened()) {
            cameraView.open();
        }

        // Bound to this activity's lifecycle, so it only reacts while the screen is active; values
        // other than 0, 1 and 2 change no layout.
        App.getInstance().getResultLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == 0) { // 相机模式
                    applyCameraLayout();
                } else if (integer == 1) { // 预览态
                    applyPreviewLayout();
                } else if (integer == 2) { // 结果态
                    applyResultLayout();
                }
            }
        });
        // Set after the observer is registered so the screen starts in the camera layout, even if
        // another screen left a different value in the shared LiveData.
        App.getInstance().getResultLiveData().setValue(0);
    }

    /**
     * 发送翻译数据取消
     */
    private void cancelRecognition() {
        // The state is reset to 0 first, then the upload is disposed, so neither its success nor
        // its error handler runs afterwards.
        App.getInstance().getResultLiveData().setValue(0);
        if (null != recognitionDisposable && !recognitionDisposable.isDisposed()) {
            recognitionDisposable.dispose();
        }
    }

    private void showCapturedPhoto(String filePath) {
        // State 1 switches to the preview layout and starts the scan animation before the image is
        // shown and the upload begins.
        App.getInstance().getResultLiveData().setValue(1);
        iv_photo.setImageURI(Uri.fromFile(new File(filePath)));
        iv_photo.setVisibility(View.VISIBLE);
        uploadPhotoForTranslation(filePath);
    }

    private void showPastedImage(PhotoLanguageEntry photoLanguageEntry) {
        // The pasted image arrives as base64 text; it is decoded to bytes and then to a Bitmap.
        Bitmap bmpImg = ImageUtils.bytes2Bitmap(EncodeUtils.base64Decode(photoLanguageEntry.getPasteImg()));
        iv_photo.setImageBitmap(bmpImg);
    }

    private void loadHistoryList() {
        // Asks for page 1 of history type 2 with an empty keyword.
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("keyword", "");
        map.put("type", 2);
        RxHttp.postEncryptJson("api/translate/getUserHistoryList")
                .addAll(map)
                .asEncryptPageResponse(CollectionEntry.class)
                .to(RxLife.to(this))
                .subscribe(new Consumer<ApiEncryptPageResponse<CollectionEntry>>() {
                    @Override
                    public void accept(ApiEncryptPageResponse<CollectionEntry> collectionEntry) throws Throwable {
                        // Uses the first entry of the decrypted page as the result to open.
                        CollectionEntry entry = collectionEntry.getEncryptData().get(0);
                        // Setting 2 and then 0 runs the result layout and then the camera layout
                        // on the observer, so this screen is back in camera mode when the result
                        // screen opens.
                        App.getInstance().getResultLiveData().setValue(2);
                        App.getInstance().getResultLiveData().setValue(0);
                        PhotoTranslateResultActivity.Companion.start(currentActivity, entry);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {

                        ToastUtils.showShort("识别图片失败!请稍后重试!");
                        App.getInstance().getResultLiveData().setValue(0);

                    }
                });

    }

    /**
     * Declared to throw Throwable so it fits the RxJava Consumer used by the upload; the content
     * is the image path and the trans result is the whole response as JSON.
     */
    private void saveTranslationResult(String content, PhotoLanguageEntry photoLanguageEntry) throws Throwable {
        CollectionEntry entry = new CollectionEntry();
        entry.setTransResult(new Gson().toJson(photoLanguageEntry));
        entry.setContent(content);
        PhotoTranslateResultActivity.Companion.start(currentActivity,entry);
        // Same 2-then-0 sequence as loadHistoryList, returning this screen to camera mode behind
        // the result screen.
        App.getInstance().getResultLiveData().setValue(2);
        App.getInstance().getResultLiveData().setValue(0);
    }

    private void openAlbumPicker() {
        AnalyticsUtils.trackEvent("Photo_take_picture");

        // Opens an images-only gallery with no camera entry, one selection and no compression; the
        // choice comes back in onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(false)
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .isCompress(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Static so it can be passed as a method reference; it returns the screen to camera mode and
     * shows the error's message.
     */
    private static void showRecognitionError(Throwable throwable) throws Throwable {
        App.getInstance().getResultLiveData().setValue(0);
        ToastUtils.showShort(throwable.getMessage());
    }

    private void uploadPhotoForTranslation(String filePath) {
        // Sends a form with the image under "file" and the two language codes under "source" and
        // "target"; the decrypted reply becomes a PhotoLanguageEntry, and RxLife ties the request
        // to this activity's lifecycle.
        recognitionDisposable = RxHttp.postEncryptForm("api/translate/getPictureTranslate")
                .addFile("file", new File(filePath))
                .add("source", fromLanguage.getCode())
                .add("target", toLanguage.getCode())
                .asEncryptResponse(PhotoLanguageEntry.class)
                .to(RxLife.to(this))
                .subscribe(result -> saveTranslationResult(filePath, result), PhotoTranslateActivity::showRecognitionError);
    }

    /**
     * 相机模式UI
     */
    private void applyCameraLayout() {
        // State 0: capture, album and flash controls shown, photo and scan line hidden and the
        // scan animation stopped.
        iv_album.setVisibility(View.VISIBLE);
        iv_flash.setVisibility(View.VISIBLE);
        iv_take.setVisibility(View.VISIBLE);
        iv_retake.setVisibility(View.GONE);
        iv_close_send.setVisibility(View.GONE);
        iv_photo.setVisibility(View.GONE);
        iv_scan.setVisibility(View.GONE);
        ViewAnimations.cancelAnimation(iv_scan);
    }

    /**
     * 预览模式UI
     */
    private void applyPreviewLayout() {
        // State 1: only the scan line and cancel button remain, and the scan line moves over the
        // camera view's height.
        iv_scan.setVisibility(View.VISIBLE);
        iv_close_send.setVisibility(View.VISIBLE);
        iv_retake.setVisibility(View.GONE);
        iv_take.setVisibility(View.GONE);
        iv_album.setVisibility(View.GONE);
        iv_flash.setVisibility(View.GONE);
        ViewAnimations.translateVertically(iv_scan, cameraView.getHeight());
    }

    /**
     * 显示语言选择弹窗
     */
    private void showLanguagePicker(int type) {
        AnalyticsUtils.trackEvent("Photo_take_switch");

        // type 0 edits the left (source) index and any other value edits the right (target) index.
        PopupUtils.showPopup(currentActivity, new ButtomGeneralLgView(currentActivity, fromLanguage, toLanguage, type, languageList, new LanguageSelectListener() {
            @Override
            public void onLanguageChanged(LanguageEntry fromLang, LanguageEntry toLang) {
                // 交换源语言和目标语言
                int tempLang = MMKVConstant.INSTANCE.getPhotoLeftLanguageIndex();
                int rightIndex = MMKVConstant.INSTANCE.getPhotoRightLanguageIndex();
                MMKVConstant.INSTANCE.setPhotoLeftLanguageIndex(rightIndex);
                MMKVConstant.INSTANCE.setPhotoRightLanguageIndex(tempLang);

                loadSelectedLanguages();

            }

            @Override
            public void onItemSelected(int position, LanguageEntry language) {
                if (type == 0) {
                    MMKVConstant.INSTANCE.setPhotoLeftLanguageIndex(position);
                } else {
                    MMKVConstant.INSTANCE.setPhotoRightLanguageIndex(position);
                }
                loadSelectedLanguages();
                // When a language changes in the result state, the last image is sent again with
                // the new pair.
                if (App.getInstance().getResultLiveData().getValue() == 2) {
                    if (!TextUtils.isEmpty(photoPath)) {
                        showCapturedPhoto(photoPath);
                    }
                }
            }
        }));
    }

    /**
     * 切换闪光灯模式
     */
    private void toggleFlash() {
        Flash flash = cameraView.getFlash();
        // Only OFF turns into TORCH; TORCH or any other mode turns into OFF.
        if (flash.equals(Flash.OFF)) {
            cameraView.setFlash(Flash.TORCH);
        } else {
            cameraView.setFlash(Flash.OFF);
        }
    }

    /**
     * 加载当前选择的源语言和目标语言
     */
    private void loadSelectedLanguages() {
        int currentPos = MMKVConstant.INSTANCE.getPhotoLeftLanguageIndex();
        int targetPos = MMKVConstant.INSTANCE.getPhotoRightLanguageIndex();

        // get throws if a stored index is outside the list; the names shown come from these
        // entries.
        fromLanguage = languageList.get(currentPos);
        toLanguage = languageList.get(targetPos);

        tv_from.setText(fromLanguage.getName());
        tv_to.setText(toLanguage.getName());
    }

    /**
     * 结果态UI
     */
    private void applyResultLayout() {
        // State 2: retake and capture shown, scan line and cancel hidden, album and flash hidden.
        iv_scan.setVisibility(View.GONE);
        iv_close_send.setVisibility(View.GONE);
        iv_retake.setVisibility(View.VISIBLE);
        iv_take.setVisibility(View.VISIBLE);
        iv_album.setVisibility(View.GONE);
        iv_flash.setVisibility(View.GONE);
        ViewAnimations.cancelAnimation(iv_scan);
    }

    /**
     * 跳转Activity
     */
    public static void launch(Activity activity) {

        // Records two analytics events, then starts the screen.
        AnalyticsUtils.trackEvent("Photo");
        AnalyticsUtils.trackEvent("Photo_take");
        ActivityUtils.startActivity(new Intent(activity, PhotoTranslateActivity.class));

    }


    // UI点击事件
    @OnClick({R.id.iv_flash, R.id.iv_album, R.id.tv_from, R.id.iv_change,
            R.id.tv_to, R.id.iv_take, R.id.iv_close_send})
    public void click(View view) {
        int id = view.getId();
        // tv_from and iv_change both open the source-language picker with type 0.
        if (id == R.id.iv_flash) { // 闪光灯
            toggleFlash();
        } else if (id == R.id.iv_album) { // 图库
            new XPopup.Builder(this).asConfirm("提示",
                    "图库功能可能需要申请相存储权限，是否允许?", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            PhotoTranslateActivity.this.openAlbumPicker();
                        }
                    }).show();
        } else if (id == R.id.tv_from || id == R.id.iv_change) { // 源语言
            PhotoTranslateActivity.this.showLanguagePicker(0);
        } else if (id == R.id.tv_to) { // 目标语言
            PhotoTranslateActivity.this.showLanguagePicker(1);
        } else if (id == R.id.iv_take) { // 拍摄照片
            AnalyticsUtils.trackEvent("Photo_take_photo");
            // Capture needs the VIP check; in state 2 it only returns to camera mode, in state 0
            // it takes a picture, and in state 1 it does nothing while the upload runs.
            if (AppUtils.checkVipPermission(true, "Photo", true)) {
                if (App.getInstance().getResultLiveData().getValue() == 2) {
                    App.getInstance().getResultLiveData().setValue(0);
                } else if (App.getInstance().getResultLiveData().getValue() == 0) {
                    cameraView.takePicture();
                }
            }
        } else if (id == R.id.iv_close_send) { // 取消发送
            cancelRecognition();
        }
    }

    // 对应Activity方法
    @Override
    public boolean isImmersionBarEnabled() {
        // Returns false; initView sets up ImmersionBar itself.
        return false;
    }

    // 对应Activity方法
    @Override
    public int getLayoutId() {
        return R.layout.fragment_translate_camera;
    }


    // 对相机Resume生命周期回调
    @Override
    public void onResume() {
        super.onResume();
        // Same isOpened guard as in initView, so the camera is not opened twice.
        if (!cameraView.isOpened()) {
            cameraView.open();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes only when isOpened() is true, so a camera that never opened is not closed.
        if (cameraView.isOpened()) {
            cameraView.close();
        }
    }


    // Title 点击事件监听
    @Override
    public void leftClick() {
        finish();
    }

    @Override
    public void rightClick() {
        PhotoHistoryActivity.Companion.start(currentActivity);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the camera after the activity is gone; onPause has already closed it.
        cameraView.destroy();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only a successful album pick is handled, and it passes the same VIP check as the
            // capture button.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                if (AppUtils.checkVipPermission(true, "Photo", true)) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.size() > 0) {
                        // The real path is preferred; when it is empty the media's plain path is
                        // used instead.
                        String path = selectList.get(0).getRealPath();
                        if (TextUtils.isEmpty(path)) {
                            path = selectList.get(0).getPath();
                        }
                        photoPath = path;
                        // 显示图片并上传翻译
                        showCapturedPhoto(photoPath);
                    }
                }

            }
        }
    }
}
