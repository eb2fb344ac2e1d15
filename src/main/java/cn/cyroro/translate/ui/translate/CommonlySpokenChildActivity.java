/*
 * Shows the phrases of one category. It takes a Child from the "data" extra that actionStart puts
 * there, fills the header from it, and posts an encrypted request for phrases by that child's id.
 * Each row has four tappable parts. The arrow toggles the row's expanded flag. Play speaks the
 * translation behind a VIP check while a submit dialog is shown. Share opens TranslateLandActivity
 * with the translation. Collect posts the phrase, with the child's source and target, to the
 * user's collection. Speech is stopped when the screen is destroyed.
 */
package cn.cyroro.translate.ui.translate;

import app.translate.ConfirmListener;

import app.util.AppUtils;

import app.helper.TtsHelper;

import app.image.ImageLoader;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cyroro.translate.R;
import cn.cyroro.translate.adapter.CommonlySpokenChildAdapter;
import cn.cyroro.translate.entity.Child;
import cn.cyroro.translate.entity.CommonlySpokenChildEntity;
import cn.cyroro.translate.ui.base.BaseActivity;
import cn.cyroro.translate.view.TitleBarView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.rxjava.rxlife.RxLife;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.param.RxHttp;

public class CommonlySpokenChildActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    public TitleBarView title_bar;

    private RecyclerView recyclerView;

    private ImageView headerBgView;
    private ImageView headerIconView;
    private TextView headerNameView;
    private TextView headerIntroView;

    private CommonlySpokenChildAdapter listAdapter;

    /**
     * Set in initData from the intent; submitCollect reads its source and target, so every collect
     * request uses the category's values rather than per-phrase ones.
     */
    private Child child;

    @Override
    public void initData() {
        child = getIntent().getParcelableExtra("data");
        // Without a Child there is nothing to query, so the screen toasts and closes; the return
        // keeps the code below from dereferencing null.
        if (child == null) {
            ToastUtils.showShort("数据错误！请刷新后重试！");
            finish();
            return;
        }
        ImageLoader.loadUrl(CommonlySpokenChildActivity.this, child.getIcon(), headerIconView);
        headerNameView.setText(child.getName());
        headerIntroView.setText(child.getIntro());
        Map<String, Object> params = new HashMap<>();
        params.put("categoryId", child.getId());
        RxHttp.postEncryptJson("api/translate/getTongueContentList")
                .addAll(params)
                .asEncryptResponseList(CommonlySpokenChildEntity.class)
                .to(RxLife.to(this))
                .subscribe(data -> {
                    // The first phrase starts out expanded
                    if (data.size() > 0) {
                        data.get(0).setSelect(true);
                    }
                    // setNewInstance replaces the adapter's whole list with the response, so an
                    // empty response leaves the list empty.
                    listAdapter.setNewInstance(data);
                }, CommonlySpokenChildActivity::onLoadError);
    }

    /**
     * Any failure of the phrase request only shows this toast; the list keeps whatever it already
     * held.
     */
    private static void onLoadError(Throwable throwable) throws Throwable {
        ToastUtils.showShort("加载失败！请返回后重试！");
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .init();
        recyclerView = findViewById(R.id.rl_list);
        headerBgView = (ImageView) findViewById(R.id.iv_header_bg);
        headerIconView = (ImageView) findViewById(R.id.iv_header_icon);
        headerNameView = (TextView) findViewById(R.id.tv_header_name);
        headerIntroView = (TextView) findViewById(R.id.tv_header_intro);
        title_bar.setTitleBarClickListener(new TitleBarView.TitleBarListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new CommonlySpokenChildAdapter();
        recyclerView.setAdapter(listAdapter);
        // Only taps on these four ids reach the listener below; other taps inside a row are not
        // handled here.
        listAdapter.addChildClickViewIds(R.id.iv_arrow, R.id.iv_collect, R.id.iv_item_share, R.id.iv_item_play);
        listAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // The entity comes from the adapter's live data, so changes to its select or
                // collect flag affect exactly the object that row renders.
                CommonlySpokenChildEntity entity = getListAdapter(CommonlySpokenChildActivity.this).getData().get(position);
                if (view.getId() == R.id.iv_arrow) {
                    // Flip the flag and redraw just this row; for example, the first row starts
                    // true from initData, so its first arrow tap sets false and collapses it.
                    entity.setSelect(!entity.getSelect());
                    getListAdapter(CommonlySpokenChildActivity.this).notifyItemChanged(position);
                } else if (view.getId() == R.id.iv_item_play) {
                    // Playback proceeds only when AppUtils.checkVipPermission(true) returns true;
                    // otherwise the tap does nothing further here.
                    if (AppUtils.checkVipPermission(true)) {
                        // The dialog is shown with an empty message before speaking; onConfirm and
                        // onCancel both end in dismissCommonSubmiDialog, so it closes whichever
                        // way speech finishes.
                        showSubmitDialog(CommonlySpokenChildActivity.this, "");
                        TtsHelper.speak(entity.getTransResult(), new ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                hideSubmitDialog(CommonlySpokenChildActivity.this);
                            }

                            @Override
                            public void onCancel() {
                                dismissSubmitDialog(CommonlySpokenChildActivity.this);
                            }
                        });
                    }
                } else if (view.getId() == R.id.iv_item_share) {
                    TranslateLandActivity.actionStart(CommonlySpokenChildActivity.this, entity.getTransResult());
                } else if (view.getId() == R.id.iv_collect) {
                    submitCollect(entity);
                }
            }
        });
    }

    private void submitCollect(CommonlySpokenChildEntity entity) {
        // A collect value of 1 marks a phrase already collected; returning here avoids posting it
        // again, and after a successful post the same row just shows this toast.
        if (entity.isCollect() == 1) {
            ToastUtils.showShort("已经收藏成功！请去收藏列表查询");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("source", child.getSource());
        params.put("target", child.getTarget());
        params.put("content", entity.getContent());
        params.put("transResult", entity.getTransResult());
        // The response body is read as a String and not otherwise used; only success or failure
        // matters.
        RxHttp.postEncryptJson("api/translate/addUserCollect")
                .addAll(params)
                .asEncryptResponse(String.class)
                .to(RxLife.to(this))
                .subscribe(it -> {
                    entity.setCollect(1);
                    // Redraws every row so the changed collect state of this entity shows up.
                    listAdapter.notifyDataSetChanged();
                    ToastUtils.showShort("收藏成功");
                }, CommonlySpokenChildActivity::onCollectError);
    }

    /**
     * On failure the entity's collect value is unchanged, so tapping again sends the request
     * again.
     */
    private static void onCollectError(Throwable throwable) throws Throwable {
        ToastUtils.showShort("收藏失败");
    }

    /**
     * Static helpers take the activity explicitly; the anonymous click listener uses them to reach
     * the adapter and the base dialog methods.
     */
    public static CommonlySpokenChildAdapter getListAdapter(CommonlySpokenChildActivity activity) {
        return activity.listAdapter;
    }

    public static void hideSubmitDialog(CommonlySpokenChildActivity activity) {
        activity.dismissCommonSubmiDialog();
    }

    /**
     * The activity argument only serves as the Intent's context; the Child travels as the "data"
     * extra that initData reads.
     */
    public static void actionStart(Activity activity, Child data) {
        Intent intent = new Intent(activity, CommonlySpokenChildActivity.class);
        intent.putExtra("data", data);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_commonly_spoken_child;
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public void onDestroy() {
        // Stops any speech started from a row so playback does not continue after the screen is
        // gone.
        super.onDestroy();
        TtsHelper.stop();
    }

    /**
     * Pairs with dismissSubmitDialog and hideSubmitDialog, which both close the dialog through
     * dismissCommonSubmiDialog.
     */
    public static void showSubmitDialog(CommonlySpokenChildActivity activity, String msg) {
        activity.showCommonSubmitDialog(msg);
    }

    public static void dismissSubmitDialog(CommonlySpokenChildActivity activity) {
        activity.dismissCommonSubmiDialog();
    }
}
