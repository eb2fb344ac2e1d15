/*
 * Defines the integer error codes that the TTS player reports and maps each to a Chinese display
 * message; TtsPlayer passes these codes to its listener along with the looked-up text.
 */
package app.tts;

/** 错误对照基本库 */
public class ErrorMessages {
    /*
     * 各种错误的错误码
     */

    /**
     * 无网络
     */
    public static final int NET_NONE = 1010;

    /**
     * 网络连接超时
     */
    public static final int NET_CONNECT_TIME_OUT = 1020;

    /**
     * 服务端错误
     */
    public static final int REMOTE_ERROR = 1030;

    /**
     * 合成文本为空
     */
    public static final int TEXT_IS_EMPTY = 1040;

    /**
     * 音频文件不正确
     */
    public static final int MP3_ENCODE_ERROR = 1050;

    /**
     * 没有文件读写权限
     */
    public static final int NO_PERMISSION_FOR_FILE_RW = 1060;


    /**
     * 由errorCode获取错误消息
     *
     * @param errorCode 错误码
     * @return
     */
    public static String getErrorMessage(int errorCode) {
        // A code not listed in the switch leaves this empty string, so callers always get a
        // non-null message.
        String errorString = "";
        // The case labels are the constants above, so each constant must keep a distinct value for
        // the switch to compile.
        switch (errorCode) {
            case NET_NONE:
                errorString = "无网络";
                break;
            case REMOTE_ERROR:
                errorString = "服务器端出错";
                break;
            case NET_CONNECT_TIME_OUT:
                errorString = "网络连接超时";
                break;
            case TEXT_IS_EMPTY:
                errorString = "不合法网络地址或本地文件不存在";
                break;
            case MP3_ENCODE_ERROR:
                errorString = "音频文件不正确，不能播放";
                break;
            case NO_PERMISSION_FOR_FILE_RW:
                errorString = "没有存储卡读写权限";
                break;
            default:
                break;
        }
        return errorString;
    }

}
