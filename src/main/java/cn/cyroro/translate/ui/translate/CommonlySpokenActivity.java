/*
 * Shows a category of commonly spoken phrases: initView sets up the status bar, title bar, header
 * views and list, then initData posts an encrypted request for the category list with parentId 0.
 * From the response, the first category's children fill the list, and its icon, name and intro
 * fill the header. Tapping a row opens the child screen for that child. The response handler
 * writes to listAdapter and the header views, which are assigned only in initView.
 */
package cn.cyroro.translate.ui.translate;

import app.image.ImageLoader;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cyroro.translate.R;
import cn.cyroro.translate.adapter.CommonlySpokenListAdapter;
import cn.cyroro.translate.entity.CommonlySpokenEntity;
import cn.cyroro.translate.ui.base.BaseActivity;
import cn.cyroro.translate.view.TitleBarView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.rxjava.rxlife.RxLife;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class CommonlySpokenActivity extends BaseActivity {
    /**
     * Filled by the view binding class; every other view here is looked up by hand in initView.
     */
    @BindView(R.id.title_bar)
    public TitleBarView title_bar;

    private RecyclerView recyclerView;
    private ImageView typeIconView;
    private TextView typeNameView;
    private TextView typeIntroView;

    private CommonlySpokenListAdapter listAdapter;

    @Override
    public void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("parentId", 0);
        RxHttp.postEncryptJson("api/translate/getCategoryList")
                .addAll(params)
                .asEncryptResponseList(CommonlySpokenEntity.class)
                .to(RxLife.to(this))
                .subscribe(data -> {
                    // Only the first returned category is used; an empty list, a null first entry
                    // or a category without children leaves both list and header untouched.
                    if (data.size() > 0 && data.get(0) != null) {
                        CommonlySpokenEntity entity = data.get(0);
                        if (entity.getChildList() != null && entity.getChildList().size() > 0) {
                            listAdapter.setNewInstance(entity.getChildList());
                            ImageLoader.loadUrl(CommonlySpokenActivity.this, entity.getIcon(), typeIconView);
                            typeNameView.setText(entity.getName());
                            typeIntroView.setText(entity.getIntro());
                        }
                    }
                }, CommonlySpokenActivity::onError);
    }

    private static void onError(Throwable throwable) throws Throwable {

    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .init();
        // These lookups set fields that stay null until initView runs, and initData's response
        // handler depends on them.
        recyclerView = findViewById(R.id.rl_list);
        typeIconView = findViewById(R.id.iv_icon);
        typeNameView = findViewById(R.id.tv_type_name);
        typeIntroView = findViewById(R.id.tv_type_intro);
        // A left title-bar tap closes the screen; a right tap does nothing.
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
        listAdapter = new CommonlySpokenListAdapter();
        recyclerView.setAdapter(listAdapter);
        // position indexes the adapter's current data, which is the first category's child list
        // set in initData.
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            openChild(adapter, view, position);
        });
    }

    private void openChild(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The tapped Child is handed over as a parcelable extra that the child screen reads back
        // under the key "data".
        CommonlySpokenChildActivity.actionStart(CommonlySpokenActivity.this, listAdapter.getData().get(position));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_commonly_spoken;
    }

    /**
     * Returns false; the status bar is instead configured directly in initView through
     * ImmersionBar.
     */
    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }
}
