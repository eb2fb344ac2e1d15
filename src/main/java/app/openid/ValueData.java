/*
 * Pairs a string value and a code with an expiry timestamp that the constructor sets one day
 * ahead.
 */
package app.openid;

public class ValueData {
    public String value;
    public int code;
    public long expiredAt;

    public ValueData(String value, int code) {
        this.value = value;
        this.code = code;
        // 1000*60*60*24 is 86,400,000 ms; it fits in an int and is widened when added to the long
        // time.
        this.expiredAt = System.currentTimeMillis() + (1000 * 60 * 60 * 24);
    }

    @Override
    public String toString() {
        return "ValueData{" +
                "value='" + value + '\'' +
                ", code=" + code +
                ", expired=" + expiredAt +
                '}';
    }
}
