package cn.cyroro.translate.entity;

public class MessageEvent {

    /**
     * Event id 2. It is not final, so reassigning it changes the id seen by every later reader.
     */
    public static int TO_SHOW_RED_PACKAGE=2;

    /**
     * ID
     */
    private int id;

    /**
     * 返回对象
     */
    private Object msg;

    /**
     * msg stays null with this constructor.
     */
    public MessageEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public Object getMsg() {
        return msg;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public MessageEvent(int id, Object msg) {
        this.id = id;
        this.msg = msg;
    }

}
