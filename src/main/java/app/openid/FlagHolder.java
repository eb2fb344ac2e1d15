/*
 * Holds a nullable Boolean flag and a string value. hasFlag tells whether the flag was ever set,
 * and getFlag treats an unset flag as false.
 */
package app.openid;

import android.text.TextUtils;

public class FlagHolder {
    public Boolean flag;
    public String value;

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public boolean hasFlag() {
        return flag != null;
    }

    public boolean matches(String value) {
        // Null or empty input never matches, even when value is also empty.
        if (TextUtils.isEmpty(value)) {
            return false;
        } else {
            return TextUtils.equals(this.value, value);
        }
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean getFlag() {
        return flag != null ? flag : false;
    }
}
