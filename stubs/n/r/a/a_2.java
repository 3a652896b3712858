// Stand-in: retrofit2.converter.gson.GsonConverterFactory under its obfuscated name n.r.a.a_2; it is a real
// Converter.Factory over the real (final) GsonConverterFactory. d = create(), e = create(gson).
package n.r.a;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class a_2 extends Converter.Factory {

    private final GsonConverterFactory factory;

    private a_2(GsonConverterFactory factory) {
        this.factory = factory;
    }

    /** create() */
    public static a_2 d() {
        return new a_2(GsonConverterFactory.create());
    }

    /** create(gson) */
    public static a_2 e(d.g.b.f_2 gson) {
        return new a_2(GsonConverterFactory.create(gson.unwrap()));
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return factory.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        return factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
