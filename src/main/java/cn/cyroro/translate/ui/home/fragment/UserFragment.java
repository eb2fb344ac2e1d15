/*
 * Builds the user tab: a header with the account name and membership status, and a list of fixed
 * menu rows whose clicks open other screens. initView creates the adapter over the categories list
 * and wires the membership block, portrait and row clicks. initData then fills that list and
 * refreshes the adapter, so initView has to run first. Every onResume restyles the status bar,
 * requests the user profile from the server to show the nickname, and sets the membership block
 * and hint text from UserModeConfig. Row clicks are routed by each row's type string.
 */
package cn.cyroro.translate.ui.home.fragment;

import app.translate.AnalyticsUtils;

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
import cn.cyroro.translate.common.UserModeConfig;
import cn.cyroro.translate.entity.CenterCategoryEntity;
import cn.cyroro.translate.entity.UserEntity;
import cn.cyroro.translate.ui.base.BaseFragment;
import cn.cyroro.translate.ui.browser.BrowserActivity;
import cn.cyroro.translate.ui.center.TravelSettingActivity;
import cn.cyroro.translate.ui.member.NewVipActivity;
import cn.cyroro.translate.ui.translate.CollectionActivity;
import cn.cyroro.translate.ui.translate.HistoryActivity;
import cn.cyroro.translate.view.TitleBarView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.rxjava.rxlife.RxLife;
import rxhttp.wrapper.param.RxHttp;
import com.daldero.module.user.ui.LoginWXActivity;
import com.daldero.module.user.ui.UserInfoActivity;
import com.melretia.onlinelibrary.activity.FeedChatActivity;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.net.error.NetErrorHelper;

import org.jetbrains.annotations.NotNull;

