// Stand-in for RxHttp's annotation rxhttp.wrapper.annotation.DefaultDomain (not served on Maven Central).
package rxhttp.wrapper.annotation;

import java.lang.annotation.*;

/** Marks the field holding the address that relative request paths are resolved against. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface DefaultDomain {
}
