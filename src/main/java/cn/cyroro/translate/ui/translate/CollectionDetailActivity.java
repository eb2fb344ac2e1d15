/*
 * Shows one saved translation from the launching Intent: the source text, its result, and the
 * names of both languages. start puts the entry under detail_for_collection, and initData reads it
 * back under the same key before filling the text views. The title bar's left button closes the
 * screen.
 */
package cn.cyroro.translate.ui.translate;

import app.translate.LanguageManager;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.cyroro.translate.R;
import cn.cyroro.translate.entity.CollectionEntry;
import cn.cyroro.translate.entity.LanguageEntry;
import cn.cyroro.translate.ui.base.BaseActivity;
import cn.cyroro.translate.view.TitleBarView;

import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;

public class CollectionDetailActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    public TitleBarView title_bar;
    @BindView(R.id.tv_src)
    public TextView tv_src;
    @BindView(R.id.tv_result)
    public TextView tv_result;
    @BindView(R.id.iv_play_bottom)
    public ImageView iv_play_bottom;
    @BindView(R.id.iv_play_top)
    public ImageView iv_play_top;
    @BindView(R.id.tv_from_alter)
    public TextView tv_from_alter;
    @BindView(R.id.tv_to_alter)
    public TextView tv_to_alter;


    private CollectionEntry entry;

    /**
     * Searches the cached language list by code. When nothing matches, the code itself is
     * returned, so an unknown code "xx" is shown as "xx".
     */
    private String getLanguageName(String code){
        for (LanguageEntry language : LanguageManager.getInstance().getCachedLanguages()) {
            if(language.getCode().equals(code)){
                return language.getName();
            }
        }
        return code;
    }
    public static void start(Activity activity, CollectionEntry entry) {
        Intent intent = new Intent(activity, CollectionDetailActivity.class);
        intent.putExtra("detail_for_collection", entry);
        ActivityUtils.startActivity(activity, intent);
    }

    @Override
    public void initData() {
        // Reads the extra under the key that start writes. The entry must be present before
        // showEntry runs.
        entry = (CollectionEntry) getIntent().getSerializableExtra("detail_for_collection");
        showEntry();
    }

    private void showEntry() {

        // Source and target are language codes mapped to display names, while content and
        // transResult are shown as stored.
        tv_from_alter.setText(getLanguageName(entry.getSource()));
        tv_src.setText(entry.getContent());
        tv_to_alter.setText(getLanguageName(entry.getTarget()));
        tv_result.setText(entry.getTransResult());
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        title_bar.setLeftDrawable(R.mipmap.ic_back_black_chat);
        title_bar.setTitleBarClickListener(new TitleBarView.TitleBarListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_layout;
    }


    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }

}
