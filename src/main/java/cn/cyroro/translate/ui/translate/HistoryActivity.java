/*
 * Shows the user's translation history as a paged list with pull-to-refresh and load-more, backed
 * by two encrypted POST endpoints. initView wires the list, the row click handlers and the title
 * bar, then requests page 1. onRefresh resets to page 1, and onLoadMore moves to the next page
 * only while the last successful response reported more pages. The page and hasMore fields are
 * shared state: showList reads page to choose between replacing and appending, and the load error
 * handler rolls page back so a failed load-more can be retried. Tapping delete removes the row
 * locally and, if the server call fails, reloads from page 1; tapping the row opens the result
 * screen for that entry.
 */
package cn.cyroro.translate.ui.translate;

import android.app.Activity;
import android.content.Intent;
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

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import paging.TimedItem;

import io.reactivex.rxjava3.functions.Consumer;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import rxhttp.wrapper.param.RxHttp;

public class HistoryActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.rl_collection)
    public RecyclerView rl_collection;

    @BindView(R.id.title_bar)
    public TitleBarView title_bar;

    @BindView(R.id.srl_refresh)
    public SmartRefreshLayout srl_refresh;

    private HistoryAdapter adapter;

    /**
     * 1-based number of the page most recently requested; showList treats 1 as a fresh list and
     * anything higher as an append.
     */
    private int page = 1;

    /**
     * Starts false, so load-more does nothing until a successful response sets it.
     */
    private boolean hasMore = false;

    /**
     * Paired with the explicit ImmersionBar call in initView, which turns on dark status-bar text.
     */
    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }

    /**
     * Starts the screen with a bare intent; no extras are passed in.
     */
    public static void launch(Activity activity) {
        ActivityUtils.startActivity(new Intent(activity, HistoryActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_history_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        ImmersionBar
                .with(this)
                .statusBarDarkFont(true)
                .init();


        srl_refresh.setOnRefreshLoadMoreListener(this);
        adapter = new HistoryAdapter(R.layout.activity_history_item);
        rl_collection.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rl_collection.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_content);
        // Only views whose ids are registered here reach the child click listener below.
        adapter.addChildClickViewIds(R.id.tv_delete, R.id.rl_layout);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_delete) {
                    List<CollectionEntry> collectionEntryList = HistoryActivity.this.adapter.getData();
                    // Guards against a stale position, for example a second tap arriving after an
                    // earlier delete has already shrunk the list.
                    if (collectionEntryList.size() > position) {
                        // The server request is sent before the row is removed, and the row is
                        // removed without waiting for the reply.
                        deleteHistory(collectionEntryList.get(position).getId());
                        HistoryActivity.this.adapter.remove(collectionEntryList.get(position));
                    }
                } else if (view.getId() == R.id.rl_layout) {
                    // The listener's adapter parameter shadows the field and is wildcard-typed, so
                    // its item has to be cast.
                    CollectionEntry collectionEntry = (CollectionEntry) adapter.getData().get(position);
                    GeneralTranslateRelultActivity.startFromCollection(HistoryActivity.this, collectionEntry);
                }
            }
        });
        title_bar.setTitle("\u5386\u53f2\u8bb0\u5f55");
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
        // First load: page 1 with no keyword, which replaces the empty list.
        loadHistory(page, "");
    }

    /**
     * The keyword is sent only when non-empty; every caller here passes an empty string, so only
     * the page number goes out.
     */
    private void loadHistory(int page, String keyword) {
        Map<String, Object> param = new HashMap<>();
        param.put("page", page);
        if (!TextUtils.isEmpty(keyword)) {
            param.put("keyword", keyword);
        }
        RxHttp.postEncryptJson("api/translate/getUserHistoryList")
                .addAll(param)
                .asEncryptPageResponse(CollectionEntry.class)
                .to(RxLife.to(this))
                .subscribe(new Consumer<ApiEncryptPageResponse<CollectionEntry>>() {
                             @Override
                             public void accept(ApiEncryptPageResponse<CollectionEntry> collectionEntryApiPageResponse) throws Throwable {
                                 showList(collectionEntryApiPageResponse.getEncryptData());
                                 TimedItem timedItem = collectionEntryApiPageResponse.getPageInfo();
                                 // Uses the page parameter, the page this request asked for,
                                 // rather than the field, which may have changed since.
                                 hasMore = PageUtil.isMore(timedItem, page);
                             }
                         },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Throwable {
                                new StringBuilder().append("current listerror:").append(throwable.getMessage());
                                // Both indicators are stopped because the failed request may have
                                // come from either a refresh or a load-more.
                                srl_refresh.finishRefresh();
                                srl_refresh.finishLoadMore();
                                // Undoes the increment made in onLoadMore: a failed request for
                                // page 3 leaves page at 2, so the next load-more asks for page 3
                                // again.
                                if (page > 1) {
                                    HistoryActivity.this.page = page - 1;
                                }
                                ToastUtils.showShort("加载失败");
                            }
                        });
    }

    /**
     * Stops both indicators first, whichever gesture started the load, then replaces the rows on
     * page 1 or appends them otherwise.
     */
    private void showList(ArrayList<CollectionEntry> list) {
        srl_refresh.finishLoadMore();
        srl_refresh.finishRefresh();
        if (page == 1) {
            adapter.setList(list);
        } else {
            adapter.addData(list);
        }
    }

    /**
     * The row has already left the adapter when this runs.
     */
    private void deleteHistory(int userHistoryId) {
        Map<String, Object> param = new HashMap<>();
        param.put("userHistoryId", userHistoryId);
        RxHttp.postEncryptJson("api/translate/delUserHistory")
                .addAll(param)
                .asEncryptResponse(String.class)
                .to(RxLife.to(this))
                .subscribe(new Consumer<String>() {
                             @Override
                             public void accept(String string) throws Throwable {
                                 ToastUtils.showShort("\u5df2\u5220\u9664");
                             }
                         },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Throwable {
                                new StringBuilder().append("current listerror:").append(throwable.getMessage());
                                // On failure the list is reloaded from page 1, so a row the server
                                // did not delete appears again.
                                page = 1;
                                loadHistory(page, "");
                            }
                        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadHistory(page, "");
    }

    /**
     * Without the finishLoadMore in the else branch, the load-more indicator would keep spinning
     * when there are no more pages.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (hasMore) {
            page++;
            loadHistory(page, "");
        } else {
            srl_refresh.finishLoadMore();
        }
    }
}
