/*
 * A personal-centre screen: a RecyclerView with five fixed entries, a VIP banner, and the account
 * nickname fetched from the server. initView depends on the @BindView fields already being filled,
 * which the companion _ViewBinding class does. It wires the adapter, title bar and click handlers
 * and starts the user-info request. initData fills the list the adapter was built over and
 * refreshes it, so it needs the adapter that initView creates. Item clicks dispatch on each
 * entry's type key to the travel settings, collection, history, or the browser showing a policy
 * page.
 */
package cn.cyroro.translate.ui.center;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cyroro.translate.R;
import cn.cyroro.translate.adapter.CenterContentAdapter;
import cn.cyroro.translate.entity.CenterCategoryEntity;
import cn.cyroro.translate.entity.UserEntity;
import cn.cyroro.translate.ui.base.BaseActivity;
import cn.cyroro.translate.ui.browser.BrowserActivity;
import cn.cyroro.translate.ui.member.NewVipActivity;
import cn.cyroro.translate.ui.translate.CollectionActivity;
import cn.cyroro.translate.ui.translate.HistoryActivity;
import cn.cyroro.translate.view.TitleBarView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.List;

import app.net.error.NetErrorHelper;

import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.param.RxHttp;

public class OtherSettingActivity extends BaseActivity implements OnItemClickListener, View.OnClickListener, TitleBarView.TitleBarListener {
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.title_bar)
    public TitleBarView title_bar;
    @BindView(R.id.iv_head)
    public ImageView iv_head;
    @BindView(R.id.tv_account)
    public TextView tv_account;
    @BindView(R.id.rl_vip_root)
    public RelativeLayout rl_vip_root;
    /**
     * The adapter is given this same list instance, so adding entries here and calling
     * notifyDataSetChanged is enough to show them.
     */
    private List<CenterCategoryEntity> categories = new ArrayList<>();
    private CenterContentAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_usactivity;
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CenterContentAdapter(R.layout.item_center_content, categories, this);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        title_bar.setTitleBarClickListener(this);
        rl_vip_root.setOnClickListener(this::onVipClick);
        loadUserInfo();

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initData() {
        // The second argument is the type key that onItemClick switches on, and it must match a
        // case label exactly. The Chinese text is the visible label.
        categories.add(new CenterCategoryEntity(R.mipmap.icon_setting_model, "setting_model", "旅游模式", null));
        categories.add(new CenterCategoryEntity(R.mipmap.icon_setting_collect, "Collection_voice", "收藏夹", null));
        categories.add(new CenterCategoryEntity(R.mipmap.history_icon, "history_voice", "历史记录", null));
        categories.add(new CenterCategoryEntity(R.mipmap.yinsi_icon, "privacy_statement", "隐私协议", null));
        categories.add(new CenterCategoryEntity(R.mipmap.xieyi_icon, "user_permissions", "用户协议", null));
        adapter.notifyDataSetChanged();

    }

    @Override
    public void leftClick() {
        finish();
    }

    @Override
    public void rightClick() {

    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
        // position indexes categories directly. This matches what is shown because the adapter
        // displays the same list in the same order.
        String type = categories.get(position).getType();
        // An unknown type falls through to default and does nothing.
        switch (type) {
            case "setting_model":
                //设置模式
                TravelSettingActivity.Companion.start(this);
                break;
            case "Collection_voice":
                CollectionActivity.start(this);
                break;

            case "history_voice":
                HistoryActivity.launch(this);
                break;
            case "privacy_statement":
                // Both policy entries open the browser screen with a fixed title, so that title
                // replaces the page's own title.
                BrowserActivity.actionStart(currentActivity, "http://www.app-docs.example/html/privacy_translate.html", "隐私政策");

                break;
            case "user_permissions":
                BrowserActivity.actionStart(currentActivity, "http://www.app-docs.example/html/eula_translate.html", "用户协议");

                break;
            default:
                break;
        }
    }

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, OtherSettingActivity.class));
    }

    private void onVipClick(View v) {
        NewVipActivity.launcher.start(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    private void loadUserInfo() {
        // The request has no body parameters and is decoded into a UserEntity. RxLife stops the
        // callbacks once the activity is destroyed.
        RxHttp.postEncryptJson("api/user/updateInfo")
                .asEncryptResponse(UserEntity.class)
                .to(RxLife.to(this))
                .subscribe(this::showUserInfo, this::onLoadUserInfoError);
    }

    private void showUserInfo(UserEntity entity) throws Throwable {
        // Only the nickname is applied here. The head image is left unchanged.
        tv_account.setText(entity.getNickName());
    }

    private void onLoadUserInfoError(Throwable e) throws Throwable {
        // Errors follow the same path as the feedback screen: they are mapped to a code and handed
        // to the base class's onReloginCode.
        onReloginCode(NetErrorHelper.toErrorCode(e));
    }

}
