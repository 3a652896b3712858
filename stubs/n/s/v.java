// Stand-in: retrofit2.http.Url under its obfuscated name n.s.v. Retrofit reads only its own annotations, so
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
public @interface v {
}
