// Stand-in for RxHttp's annotation rxhttp.wrapper.annotation.Parser (not served on Maven Central).
package rxhttp.wrapper.annotation;

import java.lang.annotation.*;

/** Marks a parser; RxHttp gets an as{name} method for it. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Parser {
    String name();
}
