/*
 * A centred popup shown while the user records speech. On each show it resets to the speaking
 * prompt, with the translation area visible and the progress bar hidden. showTranslating and
 * showLoading switch between those two states, and the setters change the prompt, title and image.
 * Width is capped at 208 dp, converted to pixels with the activity kept from the constructor.
 */
package cn.cyroro.translate.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyroro.translate.R;

import com.lxj.xpopup.core.CenterPopupView;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class RecodeGuideView extends CenterPopupView {
    private Activity activity;
    @BindView(R.id.iv_center)
    public ImageView iv_center;
    @BindView(R.id.tv_alter)
    public TextView tv_alter;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    /**
     * Bound to R.id.rl_translate even though the field is called rl_translating.
     */
    @BindView(R.id.rl_translate)
    public RelativeLayout rl_translating;
    @BindView(R.id.pb_loading)
    public ProgressBar pb_loading;

    public RecodeGuideView(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_recode_guide;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
    }

    @Override
    public void onShow() {
        super.onShow();
        // Reset on every show, so a spinner left on by an earlier showLoading does not carry over
        // to the next recording.
        pb_loading.setVisibility(View.GONE);
        rl_translating.setVisibility(View.VISIBLE);
        tv_alter.setText("松开翻译，上划取消");
        tv_title.setText("请讲话");
    }

    public void showTranslating(){
        rl_translating.setVisibility(View.VISIBLE);
        pb_loading.setVisibility(View.GONE);
    }

    public void showLoading(){
        rl_translating.setVisibility(View.GONE);
        pb_loading.setVisibility(View.VISIBLE);
    }

    @Override
    public int getMaxWidth() {
        // The 208 dp cap becomes pixels through AutoSizeUtils, so the width follows the activity's
        // screen density.
        return AutoSizeUtils.dp2px(activity, 208);
    }

    //设置提示-设置图片-标题
    public void setAlter(String alter) {
        // Empty text is ignored and the current prompt stays, as it also does before the views are
        // bound.
        if (tv_alter != null && !alter.isEmpty())
            tv_alter.setText(alter);
    }

    public void setImage(int resId) {
        // The drawable is resolved against the image view's own context.
        iv_center.setImageDrawable(ContextCompat.getDrawable(iv_center.getContext(), resId));
    }

    public void setTitle(String title) {
        if (tv_title != null && !title.isEmpty())
            tv_title.setText(title);
    }
}
