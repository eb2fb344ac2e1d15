// Stand-in for RxHttp's annotation rxhttp.wrapper.annotation.Domain (not served on Maven Central).
package rxhttp.wrapper.annotation;

import java.lang.annotation.*;

/** Marks a field holding another named address. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Domain {
    String name();
}
