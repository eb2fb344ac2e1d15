/*
 * Wraps each subclass layout in a shared frame from fragment_base, next to an error layout, and
 * switches between them with showContent and the show-error methods. onCreateView builds the root
 * view once and returns the same view on later calls. initView runs at creation, while initData
 * runs through lazyLoad, either in onActivityCreated when the fragment is visible or in
 * setUserVisibleHint once the view exists and nothing has loaded yet. It also keeps one
 * LoadingDialog and a re-login path: loginByToken clears the stored keys and the session header,
 * requests a new session, stores the result, then fetches the config.
 */
package cn.cyroro.translate.ui.base;

import dialog.LoadingDialog;

import app.helper.ObjectUtils;
import app.helper.PrefsHelper;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import cn.cyroro.translate.R;
import cn.cyroro.translate.common.UserModeConfig;
import cn.cyroro.translate.entity.LoginByUserTokenEntity;
import cn.cyroro.translate.view.ErrorCustomView;

import com.gyf.immersionbar.ImmersionBar;
import com.rxjava.rxlife.RxLife;

import api.HttpManager;

import io.reactivex.rxjava3.functions.Consumer;

import rxhttp.wrapper.param.RxHttp;

public abstract class BaseFragment extends Fragment {
    public static int TYPE_ONE = 1, TYPE_TWO = 2, TYPE_THREE = 3;
    /**
     * Set in onAttach and used as the inflation context for both the content layout and the error
     * layout.
     */
    public Context context;
    public FrameLayout contentContainer;

    /**
     * Either the inflated layout_timeout or the subclass's custom error view; the show-error
     * methods display it in place of contentView.
     */
    public View timeoutLayout;
    /**
     * Assigned only for the default error layout, so it stays null when getCustomErrorView
     * supplies a view, which is why the show methods check it.
     */
    public ErrorCustomView errorView;
    /**
     * The cast in onAttach is outside the try block, so the host must be a BaseActivity or
     * attaching throws ClassCastException.
     */
    public BaseActivity activity;
    public View contentView;
    /**
     * Kept across view recreation and handed back by onCreateView instead of inflating again.
     */
    public View rootView;

    /**
     * hasLazyLoaded is only ever set to true, by lazyLoad; isViewCreated becomes true at the end
     * of the first onCreateView.
     */
    private boolean hasLazyLoaded, isViewCreated;
    private LoadingDialog loadingDialog;

    public FragmentInteractionListener listener;

    /**
     * Does nothing here; subclasses can override it to receive touch events.
     */
    public void onTouchEvent(MotionEvent event) {

    }

    /**
     * Lets a fragment send the host a result object together with an int tag.
     */
    public interface FragmentInteractionListener {

        void onFragmentResult(Object object, int tag);
    }

    /**
     * 获取加载layout
     *
     * @return
     */
    public abstract int getLayoutId();

    /**
     * Returning a view replaces the default error layout; errorView then stays null, so the error
     * methods only toggle visibility.
     */
    public View getCustomErrorView() {
        return null;
    }

