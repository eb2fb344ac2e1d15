/*
 * A bottom popup that lists languages so the user can pick either the source or the target of a
 * translation pair, with direction deciding which side is picked. onCreate binds the views,
 * highlights the side being picked, fills the list and wires the item clicks. A click is refused
 * with a toast if it would make both sides equal, or if it would set the target to the "自动检测"
 * entry. Otherwise the popup closes and the listener gets the pick. The swap icon exchanges
 * sourceLanguage and targetLanguage, which the click check also reads, so later clicks are checked
 * against the swapped pair.
 */
package cn.cyroro.translate.dialog;

import app.translate.LanguageSelectListener;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyroro.translate.R;
import cn.cyroro.translate.adapter.GeneralLgAdapter;
import cn.cyroro.translate.entity.LanguageEntry;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.helper.ToastHelper;

// 选择语言弹框
public class ButtomGeneralLgView extends BottomPopupView {
    /**
     * ButtomGeneralLgView_ViewBinding assigns these fields directly when ButterKnife.bind runs in
     * onCreate, so they are null before that.
     */
    @BindView(R.id.rv_language)
    public RecyclerView rv_language;
    @BindView(R.id.tv_from)
    public TextView tv_from;
    @BindView(R.id.tv_to)
    public TextView tv_to;
    @BindView(R.id.iv_change)
    public AppCompatImageView iv_change;
    private LanguageSelectListener confirmListener;
    private GeneralLgAdapter adapter;
    /**
     * Passed to the adapter through setList in onCreate, and the list shows entries in this order.
     */
    private List<LanguageEntry> languages;
    private LanguageEntry sourceLanguage; // 源语言
    private LanguageEntry targetLanguage; // 目标语言
    /**
     * Set once in the constructor; swapping the pair does not change which side a click replaces.
     */
    private int direction; // 选择语言方向 0源语言 其他目标语言

    public ButtomGeneralLgView(@NonNull Activity activity, LanguageEntry sourceLanguage, LanguageEntry targetLanguage, int direction, List<LanguageEntry> languages, LanguageSelectListener confirmListener) {
        super(activity);
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.confirmListener = confirmListener;
        this.languages = languages;
        this.direction = direction;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_general_language;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before any bound field below is touched, or tv_from and rv_language would still
        // be null.
        ButterKnife.bind(this);
        // Only the side being picked is coloured; the other label keeps its layout colour.
        if (direction == 0) {
            tv_from.setTextColor(getContext().getColor(R.color.color_17BAE3));
        } else {
            tv_to.setTextColor(getContext().getColor(R.color.color_17BAE3));
        }
        adapter = new GeneralLgAdapter(R.layout.item_general_lg_layout);
        rv_language.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rv_language.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The outer adapter field is named explicitly because the callback parameter of
                // the same name shadows it; position indexes that adapter's data list.
                final LanguageEntry language = ButtomGeneralLgView.this.adapter.getData().get(position);
                if (direction == 0) {
                    new StringBuilder().append("current equals:").append(targetLanguage.equals(language));
                    if (targetLanguage.equals(language)) {
                        // 源语言无需选择与目标语言一致的语言
                        ToastHelper.showShortForced(getContext(), "源语言与目标语言相同, 无需翻译");
                        return;
                    }
                } else {
                    if (sourceLanguage.equals(language)) {
                        // 目标语言无需选择与源语言一致的语言
                        ToastHelper.showShortForced(getContext(), "源语言与目标语言相同, 无需翻译");
                        return;
                    }
                    // The target check compares the display name, so an entry whose name equals
                    // "自动检测" is refused even if it is a different object.
                    if (language.getName().equals("自动检测")) {
                        // 目标语言不能切换成自动检测
                        ToastUtils.showShort("目标语言不能切换成自动检测!");
                        return;
                    }
                }
                // Only when a listener is set does a valid pick run dismiss() and report both
                // position and entry; otherwise the click has no effect.
                if (confirmListener != null) {
                    // The popup closes before the listener runs, so the listener sees it already
                    // dismissed.
                    dismiss();
                    confirmListener.onItemSelected(position, language);
                }
            }
        });
        // The list is filled after the click listener is set.
        adapter.setList(languages);
        // Both entries must be non-null here, because getName is called on each without a check.
        tv_from.setText(sourceLanguage.getName());
        tv_to.setText(targetLanguage.getName());
        iv_change.setOnClickListener(this::swapLanguages);
    }

    private void swapLanguages(View view) {
        // The check reads the label text, not the entries, so "自动检测" on either side blocks the
        // swap.
        if (tv_from.getText().toString().equals("自动检测") || tv_to.getText().toString().equals("自动检测")) {
            ToastUtils.showShort("自动检测无法切换!");
            return;
        }
        LanguageEntry tempSourceLanguage = sourceLanguage;
        sourceLanguage = targetLanguage;
        targetLanguage = tempSourceLanguage;
        tv_from.setText(sourceLanguage.getName());
        tv_to.setText(targetLanguage.getName());
        // Unlike an item pick, a swap keeps the popup open and reports the new pair right away.
        confirmListener.onLanguageChanged(sourceLanguage, targetLanguage);
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    /**
     * 设置最大高度
     *
     * @return : 最大高度
     */
    @Override
    public int getMaxHeight() {
        // The value is capped at 80% of XPopupUtils.getScreenHeight(getContext()). For example, 2000 gives 1600,
        // and the cast truncates any fraction.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.80f);
    }

    /**
     * 设置对外提供最终确定弹出框上面显示内容回调事件
     *
     * @param confirmListener 对外提供回调事件
     */
    public void setConfirmListener(LanguageSelectListener confirmListener) {
        // The click handler reads this field each time, so a new listener applies from the next
        // click on.
        this.confirmListener = confirmListener;
    }
}
