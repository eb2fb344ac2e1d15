/*
 * Wraps an int id and an optional payload of type T so components can pass them around. getCode is
 * an alias for getId, and getData for getMsg, except that getMsg returns Object and needs a cast.
 */
package cn.cyroro.translate.entity;

public class EventMessage<T> {

    public static int TO_SHOW_RED_PACKAGE=2;

    /**
     * ID
     */
    private int id;

    /**
     * 返回对象
     */
    private T msg;

    public EventMessage(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public Object getMsg() {
        return msg;
    }

    public int getCode() {
        return id;
    }

    public T getData() {
        return msg;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMsg(T msg) {
        this.msg = msg;
    }

    public EventMessage(int id, T msg) {
        this.id = id;
        this.msg = msg;
    }

}