    /**
     * 当前fragment是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //当用户可见fragment，并且该fragment被初始化了，就进行懒加载
        if (isVisibleToUser && isViewCreated && !hasLazyLoaded) {
            lazyLoad();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (Build.VERSION.SDK_INT < 23) {
            try {
                listener = (FragmentInteractionListener) activity;
                throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (BaseActivity) context;
        this.context = context;
        try {
            listener = (FragmentInteractionListener) context;
            throw new ClassCastException(context.toString() + " must implement OnFragmentInteractionListener");
        } catch (Exception e) {
            return;
        }
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A view can have only one parent, so the reused root is detached from its old container
        // before being returned; initContentView and initView are not run again, so the existing
        // views and their state are kept.
        if (rootView != null) {
            // if rootView was already created top backstack, remove it from its
            // parent
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }

            return rootView;
        }

        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .init();

        rootView = inflater.inflate(R.layout.fragment_base, container, false);
        // Content is built and bound before initView, and isViewCreated is set last so
        // setUserVisibleHint cannot lazy-load into a half-built view.
        initContentView();
        initView();
        isViewCreated = true;
        return rootView;
    }

    // 初始化布局,相当于将一个布局添加到另一个布局(父容器),
    // 所以这里才需要初始化一个父布局的容器，用于存放父容器布局与基础的布局
    private void initContentView() {
        // Both the content layout and the error layout are stacked in this frame.
        contentContainer = (FrameLayout) rootView.findViewById(R.id.view_content);
        //设置加载失败时的界面
        if (getCustomErrorView() == null) {
            timeoutLayout = LayoutInflater.from(context).inflate(R.layout.layout_timeout, contentContainer, false);
            errorView = timeoutLayout.findViewById(R.id.mErrorView);
            // The reload button calls onReload, which by default just shows the content again.
            errorView.setReLoadListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onReload();
                }
            });
        } else {
            timeoutLayout = getCustomErrorView();
        }

        //设置主界面内容
        contentView = LayoutInflater.from(context).inflate(getLayoutId(), contentContainer, false);
        // Binding is done against contentView, so bound ids must be in the subclass layout.
        ButterKnife.bind(this, contentView);
        contentContainer.addView(contentView);
        // Added after contentView, so in the FrameLayout the error layout is drawn on top when it
        // is visible.
        contentContainer.addView(timeoutLayout);

        //设置默认为不显示错误布局
        timeoutLayout.setVisibility(View.GONE);
    }

    public abstract void initView();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //只有fragment被可见的时候，才会加载数据
        if (getUserVisibleHint()) {
            lazyLoad();
        }
    }

    public abstract void initData();

    /**
     * 显示错误
     */
    public void showError() {
        // The show methods need onCreateView to have run, since timeoutLayout and contentView are
        // null before then.
        timeoutLayout.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);
        if (errorView != null) {
            errorView.showEmpty();
        }
    }

    public void onReload() {
        showContent();
    }

    /**
     * 显示正常布局
     */
    public void showContent() {
        timeoutLayout.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
    }

    /**
     * 显示加载框
     */
    public void showLoading(String msg) {
        // Each call dismisses the previous dialog and makes a new one, which loadingDialog keeps.
        // When ObjectUtils.isNotEmpty rejects msg, the default text is shown.
        dismissLoading();
        // requireActivity throws IllegalStateException if the fragment is not attached.
        loadingDialog = new LoadingDialog(requireActivity(), R.style.dialog_common_loading, !ObjectUtils.isNotEmpty(msg) ? "加载中..." : msg);
        loadingDialog.show();
    }

    /**
     * 显示网络错误
     */
    public void showNetworkError() {
        timeoutLayout.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);
        if (errorView != null) {
            errorView.showTimeOut();
        }
    }

    /**
     * The three error methods show the same layout and differ only in which ErrorCustomView state
     * they request.
     */
    public void showLoadError() {
        timeoutLayout.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);
        if (errorView != null) {
            errorView.showLoading();
        }

    }

    public void dismissLoading() {
        // Only a dialog that is showing gets dismissed; the field keeps the reference.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses whatever dialog is held, whether or not it is showing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener stops results from reaching a host that has detached.
        listener = null;
    }

    public void lazyLoad() {
        // The flag is set before initData, so later visibility changes will not trigger a second
        // load.
        hasLazyLoaded = true;
        initData();
    }

    /**
     * 根据Id寻找View
     *
     * @param id id
     */
    public <T extends View> T findView(int id) {
        // Searches rootView, so ids in the base frame and the error layout are found as well as
        // content views; a missing id such as 0x7f0a0123 throws with the message "view 0x7f0a0123
        // doesn't exist", and a wrong T fails with ClassCastException at the caller.
        View view = rootView.findViewById(id);
        if (view == null)
            throw new IllegalArgumentException("view 0x" + Integer.toHexString(id) + " doesn't exist");
        return (T) view;
    }

    private static void onConfigError(Throwable throwable) throws Throwable {

    }

    /**
     * 退出登录时刷新用户信息
     */
    private void loginByToken() {
        PrefsHelper.put("cookie", "");
        PrefsHelper.put("uid", "");
        PrefsHelper.put("user_avatar", "");
        PrefsHelper.put("nick_name", "");
        PrefsHelper.put("phone_num", "");
        PrefsHelper.put("user_sign", "");
        // Unlike the activity version, this also empties the session header before the request
        // goes out.
        HttpManager.INSTANCE.addHeader("sessionid", "");
        PrefsHelper.put("user_create_time", "");
        // RxLife.to(this) ties the request to this fragment's lifecycle.
        RxHttp.postEncryptJson("api/user/loginByUserToken")
                .asEncryptResponse(LoginByUserTokenEntity.class)
                .to(RxLife.to(this))
                .subscribe(new Consumer<LoginByUserTokenEntity>() {
                    @Override
                    public void accept(LoginByUserTokenEntity infoSentence) throws Throwable {

                        // An empty result leaves every cleared key and the empty header as they
                        // are.
                        if (ObjectUtils.isEmpty(infoSentence)) {
                            return;
                        }
                        HttpManager.INSTANCE.addHeader("sessionid", infoSentence.getSessionid());
                        UserModeConfig.getInstance().setIsLogin(1);
                        PrefsHelper.put("cookie", infoSentence.getSessionid());
                        PrefsHelper.put("nick_name", infoSentence.getUser().getNickName());
                        PrefsHelper.put("user_avatar", infoSentence.getUser().getAvatar());
                        PrefsHelper.put("uid", infoSentence.getUser().getId());
                        PrefsHelper.put("user_sign", infoSentence.getUser().getIntro());
                        PrefsHelper.put("phone_num", infoSentence.getUser().getMobile());
                        PrefsHelper.put("user_create_time", infoSentence.getUser().getUserCreateTime());
                        // The config is fetched only after a login succeeds.
                        fetchConfig();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                    }
                });

    }

    /**
     * 根据状态重新登录
     */
    public void onReloginCode(int code) {
        // Only code 1010 starts a re-login.
        if (code == 1010) {
            loginByToken();
        }
    }

    /**
     * 未登录时重新登录
     */
    public void checkLogin() {
        // Unlike BaseActivity.autoLogin, this checks only isLogin and not isBindWxUnLogin.
        if (!UserModeConfig.getInstance().isLogin()) {
            loginByToken();
        }
    }


    /**
     * A static way to run the private fetchConfig for a given fragment.
     */
    public static void fetchConfigFor(BaseFragment fragment) {
        fragment.fetchConfig();
    }

    private void fetchConfig() {
        // On success the shared UserModeConfig instance takes the server settings through
        // saveUserModeConfig.
        RxHttp.postEncryptJson("api/app/getConfig")
                .asEncryptResponse(UserModeConfig.class)
                .to(RxLife.to(this))
                .subscribe(userModeConfig -> {
                    saveUserModeConfig(userModeConfig);
                }, throwable -> {
                    onConfigError(throwable);
                });
    }

    private static void saveUserModeConfig(UserModeConfig userModeConfig) throws Throwable {
        UserModeConfig.getInstance().setUserModeConfig(userModeConfig);
    }
}
