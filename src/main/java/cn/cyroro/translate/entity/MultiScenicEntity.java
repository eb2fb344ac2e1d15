/*
 * Wraps one TopicEntry for a multi-layout list, with its view type (BIG_SC or SMALL_SC) and the
 * grid span it takes up. getItemType returns the type given to the constructor. Only spanSize can
 * change afterwards.
 */
package cn.cyroro.translate.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 多布局使用
 */
public class MultiScenicEntity implements MultiItemEntity {

    /**
     * 大景点类型
     */
    public static final int BIG_SC = 1;

    /**
     * 小景点类型
     */
    public static final int SMALL_SC = 2;

    /**
     * top  size
     */
    public static final int TOP_SIZE = 3;

    /**
     * BOTTOM_SIZE_MIN has no comment of its own; like TOP_SIZE, it is a plain int with no checks
     * against spanSize here.
     */
    public static final int BOTTOM_SIZE_MIN = 1;

    private TopicEntry data;

    private int type;

    private int spanSize;

    public MultiScenicEntity(TopicEntry data, int type, int spanSize) {
        this.data = data;
        this.type = type;
        this.spanSize = spanSize;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }


    public TopicEntry getData() {
        return data;
    }

    @Override
    public int getItemType() {
        return type;
    }

}