public class UserFragment extends BaseFragment
        implements OnItemClickListener, View.OnClickListener, TitleBarView.TitleBarListener {

    /**
     * Menu rows in display order; the same list object is passed to the adapter in initView, and
     * onItemClick looks rows up by the clicked position.
     */
    private List<CenterCategoryEntity> categories = new ArrayList<>();
    private CenterContentAdapter adapter;

    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;//中间信息 bean对应分类 行为

    @BindView(R.id.iv_head)
    public ImageView iv_head;

    @BindView(R.id.title_bar)
    public TitleBarView title_bar;

    @BindView(R.id.iv_head_vip)
    public ImageView iv_head_vip;

    @BindView(R.id.tv_account)
    public TextView tv_account;

    @BindView(R.id.tv_user_hint)
    public TextView tv_user_hint;

    @BindView(R.id.tv_vip_btn_str)
    public TextView tv_vip_btn_str;

    @BindView(R.id.rl_vip_root)
    public RelativeLayout rl_vip_root;

    @BindView(R.id.rl_portrait)
    public RelativeLayout rl_portrait;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user;
    }

    @Override
    public void initData() {
          // Row order fixes click positions: position 0 is online_service, 1 is Collection_voice,
          // 2 is history_voice and so on, and onItemClick reads each row's type back through
          // getType.
          categories.add(new CenterCategoryEntity(R.mipmap.icon_user_online, "online_service", "在线客服", null));
          categories.add(new CenterCategoryEntity(R.mipmap.icon_setting_collect, "Collection_voice", "我的收藏", null));
          categories.add(new CenterCategoryEntity(R.mipmap.history_icon, "history_voice", "历史记录", null));
          categories.add(new CenterCategoryEntity(R.mipmap.yinsi_icon, "privacy_statement", "隐私协议", null));
          categories.add(new CenterCategoryEntity(R.mipmap.xieyi_icon, "user_permissions", "用户协议", null));
          categories.add(new CenterCategoryEntity(R.mipmap.icon_user_version,  "current_version", "当前版本", "1.1.6"));
        // The filing row is added only when UserModeConfig has a non-empty filing name, which
        // becomes the row title with the filing number as its value; getFilingName must not return
        // null here or isEmpty throws.
        if(!UserModeConfig.getInstance().getFilingName().isEmpty())
          categories.add(new CenterCategoryEntity(R.mipmap.icon_user_version,  "filing_version", UserModeConfig.getInstance().getFilingName(), UserModeConfig.getInstance().getFilingNumber()));

        // Uses the adapter created in initView, so calling initData before initView would fail on
        // a null adapter.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CenterContentAdapter(R.layout.item_center_content, categories, activity);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        title_bar.setTitleBarClickListener(this);
        rl_vip_root.setOnClickListener(view -> openVipPage(view));
        rl_portrait.setOnClickListener(view -> openProfilePage(view));
    }

    /**
     * Records the "Mine" analytics event before opening the membership page.
     */
    private void openVipPage(View view) {
        AnalyticsUtils.trackEvent("Mine");
        NewVipActivity.launcher.start(activity);
    }

    private void openProfilePage(View view) {
        // Does nothing when login is disabled in UserModeConfig; otherwise guests are sent to the
        // login screen and other users to the user info screen.
        UserModeConfig config = UserModeConfig.getInstance();
        if (config == null) {
            return;
        }

        if (config.getIsEnableLogin()) {
            if (config.isGuest()) {
                LoginWXActivity.Companion.startActivity(activity);
            } else {
                UserInfoActivity.Companion.startActivity(activity);
            }
        }
    }

    private void updateAccountName(UserEntity entity) throws Throwable {
        tv_account.setText(entity.getNickName());
    }

    /**
     * Converts the failure into a numeric code through NetErrorHelper and passes that code to
     * onReloginCode.
     */
    private void showErrorMessage(Throwable tr) throws Throwable {
        int errorcode = NetErrorHelper.toErrorCode(tr);
        onReloginCode(errorcode);
    }

    /**
     * Posts to api/user/updateInfo with an encrypted JSON body and decodes the encrypted response
     * as a UserEntity; RxLife.to(this) ties the subscription to this fragment's lifecycle. On
     * success only tv_account changes.
     */
    private void loadUserInfo() {
        RxHttp.postEncryptJson("api/user/updateInfo")
                .asEncryptResponse(UserEntity.class)
                .to(RxLife.to(this))
                .subscribe(entity -> updateAccountName(entity), tr -> showErrorMessage(tr));
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
        // Routing goes by the row's type, so reordering rows in initData keeps clicks correct;
        // types with no case, such as current_version and filing_version, do nothing when tapped.
        String type = categories.get(position).getType();
        switch (type) {
            case "online_service":
                UserModeConfig config = UserModeConfig.getInstance();
                FeedChatActivity.actionStart(activity, config.getServiceMobile(), "", config.getServiceweixin());
                break;
            case "setting_model":
                TravelSettingActivity.Companion.start(activity);
                break;
            case "history_voice":
                HistoryActivity.launch(activity);
                break;
            case "user_permissions":
                BrowserActivity.actionStart(activity, "http://www.translator-app.example/html/eula_translate.html", "用户协议");
                break;
            case "Collection_voice":
                CollectionActivity.start(activity);
                break;
            case "privacy_statement":
                BrowserActivity.actionStart(activity, "http://www.translator-app.example/html/privacy_translate.html", "隐私政策");
                break;
        }
    }

    /**
     * Registered as the title bar listener in initView, but neither side performs any action.
     */
    @Override
    public void leftClick() {
    }

    @Override
    public void rightClick() {
    }

    @Override
    public void onResume() {
        // titleBar(title_bar) makes ImmersionBar leave room for the status bar above the title
        // bar, and statusBarDarkFont asks for dark status bar icons.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(title_bar)
                .init();

        // Runs on every resume, so the account name, VIP block and hint text follow the current
        // user and UserModeConfig after returning from other pages (sign-in, logout).
        loadUserInfo();
        UserModeConfig userMode = UserModeConfig.getInstance();
        // Three outcomes: membership hidden gives no block, no badge and the plain guest hint;
        // shown and valid gives the badge and an expiry date from getVipTime; shown but not valid
        // gives no badge and the not-a-member hint.
        if(userMode.isShowVip())
        {
            rl_vip_root.setVisibility(View.VISIBLE);
            if(userMode.isVipIsValid()) {
                iv_head_vip.setVisibility(View.VISIBLE);
                tv_user_hint.setText(String.format("会员账户，有效期至：%s:", userMode.getVipTime()));
                // The button label is set only in the valid branch, so in the other branches it
                // keeps whatever text it had before.
                tv_vip_btn_str.setText("查看特权");
            }
            else
            {
                iv_head_vip.setVisibility(View.INVISIBLE);
                tv_user_hint.setText("游客用户，暂未开通会员");
            }
        }
        else
        {
            iv_head_vip.setVisibility(View.INVISIBLE);
            rl_vip_root.setVisibility(View.GONE);
            tv_user_hint.setText("游客用户");
        }
        super.onResume();
    }
}
