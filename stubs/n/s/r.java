// Stand-in: retrofit2.http.Query under its obfuscated name n.s.r. Retrofit reads only its own annotations, so
// n.n_2 (the Retrofit stand-in) reads this one in its place when it builds the request.
package n.s;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface r {

    /** The query parameter name. */
    String value();

    /** Whether name and value are already URL-encoded. */
    boolean encoded() default false;
}
