package app.helper;

import java.util.Random;

public class RandomUtils {
    // 随机数
    public static int randomInRange(int min, int max) {
        // max must not be less than min. With min 1 and max 10, nextInt gives 0–9, so the result is 1–10.
        return new Random().nextInt(max - min + 1) + min;
    }
}
