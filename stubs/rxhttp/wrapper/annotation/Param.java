// Stand-in for RxHttp's annotation rxhttp.wrapper.annotation.Param (not served on Maven Central).
package rxhttp.wrapper.annotation;

import java.lang.annotation.*;

/** Marks a request class; RxHttp gets a static factory named methodName. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Param {
    String methodName();
}
