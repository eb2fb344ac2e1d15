// Stand-in for the Baidu TTS SDK (com.baidu.tts): its log switch.
package com.baidu.tts.chainofresponsibility.logger;

public class LoggerProxy {
    public static void printable(boolean printable) {
    }
}
