/*
 * Mutable record entity whose fields are all public: text, links, grouping, counters and file
 * locations. The no-argument constructor sets every String to empty and every number and flag to
 * zero or false, so a new instance has no null fields.
 */
package app.data;

/**
 * 记录实体类
 */
public final class RecordData implements Cloneable {

    public String name;
    public String description;
    public String author;
    public String iconUrl;
    public String coverUrl;
    public String link;

    public String category;
    public String tag;
    public String remark;

    public int level;
    public String code;

    public long createdTime;

    public int count;

    public boolean enabled;

    /**
     * 文件夹名称
     */
    public String folder;

    public RecordData() {
        this.name = "";
        this.description = "";
        this.author = "";
        this.iconUrl = "";
        this.coverUrl = "";
        this.link = "";
        this.category = "";
        this.tag = "";
        this.remark = "";
        this.level = 0;
        this.code = "";
        this.createdTime = 0;
        this.count = 0;
        this.enabled = false;
        this.folder = "";
        // These fields are declared after the constructor but have no initializers, so the values
        // set here are the ones each new instance starts with.
        this.localPath = "";
        this.cachePath = "";
        this.sizeBytes = 0;
        this.position = 0;
    }

    /**
     * 本地路径
     */
    public String localPath;

    /**
     * 缓存路径
     */
    public String cachePath;
    /**
     * 文件大小-字节为单位
     */
    public long sizeBytes;

    public int position;
}
