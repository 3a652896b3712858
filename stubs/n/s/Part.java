// Stand-in: retrofit2.http.Part under its half-renamed name n.s.Part. Retrofit reads only its own annotations, so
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
public @interface Part {

    /** The part name; empty for a MultipartBody.Part argument, which names itself. */
    String value() default "";

    /** The Content-Transfer-Encoding of a named part. */
    String encoding() default "binary";
}
