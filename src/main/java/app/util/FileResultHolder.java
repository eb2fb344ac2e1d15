/*
 * Holds one eagerly created instance that exposes a single static MutableResult of ZFileBean, so
 * every caller of getResult shares the same result object.
 */
package app.util;

import com.kunminx.architecture.domain.message.MutableResult;
import com.zp.z_file.content.ZFileBean;

import org.jetbrains.annotations.NotNull;

public final class FileResultHolder {
    @NotNull
    public static final FileResultHolder instance;

    private FileResultHolder() {
    }

    static {
        instance = new FileResultHolder();
    }

    @NotNull
    private static final MutableResult<ZFileBean> result = new MutableResult<>();

    @NotNull
    public final MutableResult<ZFileBean> getResult() {
        return result;
    }
}
