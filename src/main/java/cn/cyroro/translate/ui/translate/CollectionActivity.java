/*
 * Lists the user's saved translations page by page, with pull-to-refresh and load-more, from an
 * encrypted paged API. loadCollections posts a page number, and the response goes through
 * updateList, which replaces the adapter data when currentPage is 1 and appends otherwise.
 * hasMore, derived from the page info, decides whether onLoadMore fetches another page.
 * currentPage is shared by the request callbacks and the refresh handlers, so it is set before
 * each request. Tapping a row opens the translate result screen, and the delete button removes the
 * row locally while asking the server to delete it.
 */
package cn.cyroro.translate.ui.translate;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cyroro.translate.R;
import cn.cyroro.translate.adapter.HistoryAdapter;
import cn.cyroro.translate.entity.CollectionEntry;
import cn.cyroro.translate.ui.base.BaseActivity;
import cn.cyroro.translate.view.TitleBarView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daldero.library.net.entity.base.ApiEncryptPageResponse;
import com.melretia.onlinelibrary.Utils.PageUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.rxjava3.functions.Consumer;

import rxhttp.wrapper.param.RxHttp;

/**
 * 收藏
 */
public class CollectionActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.title_bar)
    public TitleBarView title_bar;
    @BindView(R.id.srl_refresh)
    public SmartRefreshLayout srl_refresh;
    @BindView(R.id.rl_collection)
    public RecyclerView rl_collection;


    /**
     * Created in initView and used by every request callback.
     */
    private HistoryAdapter adapter;
    /**
     * Pages start at 1, and a value of 1 makes updateList replace the list rather than append to
     * it.
     */
    private int currentPage = 1;
    /**
     * Starts false, so load-more only stops the footer until the first page response sets it.
     */
    private boolean hasMore = false;

    public static void start(Activity activity) {
        ActivityUtils.startActivity(activity, CollectionActivity.class);

    }

    private void loadCollections(int page, String keywords) {
        Map<String, Object> param = new HashMap<>();
        param.put("page", page);
        // The keyword is posted only when non-empty, and every caller here passes an empty string.
        if (!TextUtils.isEmpty(keywords)) {
            param.put("keyword", keywords);
        }
        RxHttp.postEncryptJson("api/translate/getUserCollectList")
                .addAll(param)
                .asEncryptPageResponse(CollectionEntry.class)
                .to(RxLife.to(this))
                .subscribe(new Consumer<ApiEncryptPageResponse<CollectionEntry>>() {
                    @Override
                    public void accept(ApiEncryptPageResponse<CollectionEntry> response) throws Throwable {
                        updateList(response.getEncryptData());
                        // Worked out from the page info and the requested page, not from
                        // currentPage.
                        hasMore = PageUtil.isMore(response.getPageInfo(), page);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        new StringBuilder().append("current listerror:").append(throwable.getMessage());
                        srl_refresh.finishLoadMore();
                        srl_refresh.finishRefresh();
                        // Rolls the counter back only when the failed page is the latest one
                        // requested. For example, load-more moves currentPage to 3 and page 3
                        // fails, so it returns to 2 and the next load-more asks for 3 again. A
                        // failed page 1 leaves it at 1.
                        if (page > 1 && currentPage == page) {
                            currentPage--;
                        }
                        ToastUtils.showShort("加载失败");
                    }
                });
    }

    private void updateList(ArrayList<CollectionEntry> list) {
        // Both indicators are stopped, whichever one started the request. currentPage at the time
        // of the response, not the requested page, decides between replacing and appending.
        srl_refresh.finishLoadMore();
        srl_refresh.finishRefresh();
        if(currentPage == 1){
            adapter.setList(list);
        }else {
            adapter.addData(list);
        }

    }
    /**
     * The caller removes the row before this request answers. Success only shows a toast, and
     * failure puts the row back.
     */
    private void deleteCollection(CollectionEntry collectionEntry) {
        // The index is read before the caller removes the row, so a failure can restore the entry
        // at its old position.
        final int index = adapter.getData().indexOf(collectionEntry);
        Map<String, Object> param = new HashMap<>();
        param.put("userCollectId", collectionEntry.getId());
        RxHttp.postEncryptJson("api/translate/delUserCollect")
                .addAll(param)
                .asEncryptResponse(String.class)
                .to(RxLife.to(this))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String data) throws Throwable {
                        ToastUtils.showShort( "已删除");

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        new StringBuilder().append("current listerror:").append(throwable.getMessage());
                        // The entry is restored only if it is not already back, with the index
                        // clamped to the current size. For example, index 5 with 3 rows left puts
                        // it at the end, position 3.
                        if (index >= 0 && !adapter.getData().contains(collectionEntry)) {
                            adapter.addData(Math.min(index, adapter.getData().size()), collectionEntry);
                        }
                        ToastUtils.showShort("删除失败");
                    }
                });
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 before the request makes updateList replace the list instead of
        // appending.
        currentPage = 1;
        loadCollections(currentPage,"");
    }

    @Override
    public void initData() {
        loadCollections(currentPage,"");

    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        srl_refresh.setOnRefreshLoadMoreListener(this);
        adapter = new HistoryAdapter(R.layout.activity_collection_item);
        rl_collection.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rl_collection.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_content);
        // Only these two child views report clicks to the listener below.
        adapter.addChildClickViewIds(R.id.tv_delete, R.id.rl_layout);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.rl_layout) {
                    // Here adapter is the listener's parameter, which shadows the field.
                    CollectionEntry item = (CollectionEntry) adapter.getData().get(position);
                    GeneralTranslateRelultActivity.startFromCollection(CollectionActivity.this,item);
                } else if (view.getId() == R.id.tv_delete) {
                    List<CollectionEntry> data = CollectionActivity.this.adapter.getData();
                    // The size check skips a stale position after the list has shrunk.
                    if(data.size()>position){
                        CollectionEntry entry = data.get(position);
                        // Called before remove so that deleteCollection can still find the row's
                        // index.
                        deleteCollection(entry);
                        CollectionActivity.this.adapter.remove(entry);
                    }
                }
            }
        });
        title_bar.setTitle("我的收藏");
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
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With no more pages, the footer is still stopped so its spinner does not stay on.
        if (hasMore) {
            currentPage++;
            loadCollections(currentPage, "");
        } else {
            srl_refresh.finishLoadMore();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collection_layout;
    }


    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }


}
