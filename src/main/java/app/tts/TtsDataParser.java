/*
 * Parses one TTS packet from a stream buffer. When the packet's JSON tag has aue equal to 3, it
 * queues the result bytes as a ParseTask on one background thread. The layout is a 2-byte
 * little-endian tag length, the tag JSON, a 4-byte little-endian result length, and then the
 * result data.
 */
package app.tts;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * 识别流数据中TTS结果的解析器
 */
public class TtsDataParser {
    /** 单线程池 */
    private final ScheduledExecutorService executor = newExecutor();

    /** 空闲时线程会自动退出的单线程池 */
    private static ScheduledExecutorService newExecutor() {
        // The pool has one core thread that may time out after 60 idle seconds, so tasks run one
        // at a time and no thread stays alive between bursts.
        ScheduledThreadPoolExecutor pool = new ScheduledThreadPoolExecutor(1);
        pool.setKeepAliveTime(60L, TimeUnit.SECONDS);
        pool.allowCoreThreadTimeOut(true);
        return pool;
    }

    /**
     * 解析TTS数据包
     *
     * @param buf 流数据
     * @param offset 数据包开始位置
     * @param size 数据包大小
     * @return 返回值: 0代表处理成功; -1代表数据不完整; -2代表解析异常
     */
    public int parsePacket(byte[] buf, int offset, int size) {
        try {// 两个字节表示Tag长度
            short tagLen = ByteBuffer.wrap(buf, offset, 2).order(java.nio.ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(0);
            // Tag内容存储在2字节之后
            offset += 2;
            int tagOffset = offset;
            // Tag长度不固定
            offset += tagLen;
            int resultLenOffset = offset;
            // 结果数据开始位置
            offset += 4;
            // For example, a tagLen of 10 at offset 0 puts the result length at bytes 12 to 15 and
            // the data at byte 16, so a buffer of 16 bytes or fewer returns -1; this check covers
            // the header only, not resultLen.
            if (offset >= buf.length) { // 数据不完整
                return -1;
            }
            // 获取Tag内容
            String tagJson = new String(buf, tagOffset, tagLen);
            JSONObject tag = new JSONObject(tagJson);
            // optInt yields 0 when aue is absent, so such a packet is parsed but not queued.
            int audioType = tag.optInt("aue");

            // 四个字节表示结果长度
            int resultLen = ByteBuffer.wrap(buf, resultLenOffset, 4).order(java.nio.ByteOrder.LITTLE_ENDIAN).asIntBuffer().get(0);

            if (audioType == 3) {
                executor.submit(new ParseTask(buf, offset, resultLen));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return -2;
        }
        return 0;
    }

    /** 处理结果数据的任务 */
    public static class ParseTask implements Callable {
        private final byte[] data;
        private final int offset;
        private final int length;

        /**
         * 处理任务
         *
         * @param data
         * @param offset
         * @param length
         */
        public ParseTask(byte[] data, int offset, int length) {

            this.data = data;
            this.offset = offset;
            this.length = length;
        }

        @Override
        public Object call() {
            return doWork();
        }

        public Integer doWork() {
            return 0;
        }
    }

}
