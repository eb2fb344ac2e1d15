/*
 * Inflates a layout holding a loading panel and an error panel and switches between them.
 * showLoading shows only the loading panel. Every empty and time-out variant ends in showError,
 * which sets the picture and title, hides loading, shows the error panel and uses a tag to decide
 * whether the reload button appears. The empty and time-out entry points substitute a default
 * image when the id is not positive and a default title when the title is null. Callers attach the
 * reload action through setReLoadListener.
 */
package cn.cyroro.translate.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import cn.cyroro.translate.R;

/**
 * 加载错误 自定义布局
 */
public class ErrorCustomView extends LinearLayout {

    private TextView titleView;
    private TextView reloadView;
    //布局
    private LinearLayout errorLayout;
    private LinearLayout loadingLayout;
    //显示图片
    private ImageView imageView;
    //空数据
    private final String emptyTag = "empty";

    public ErrorCustomView(Context context) {
        this(context, null);
    }

    public ErrorCustomView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    //超时 数据异常
    private final String timeOutTag = "time_out";


    /**
     * The inflated layout must contain all five ids looked up below. These fields are assigned
     * only here, and the show methods use them without null checks, so a missing id fails on the
     * first show call.
     */
    public ErrorCustomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_error, this);

        titleView = findViewById(R.id.error_title);
        reloadView = findViewById(R.id.error_reload);
        loadingLayout = findViewById(R.id.layout_loading);
        imageView = findViewById(R.id.error_image);
        errorLayout = findViewById(R.id.layout_error);

    }

    /**
     * 显示空数据----默认显示图片和文字
     */
    public void showEmpty() {
        // -1 is not positive, so the empty icon default applies further down the chain.
        showEmptyWithIcon(-1);
    }

    /**
     * 显示空数据-------自定义显示图片
     *
     * @param image 显示的图片可以为空默认显示
     */
    public void showEmptyWithIcon(@DrawableRes int image) {
        showEmptyWithMessage(image, null);
    }

    /**
     * 显示空数据----自定义文字
     *
     * @param image 显示的图片可以为空
     * @param title 显示的文字可以为空
     */
    @SuppressLint("ResourceType")
    public void showEmptyWithMessage(@DrawableRes int image, String title) {
        // An image id of 0 or below falls back to the empty icon and a null title to the
        // empty-data text. An empty string title is passed through unchanged, and showError then
        // replaces it with its unknown-error text.
        showError(image <= 0 ? R.mipmap.ic_empty : image, title == null ? "数据为空" : title, emptyTag);
    }

    /**
     * 显示加载中
     */
    public void showLoading() {
        // Both panels are toggled together so only one is shown at a time; showError does the
        // reverse.
        loadingLayout.setVisibility(VISIBLE);
        errorLayout.setVisibility(GONE);
    }

    /**
     * 显示超时 自定义图片
     *
     * @param image 图片id
     */
    public void showTimeOutWithIcon(@DrawableRes int image) {
        showTimeOutWithMessage(image, null);
    }

    /**
     * 显示超时 默认图片
     */
    public void showTimeOut() {
        // Passing -1 makes showTimeOutWithMessage pick the default icon, which is the same empty
        // icon used for empty data.
        showTimeOutWithIcon(-1);
    }


    /**
     * 显示超时 自定义显示文字
     *
     * @param image 图片id
     * @param title 文字
     */
    @SuppressLint("ResourceType")
    public void showTimeOutWithMessage(@DrawableRes int image, String title) {
        // Uses the same fallback rules as showEmptyWithMessage but with the network-error text,
        // and the time-out tag keeps the reload button visible.
        showError(image <= 0 ? R.mipmap.ic_empty : image, title == null ? "网络连接错误" : title, timeOutTag);

    }

    /**
     * 显示错误
     *
     * @param image 图片
     * @param msg   内容
     * @param tag   超时或者为空
     */
    @SuppressLint("ResourceType")
    public void showError(@DrawableRes int image, String msg, String tag) {
        // Repeats the image fallback so direct callers passing 0 or a negative id also get the
        // empty icon.
        if (image <= 0) {
            imageView.setImageResource(R.mipmap.ic_empty);
        } else {
            imageView.setImageResource(image);
        }
        // Both null and empty messages get the fixed unknown-error title.
        if (TextUtils.isEmpty(msg)) {
            titleView.setText("未知错误");
        } else {
            titleView.setText(msg);
        }
        loadingLayout.setVisibility(GONE);
        errorLayout.setVisibility(VISIBLE);
        // tag must not be null, because switching on a null String throws NullPointerException.
        // The case labels compile only because both tag fields are final and initialised with
        // literals. Only the empty tag hides reload: showError(id, "x", "other") leaves it
        // visible, as the time-out tag does.
        switch (tag) {
            case timeOutTag:
                reloadView.setVisibility(VISIBLE);
                break;
            case emptyTag:
                reloadView.setVisibility(GONE);
                break;
            default:
                reloadView.setVisibility(VISIBLE);
                break;
        }
    }

    /**
     * Passing null replaces any earlier listener with none.
     */
    public void setReLoadListener(View.OnClickListener reLoadListener) {
        if (reloadView != null) {
            reloadView.setOnClickListener(reLoadListener);
        }
    }
}
