/*
 * Drives the home translation screen: it shows the stored left and right text languages, a list of
 * past translations fetched from the server, and entry points to camera, document, phrase and edit
 * translation. Server calls for history, free count and free-count grants are tied to the
 * fragment's lifecycle through RxLife, and their errors are swallowed. Language choices are kept
 * only as two indices in MMKVConstant; every change writes those indices and then refreshLanguage
 * re-reads them into leftLanguage, rightLanguage and the two labels. Pay coupons are checked in
 * initData and observed through PayCouponHolder, and a COUPON5 coupon opens a sale dialog that
 * leads to the VIP screen. EventBus messages can trigger a language refresh or a free-count grant.
 */
package cn.cyroro.translate.ui.home.fragment;

import app.coupon.PayCouponHolder;
import app.helper.PrefsHelper;
import app.popup.PopupUtils;
import app.translate.AnalyticsUtils;
import app.translate.LanguageManager;
import app.translate.LanguageSelectListener;

import cn.cyroro.translate.utils.DeviceUtils;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyroro.translate.R;
import cn.cyroro.translate.adapter.HomeHistoryAdapter;
import cn.cyroro.translate.dialog.ButtomGeneralLgView;
import cn.cyroro.translate.entity.CollectionEntry;
import cn.cyroro.translate.entity.CommonData;
import cn.cyroro.translate.entity.CouponData;
import cn.cyroro.translate.entity.CouponType;
import cn.cyroro.translate.entity.EventMessage;
import cn.cyroro.translate.entity.LanguageEntry;
import cn.cyroro.translate.entity.TranslationType;
import cn.cyroro.translate.model.CouponViewModel;
import cn.cyroro.translate.ui.base.BaseFragment;
import cn.cyroro.translate.ui.center.OtherSettingActivity;
import cn.cyroro.translate.ui.member.NewVipActivity;
import cn.cyroro.translate.ui.popup.CouponSaleDialog;
import cn.cyroro.translate.ui.translate.CommonlySpokenActivity;
import cn.cyroro.translate.ui.translate.EditTranslateActivity;
import cn.cyroro.translate.ui.translate.GeneralTranslateRelultActivity;
import cn.cyroro.translate.ui.translate.HistoryActivity;
import cn.cyroro.translate.ui.translate.PhotoTranslateActivity;
import cn.cyroro.translate.ui.translate.TranslateDocActivity;
import cn.cyroro.translate.utils.MMKVConstant;
import cn.cyroro.translate.view.TitleBarView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.rxjava.rxlife.RxLife;
import com.daldero.library.net.entity.base.ApiEncryptPageResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import io.reactivex.rxjava3.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class TranslateFragment extends BaseFragment implements View.OnClickListener, TitleBarView.TitleBarListener, OnItemChildClickListener, OnItemClickListener {

    @BindView(R.id.tv_left_lg)
    public TextView tv_left_lg;
    @BindView(R.id.tv_right_lg)
    public TextView tv_right_lg;
    @BindView(R.id.tv_translate_type)
    public TextView tv_translate_type;

    @BindView(R.id.ll_top)
    public LinearLayout llTop;
    @BindView(R.id.rlv_history)
    public RecyclerView rlvHistory;
    @BindView(R.id.title_bar)
    public TitleBarView title_bar;

    /**
     * Cached language list read once in the constructor; the stored left and right indices are
     * positions in this list, so they must stay below its size or refreshLanguage throws.
     */
    private List<LanguageEntry> languageList;
    private CouponViewModel viewModel;
    /**
     * The current pair is reassigned only by refreshLanguage and is handed to the language dialog
     * as its starting selection.
     */
    private LanguageEntry leftLanguage;
    private LanguageEntry rightLanguage;
    private HomeHistoryAdapter historyAdapter;

    private boolean startTravelMode = PrefsHelper.getBoolean("is_start_travel_model");

    @Override
    public int getLayoutId() {
        return R.layout.fragment_translate;
    }

    public TranslateFragment() {
        // Filled at construction, so the list is present before initData or any EventBus message
        // calls refreshLanguage.
        languageList = LanguageManager.getInstance().getCachedLanguages();
    }

    @Override
    public void initData() {
        // The free-count request is fired first, the labels are then filled from the stored
        // indices, and the coupon check runs last; the requests complete asynchronously, so
        // nothing here waits on them.
        loadFreeCount();
        refreshLanguage();
        checkPayCoupon();
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle bundle) {
        super.onCreate(bundle);
        EventBus.getDefault().register(this);
        // The provider is keyed on the host activity, so this fragment gets the same
        // CouponViewModel instance as anything else in that activity that asks for it.
        viewModel = new ViewModelProvider(activity).get(CouponViewModel.class);
    }

    /**
     * Branches on the stored coupon. If none is stored, COUPON5 coupons are requested. An active
     * COUPON4 is kept unless its age is out of range, in which case it is dropped and COUPON5 is
     * requested. An active COUPON5 is shown at once. Any other coupon, for example an inactive
     * one, leads to nothing.
     */
    private void checkPayCoupon() {
        // The observer is attached before any load starts, so a coupon the holder publishes
        // afterwards still reaches onPayCouponChanged while this fragment's lifecycle allows it.
        PayCouponHolder.instance.getPayCouponResult().observe(this, this::onPayCouponChanged);
        MMKVConstant constant = MMKVConstant.INSTANCE;
        CouponData.PayCoupon payCoupon = constant.getMPayCoupons();
        if (payCoupon == null) {
            viewModel.loadCoupons(CouponType.COUPON5);
        } else if (payCoupon.getCouponActive() && payCoupon.getCouponType() == CouponType.COUPON4) {
            // 优惠券超过4小时（或时间异常）则清除并重新请求
            long endTime = (System.currentTimeMillis() - payCoupon.getCreateTime()) / 1000;
            if (endTime > 60 * 60 * 4 || endTime < 0) {
                constant.setMPayCoupons(null);
                viewModel.loadCoupons(CouponType.COUPON5);
            }
        } else if (payCoupon.getCouponType() == CouponType.COUPON5 && payCoupon.getCouponActive()) {
            showCouponSaleDialog(payCoupon);
        }
    }

    /**
     * Only COUPON5 results open the dialog; other types arriving through the holder are ignored.
     */
    private void onPayCouponChanged(CouponData.PayCoupon payCoupon) {
        if (payCoupon.getCouponType() == CouponType.COUPON5) {
            showCouponSaleDialog(payCoupon);
        }
    }

    /**
     * Success callback of addUserFree; the returned string is ignored and the count is fetched
     * from the server again instead.
     */
    private void onUserFreeAdded(String entry) throws Throwable {
        loadFreeCount();
    }

    private void showCouponSaleDialog(CouponData.PayCoupon entry) {
        // The dialog cannot be dismissed by tapping outside it; confirming opens the VIP screen,
        // while finishing does nothing here.
        new XPopup.Builder(activity).dismissOnTouchOutside(false).dismissOnTouchOutside(false)
                .asCustom(new CouponSaleDialog(activity, entry, new CouponSaleDialog.CouponActionListener() {
                    @Override
                    public void onConfirm() {
                        NewVipActivity.launcher.start(activity);
                    }

                    @Override
                    public void onFinish() {
                    }
                })).show();
    }

    /**
     * Fetches one page of history; with an empty deviceId no keyword is sent, which is how
     * onResume calls it for page 1.
     */
    private void loadHistory(int page, String deviceId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        if (!TextUtils.isEmpty(deviceId)) {
            map.put("keyword", deviceId);
        }
        RxHttp.postEncryptJson("api/translate/getUserHistoryList")
                .addAll(map)
                .asEncryptPageResponse(CollectionEntry.class)
                .to(RxLife.to(this))
                .subscribe(new Consumer<ApiEncryptPageResponse<CollectionEntry>>() {
                    @Override
                    public void accept(ApiEncryptPageResponse<CollectionEntry> apiPageResponse) throws Throwable {
                        ArrayList<CollectionEntry> list = apiPageResponse.getEncryptData();
                        // An empty page replaces the list with the two built-in hint rows rather
                        // than leaving it blank.
                        if (list.size() == 0) {
                            showDefaultHistory();
                        } else {
                            // setNewInstance swaps the adapter's whole data set, so repeated
                            // resumes replace the rows instead of appending duplicates.
                            historyAdapter.setNewInstance(list);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // On failure the placeholders are shown only when nothing is displayed
                        // yet, so rows from an earlier successful load stay on screen.
                        if (historyAdapter.getData().isEmpty()) {
                            showDefaultHistory();
                        }
                        new StringBuilder().append("current listerror:").append(throwable.getMessage());
                    }
                });
    }

    /**
     * Failures are dropped silently, which leaves the free count already stored in MMKVConstant
     * unchanged.
     */
    private void loadFreeCount() {
        RxHttp.postEncryptJson("api/translate/getUserFreeCount")
                .asEncryptResponse(CommonData.class)
                .to(RxLife.to(this))
                .subscribe(data -> saveFreeCount(data), throwable -> { });
    }

    private static void saveFreeCount(CommonData data) throws Throwable {
        int info = data.getFreeCount();
        MMKVConstant.INSTANCE.setFreeCount(info);
    }

    /**
     * Placeholder rows are built locally and used when the server returns no history, or fails
     * before any data is shown.
     */
    private void showDefaultHistory() {
        List<CollectionEntry> list = new ArrayList<>();
        CollectionEntry entry1 = new CollectionEntry();
        entry1.setContent("您可以点击“拍照“，轻松翻译图片上的内容");
        entry1.setTransResult("You can click Camera Translation to translate what you see.");
        list.add(entry1);
        CollectionEntry entry2 = new CollectionEntry();
        entry2.setContent("您可以点击“语音“，快速翻译您说话的内容");
        entry2.setTransResult("You can click Voice to quickly translate what you say");
        list.add(entry2);
        historyAdapter.setNewInstance(list);
    }

    @Override
    public void initView() {
        title_bar.setTitleBarClickListener(this);
        initHistoryList();
    }

    /**
     * The copy buttons must be registered through addChildClickViewIds, otherwise onItemChildClick
     * is never called for them.
     */
    private void initHistoryList() {
        rlvHistory.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        historyAdapter = new HomeHistoryAdapter();
        historyAdapter.addChildClickViewIds(R.id.btn_form_copy, R.id.btn_to_copy);
        rlvHistory.setAdapter(historyAdapter);
        historyAdapter.setOnItemChildClickListener(this);
        historyAdapter.setOnItemClickListener(this);
    }


    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        AnalyticsUtils.trackEvent("Record");
        // The position indexes the adapter's current data, which may be the placeholder rows, so
        // copying works on those too.
        CollectionEntry entry = historyAdapter.getData().get(position);
        int i = view.getId();
        // btn_form_copy copies the source text and btn_to_copy copies the translation; any other
        // child id only records the analytics event.
        if (i == R.id.btn_form_copy) {
            DeviceUtils.copyToClipboard(entry.getContent());
            ToastUtils.showShort("文本已复制到剪贴板!");
        } else if (i == R.id.btn_to_copy) {
            DeviceUtils.copyToClipboard(entry.getTransResult());
            ToastUtils.showShort("文本已复制到剪贴板!");
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        CollectionEntry entry = historyAdapter.getData().get(position);
        // Starts the result screen from the top activity given by ActivityUtils rather than from
        // this fragment's host.
        GeneralTranslateRelultActivity.startFromCollection(ActivityUtils.getTopActivity(), entry);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventMessage message) {
        if (message.getCode() != 320500) {
            if (message.getCode() == 15000) {
                refreshLanguage();
            } else if (message.getCode() == 23001) {
                addUserFree();
            }
        }
    }

    /**
     * On success the free count is reloaded through onUserFreeAdded; errors are ignored.
     */
    private void addUserFree() {
        RxHttp.postEncryptJson("api/translate/addUserFree")
                .asEncryptResponse(String.class)
                .to(RxLife.to(this))
                .subscribe(value -> onUserFreeAdded(value), throwable -> { });
    }

    /**
     * Reads the two stored indices, resolves them in languageList and writes the names into the
     * labels, so it needs the labels bound. For example, indices 0 and 3 select the first and
     * fourth cached languages.
     */
    private void refreshLanguage() {
        MMKVConstant constant = MMKVConstant.INSTANCE;
        int inputPosition = constant.getTextLeftLanguageIndex();
        int resultPosition = constant.getTextRightLanguageIndex();
        leftLanguage = languageList.get(inputPosition);
        rightLanguage = languageList.get(resultPosition);

        tv_left_lg.setText(leftLanguage.getName());
        tv_right_lg.setText(rightLanguage.getName());

    }

    @Override
    public void onResume() {
        super.onResume();
        // Dark status-bar icons are set and llTop is padded below the status bar; this runs on
        // every resume, together with a fresh page-1 history load.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(llTop)
                .init();

        loadHistory(1, "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops delivery of EventBus messages once the view is gone, since the handlers touch the
        // bound labels.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.btn_translate_doc,
            R.id.btn_translate_camera,
            R.id.tv_left_lg,
            R.id.tv_right_lg,
            R.id.iv_change,
            R.id.rl_mate_language,
            R.id.iv_banner,
            R.id.btn_more})
    @Override
    public void onClick(View view) {
        // The left label opens the dialog for side 0 and the right label for side 1; iv_change
        // also opens side 0.
        switch (view.getId()) {
            case R.id.tv_left_lg:
                showLanguageDialog(0);
                break;
            case R.id.tv_right_lg:
                showLanguageDialog(1);
                break;
            case R.id.iv_change:
                showLanguageDialog(0);
                break;
            case R.id.iv_banner:
                ActivityUtils.startActivity(requireActivity(), CommonlySpokenActivity.class);
                break;
            case R.id.rl_mate_language:
                EditTranslateActivity.start(activity);
                break;
            case R.id.btn_translate_camera:
                // When camera permission is missing, a confirmation dialog is shown, and
                // confirming it launches PhotoTranslateActivity.
                if (XXPermissions.isGranted(requireActivity(), Manifest.permission.CAMERA)) {
                    PhotoTranslateActivity.launch(activity);
                } else {
                    new XPopup.Builder(requireActivity()).asConfirm("提示", "拍照翻译功能需要申请相机权限用于翻译拍照后的图片，是否允许?", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            PhotoTranslateActivity.launch(activity);
                        }
                    }).show();
                }
                break;
            case R.id.btn_translate_doc:
                AnalyticsUtils.trackEvent("File");
                TranslateDocActivity.Launcher.start(activity, null);
                break;
            case R.id.btn_more:
                HistoryActivity.launch(activity);
                break;
            default:
                break;
        }
    }

    @Override
    public void rightClick() {
        OtherSettingActivity.launch(activity);
    }

    @Override
    public void leftClick() {

    }

    /**
     * from selects the side being edited: 0 stores the chosen position as the left index, and any
     * other value stores it as the right index.
     */
    private void showLanguageDialog(int from) {
        AnalyticsUtils.trackEvent("Switch");
        PopupUtils.showPopup(activity, new ButtomGeneralLgView(activity,
                leftLanguage,
                rightLanguage, from,
                LanguageManager.getInstance().getLanguagesByType(TranslationType.TEXT),
                new LanguageSelectListener() {
                    @Override
                    public void onLanguageChanged(LanguageEntry leftEntry, LanguageEntry rightEntry) {
                        MMKVConstant constant = MMKVConstant.INSTANCE;
                        int inputPosition = constant.getTextLeftLanguageIndex();
                        int resultPosition = constant.getTextRightLanguageIndex();
                        constant.setTextLeftLanguageIndex(resultPosition);
                        constant.setTextRightLanguageIndex(inputPosition);
                        refreshLanguage();
                    }

                    @Override
                    public void onItemSelected(int position, LanguageEntry entry) {
                        // The position is stored as given, so it must also be a valid index into
                        // languageList, which refreshLanguage reads it against.
                        if (from == 0) {
                            MMKVConstant.INSTANCE.setTextLeftLanguageIndex(position);
                        } else {
                            MMKVConstant.INSTANCE.setTextRightLanguageIndex(position);
                        }
                        refreshLanguage();
                    }
                }));
    }

}
