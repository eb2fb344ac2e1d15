/*
 * Shows the customer-service chat. actionStart puts the mobile, title and wechat values into the
 * Intent, and initView reads them back to set the title and the contact line. initView also
 * registers one binder per row class on a shared BaseBinderAdapter. initData posts an encrypted
 * JSON request for the chat list, and rows turns each returned JsonObject into the entity class
 * chosen by its type.
 */
package com.melretia.onlinelibrary.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.melretia.onlinelibrary.Entities.UserChatPhotoEntity;
import com.melretia.onlinelibrary.Entities.UserChatVideoEntity;
import com.melretia.onlinelibrary.Entities.UserRequestEntity;
import com.melretia.onlinelibrary.R;
import com.melretia.onlinelibrary.binders.UserItemBinder;
import com.melretia.onlinelibrary.binders.UserPhotoItemBinder;
import com.melretia.onlinelibrary.binders.UserVideoItemBinder;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.List;

import api.ApiPaths;
import rxhttp.wrapper.param.RxHttp;

/**
 * The customer-service chat: the service's phone and WeChat, then the user's chat rows
 * (text, photo or video by their "type" 1, 2 or 3) from customer/getUserChatList.
 */
public class FeedChatActivity extends BaseActivity {
    private final BaseBinderAdapter adapter = new BaseBinderAdapter();

    public static void actionStart(Activity activity, String mobile, String title, String wechat) {
        Intent intent = new Intent(activity, FeedChatActivity.class);
        intent.putExtra("mobile", mobile);
        intent.putExtra("title", title);
        intent.putExtra("wechat", wechat);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_chat;
    }

    @Override
    public void initView() {
        String title = getIntent().getStringExtra("title");
        // A missing or empty title falls back to the default label.
        setTitle(title == null || title.isEmpty() ? "在线客服" : title);
        ((TextView) findViewById(R.id.tv_service_info)).setText("客服电话：" + getIntent().getStringExtra("mobile")
                + "\n客服微信：" + getIntent().getStringExtra("wechat"));
        // Each class that rows can produce has its binder and differ registered here, so a new row
        // class needs its own line.
        adapter.addItemBinder(UserRequestEntity.class, new UserItemBinder(), new UserItemBinder.Differ());
        adapter.addItemBinder(UserChatPhotoEntity.class, new UserPhotoItemBinder(this), new UserPhotoItemBinder.Differ());
        adapter.addItemBinder(UserChatVideoEntity.class, new UserVideoItemBinder(this), new UserVideoItemBinder.Differ());
        RecyclerView list = findViewById(R.id.rv_chat);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // RxLife.toMain delivers the result on the main thread, tied to this activity's lifecycle.
        // setList replaces the whole list rather than appending to it, and a failure only shows a
        // toast.
        RxHttp.postEncryptJson(ApiPaths.PATH_CHAT_LIST)
                .add("page", page)
                .asEncryptPageResponse(JsonObject.class)
                .to(RxLife.toMain(this))
                .subscribe(response -> adapter.setList(rows(response.getEncryptData())),
                        throwable -> Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show());
    }

    private static List<Object> rows(List<JsonObject> items) {
        Gson gson = new Gson();
        List<Object> rows = new ArrayList<>();
        for (JsonObject item : items) {
            // A missing type counts as text. A type of 2 picks the photo row and 3 the video row;
            // any other value, such as 5, also becomes a text row.
            int type = item.has("type") ? item.get("type").getAsInt() : 1;
            rows.add(gson.fromJson(item, type == 2 ? UserChatPhotoEntity.class : type == 3 ? UserChatVideoEntity.class : UserRequestEntity.class));
        }
        return rows;
    }
}
