// Part of the n.n_2 (retrofit2.Retrofit) stand-in: serves a service interface whose methods carry
// Retrofit's own annotations. It reads each method once as
// Retrofit would (HTTP method and path; @Path, @Query, @QueryMap, @Url, @Header, @Body, @Field,
// @FieldMap, @Part, @PartMap), builds the okhttp3.Request, and hands on to the real library for the
// rest: the Retrofit's OkHttp call factory, its converters and its call adapters (so an Rx return type
// goes through the app's call adapter factory as it would in Retrofit). Stand-in OkHttp arguments
// (j.* request bodies and parts) are passed as the real objects they hold.
package n;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Invocation;
import retrofit2.Response;
import retrofit2.Retrofit;

final class ServiceProxy implements InvocationHandler {

    private static final Pattern PATH_PARAMETER = Pattern.compile("\\{([a-zA-Z][a-zA-Z0-9_-]*)\\}");

    private final Retrofit retrofit;
    private final Class<?> service;
    private final Map<Method, ServiceMethod> methods = new ConcurrentHashMap<>();

    private ServiceProxy(Retrofit retrofit, Class<?> service) {
        this.retrofit = retrofit;
        this.service = service;
    }

    @SuppressWarnings("unchecked")
    static <T> T create(Retrofit retrofit, Class<T> service) {
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        if (service.getTypeParameters().length != 0) {
            throw new IllegalArgumentException("Type parameters are unsupported on " + service.getName());
        }
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                new ServiceProxy(retrofit, service));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            switch (method.getName()) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                default:
                    return service.getName() + " (served by the n.n_2 stand-in)";
            }
        }
        if (method.isDefault()) {
            return InvocationHandler.invokeDefault(proxy, method, args);
        }
        ServiceMethod serviceMethod = methods.get(method);
        if (serviceMethod == null) {
            serviceMethod = new ServiceMethod(retrofit, method);
            methods.put(method, serviceMethod);
        }
        return serviceMethod.invoke(args == null ? new Object[0] : args);
    }

    private static IllegalArgumentException methodError(Method method, String message) {
        return new IllegalArgumentException(message + "\n    for method "
                + method.getDeclaringClass().getSimpleName() + "." + method.getName());
    }

    /** One service method as read from its annotations. */
    private static final class ServiceMethod {
        private final Retrofit retrofit;
        private final Method method;
        private String httpMethod;
        private String relativeUrl;
        private boolean hasBody;
        private boolean multipart;
        private boolean formEncoded;
        private final Headers.Builder headers = new Headers.Builder();
        private final Parameter[] parameters;
        private final CallAdapter<Object, Object> callAdapter;
        private final Converter<ResponseBody, Object> responseConverter;

        @SuppressWarnings("unchecked")
        ServiceMethod(Retrofit retrofit, Method method) {
            this.retrofit = retrofit;
            this.method = method;
            for (Annotation annotation : method.getAnnotations()) {
                readMethodAnnotation(annotation);
            }
            if (httpMethod == null) {
                throw methodError(method, "HTTP method annotation is required (e.g., @GET, @POST, etc.).");
            }
            if (multipart && !hasBody) {
                throw methodError(method, "Multipart can only be specified on HTTP methods with request body (e.g., @POST).");
            }
            Type[] types = method.getGenericParameterTypes();
            Annotation[][] annotations = method.getParameterAnnotations();
            parameters = new Parameter[types.length];
            for (int i = 0; i < types.length; i++) {
                parameters[i] = readParameter(types[i], annotations[i]);
            }
            if (relativeUrl == null && !hasUrlParameter()) {
                throw methodError(method, "Missing either @" + httpMethod + " URL or @Url parameter.");
            }

            Type returnType = method.getGenericReturnType();
            if (returnType == void.class) {
                throw methodError(method, "Service methods cannot return void.");
            }
            callAdapter = (CallAdapter<Object, Object>) retrofit.callAdapter(returnType, method.getAnnotations());
            Type responseType = callAdapter.responseType();
            responseConverter = (Converter<ResponseBody, Object>) (Converter<?, ?>) retrofit.responseBodyConverter(
                    responseType, method.getAnnotations());
        }

        private boolean hasUrlParameter() {
            for (Parameter parameter : parameters) {
                if (parameter != null && parameter.kind == Kind.URL) return true;
            }
            return false;
        }

        private void readMethodAnnotation(Annotation annotation) {
            if (annotation instanceof retrofit2.http.Multipart) {
                multipart = true;
            } else if (annotation instanceof retrofit2.http.GET) {
                setHttpMethod("GET", ((retrofit2.http.GET) annotation).value(), false);
            } else if (annotation instanceof retrofit2.http.POST) {
                setHttpMethod("POST", ((retrofit2.http.POST) annotation).value(), true);
            } else if (annotation instanceof retrofit2.http.PUT) {
                setHttpMethod("PUT", ((retrofit2.http.PUT) annotation).value(), true);
            } else if (annotation instanceof retrofit2.http.DELETE) {
                setHttpMethod("DELETE", ((retrofit2.http.DELETE) annotation).value(), false);
            } else if (annotation instanceof retrofit2.http.PATCH) {
                setHttpMethod("PATCH", ((retrofit2.http.PATCH) annotation).value(), true);
            } else if (annotation instanceof retrofit2.http.HEAD) {
                setHttpMethod("HEAD", ((retrofit2.http.HEAD) annotation).value(), false);
            } else if (annotation instanceof retrofit2.http.HTTP) {
                retrofit2.http.HTTP http = (retrofit2.http.HTTP) annotation;
                setHttpMethod(http.method(), http.path(), http.hasBody());
            } else if (annotation instanceof retrofit2.http.FormUrlEncoded) {
                formEncoded = true;
            } else if (annotation instanceof retrofit2.http.Headers) {
                for (String header : ((retrofit2.http.Headers) annotation).value()) {
                    int colon = header.indexOf(':');
                    if (colon <= 0 || colon == header.length() - 1) {
                        throw methodError(method, "@Headers value must be in the form \"Name: Value\". Found: \"" + header + "\"");
                    }
                    headers.add(header.substring(0, colon).trim(), header.substring(colon + 1).trim());
                }
            }
        }

        private void setHttpMethod(String httpMethod, String value, boolean hasBody) {
            if (this.httpMethod != null) {
                throw methodError(method, "Only one HTTP method is allowed. Found: " + this.httpMethod + " and " + httpMethod + ".");
            }
            this.httpMethod = httpMethod;
            this.hasBody = hasBody;
            this.relativeUrl = value.isEmpty() ? null : value;
        }

        private Parameter readParameter(Type type, Annotation[] annotations) {
            Parameter found = null;
            for (Annotation annotation : annotations) {
                Parameter parameter = Parameter.of(annotation, type, annotations);
                if (parameter == null) continue;
                if (found != null) {
                    throw methodError(method, "Multiple Retrofit annotations found, only one allowed.");
                }
                found = parameter;
            }
            if (found == null) {
                throw methodError(method, "No Retrofit annotation found for a parameter of type " + type.getTypeName());
            }
            return found;
        }

        Object invoke(Object[] args) {
            return callAdapter.adapt(new ServiceCall(this, args));
        }

        /** The request for one set of arguments, as Retrofit's RequestFactory builds it. */
        Request request(Object[] args) throws IOException {
            String url = relativeUrl;
            HttpUrl.Builder urlBuilder = null;
            Request.Builder request = new Request.Builder();
            Headers.Builder requestHeaders = new Headers.Builder().addAll(headers.build());
            RequestBody body = null;
            MultipartBody.Builder multipartBody = multipart ? new MultipartBody.Builder().setType(MultipartBody.FORM) : null;
            FormBody.Builder formBody = formEncoded ? new FormBody.Builder() : null;

            for (int i = 0; i < parameters.length; i++) {
                Parameter parameter = parameters[i];
                if (parameter.kind == Kind.URL && args[i] != null) {
                    url = args[i].toString();
                } else if (parameter.kind == Kind.PATH) {
                    if (args[i] == null) {
                        throw new IllegalArgumentException("Path parameter \"" + parameter.name + "\" value must not be null.");
                    }
                    String value = stringOf(parameter, args[i]);
                    url = url.replace("{" + parameter.name + "}", parameter.encoded ? value : pathEncode(value));
                }
            }
            if (url == null) {
                throw new IllegalArgumentException("@Url parameter is null.");
            }
            HttpUrl resolved = retrofit.baseUrl().resolve(url);
            if (resolved == null) {
                throw new IllegalArgumentException("Malformed URL. Base: " + retrofit.baseUrl() + ", Relative: " + url);
            }
            urlBuilder = resolved.newBuilder();

            for (int i = 0; i < parameters.length; i++) {
                Parameter parameter = parameters[i];
                Object value = args[i];
                switch (parameter.kind) {
                    case QUERY:
                        for (Object item : items(value)) {
                            addQuery(urlBuilder, parameter, parameter.name, stringOf(parameter, item));
                        }
                        break;
                    case QUERY_MAP:
                        for (Map.Entry<?, ?> entry : map(parameter, value).entrySet()) {
                            addQuery(urlBuilder, parameter, String.valueOf(entry.getKey()), stringOf(parameter, entry.getValue()));
                        }
                        break;
                    case HEADER:
                        for (Object item : items(value)) {
                            requestHeaders.add(parameter.name, stringOf(parameter, item));
                        }
                        break;
                    case FIELD:
                        for (Object item : items(value)) {
                            addField(formBody, parameter, parameter.name, stringOf(parameter, item));
                        }
                        break;
                    case FIELD_MAP:
                        for (Map.Entry<?, ?> entry : map(parameter, value).entrySet()) {
                            addField(formBody, parameter, String.valueOf(entry.getKey()), stringOf(parameter, entry.getValue()));
                        }
                        break;
                    case PART:
                        for (Object item : items(value)) {
                            addPart(multipartBody, parameter, parameter.name, item);
                        }
                        break;
                    case PART_MAP:
                        for (Map.Entry<?, ?> entry : map(parameter, value).entrySet()) {
                            if (entry.getValue() != null) {
                                addPart(multipartBody, parameter, String.valueOf(entry.getKey()), entry.getValue());
                            }
                        }
                        break;
                    case BODY:
                        if (value == null) {
                            throw new IllegalArgumentException("Body parameter value must not be null.");
                        }
                        body = requestBody(parameter, value);
                        break;
                    default:
                        break;
                }
            }

            if (multipartBody != null) {
                body = multipartBody.build();
            } else if (formBody != null) {
                body = formBody.build();
            } else if (body == null && hasBody) {
                body = RequestBody.create(null, new byte[0]);
            }
            String contentType = requestHeaders.get("Content-Type");
            if (contentType != null && body != null) {
                MediaType mediaType = MediaType.get(contentType);
                requestHeaders.removeAll("Content-Type");
                body = new TypedBody(body, mediaType);
            }
            return request.url(urlBuilder.build())
                    .headers(requestHeaders.build())
                    .method(httpMethod, body)
                    .tag(Invocation.class, Invocation.of(method, Collections.unmodifiableList(Arrays.asList(args))))
                    .build();
        }

        private String stringOf(Parameter parameter, Object value) throws IOException {
            if (value == null) return null;
            @SuppressWarnings("unchecked")
            Converter<Object, String> converter = (Converter<Object, String>) (Converter<?, ?>)
                    retrofit.stringConverter(value.getClass(), parameter.annotations);
            return converter.convert(value);
        }

        private RequestBody requestBody(Parameter parameter, Object value) throws IOException {
            RequestBody real = realBody(value);
            if (real != null) return real;
            @SuppressWarnings("unchecked")
            Converter<Object, RequestBody> converter = (Converter<Object, RequestBody>) (Converter<?, ?>)
                    retrofit.requestBodyConverter(parameter.type, parameter.annotations, method.getAnnotations());
            return converter.convert(value);
        }

        private void addPart(MultipartBody.Builder builder, Parameter parameter, String name, Object value) throws IOException {
            if (value == null) return;
            MultipartBody.Part part = realPart(value);
            if (part != null) {
                if (!name.isEmpty()) {
                    throw methodError(method, "@Part parameters using the MultipartBody.Part must not include a part name in the annotation.");
                }
                builder.addPart(part);
                return;
            }
            if (name.isEmpty()) {
                throw methodError(method, "@Part annotation must supply a name or use MultipartBody.Part parameter type.");
            }
            Type partType = parameter.kind == Kind.PART_MAP ? mapValueType(parameter.type) : itemType(parameter.type);
            RequestBody body = realBody(value);
            if (body == null) {
                @SuppressWarnings("unchecked")
                Converter<Object, RequestBody> converter = (Converter<Object, RequestBody>) (Converter<?, ?>)
                        retrofit.requestBodyConverter(partType, parameter.annotations, method.getAnnotations());
                body = converter.convert(value);
            }
            builder.addPart(Headers.of(
                    "Content-Disposition", "form-data; name=\"" + name + "\"",
                    "Content-Transfer-Encoding", parameter.encoding), body);
        }

        private static void addQuery(HttpUrl.Builder url, Parameter parameter, String name, String value) {
            if (value == null) return;
            if (parameter.encoded) {
                url.addEncodedQueryParameter(name, value);
            } else {
                url.addQueryParameter(name, value);
            }
        }

        private static void addField(FormBody.Builder form, Parameter parameter, String name, String value) {
            if (value == null) return;
            if (parameter.encoded) {
                form.addEncoded(name, value);
            } else {
                form.add(name, value);
            }
        }

        private Map<?, ?> map(Parameter parameter, Object value) {
            if (value == null) {
                throw new IllegalArgumentException("Map parameter was null.");
            }
            return (Map<?, ?>) value;
        }

        /** A real body for an argument that already is one (j.RequestBody, j.b0 or okhttp3.RequestBody). */
        private static RequestBody realBody(Object value) {
            return value instanceof RequestBody ? (RequestBody) value : null;
        }

        /** A real part for an argument that is one under its real or stand-in name. */
        private static MultipartBody.Part realPart(Object value) {
            if (value instanceof MultipartBody.Part) return (MultipartBody.Part) value;
            if (value instanceof j.w.b_2) return ((j.w.b_2) value).unwrap();
            return null;
        }

        /** The values of an Iterable or array argument, or the argument itself; nothing for null. */
        private static List<Object> items(Object value) {
            List<Object> items = new ArrayList<>();
            if (value == null) return items;
            if (value instanceof Iterable) {
                for (Object item : (Iterable<?>) value) items.add(item);
            } else if (value.getClass().isArray()) {
                for (int i = 0, n = Array.getLength(value); i < n; i++) items.add(Array.get(value, i));
            } else {
                items.add(value);
            }
            return items;
        }

        private static String pathEncode(String value) {
            return HttpUrl.get("http://h/").newBuilder().addPathSegment(value).build().encodedPathSegments().get(0);
        }
    }

    private enum Kind { URL, PATH, QUERY, QUERY_MAP, HEADER, BODY, FIELD, FIELD_MAP, PART, PART_MAP }

    /** One parameter as read from its annotation. */
    private static final class Parameter {
        final Kind kind;
        final String name;
        final boolean encoded;
        final String encoding;
        final Type type;
        final Annotation[] annotations;

        private Parameter(Kind kind, String name, boolean encoded, String encoding, Type type, Annotation[] annotations) {
            this.kind = kind;
            this.name = name;
            this.encoded = encoded;
            this.encoding = encoding;
            this.type = type;
            this.annotations = annotations;
        }

        static Parameter of(Annotation a, Type type, Annotation[] all) {
            if (a instanceof retrofit2.http.Body) {
                return new Parameter(Kind.BODY, null, false, null, type, all);
            }
            if (a instanceof retrofit2.http.Query) {
                retrofit2.http.Query query = (retrofit2.http.Query) a;
                return new Parameter(Kind.QUERY, query.value(), query.encoded(), null, type, all);
            }
            if (a instanceof retrofit2.http.QueryMap) {
                return new Parameter(Kind.QUERY_MAP, null, ((retrofit2.http.QueryMap) a).encoded(), null, type, all);
            }
            if (a instanceof retrofit2.http.Url) {
                return new Parameter(Kind.URL, null, false, null, type, all);
            }
            if (a instanceof retrofit2.http.Path) {
                retrofit2.http.Path path = (retrofit2.http.Path) a;
                return new Parameter(Kind.PATH, path.value(), path.encoded(), null, type, all);
            }
            if (a instanceof retrofit2.http.Header) {
                return new Parameter(Kind.HEADER, ((retrofit2.http.Header) a).value(), false, null, type, all);
            }
            if (a instanceof retrofit2.http.Field) {
                retrofit2.http.Field field = (retrofit2.http.Field) a;
                return new Parameter(Kind.FIELD, field.value(), field.encoded(), null, type, all);
            }
            if (a instanceof retrofit2.http.FieldMap) {
                return new Parameter(Kind.FIELD_MAP, null, ((retrofit2.http.FieldMap) a).encoded(), null, type, all);
            }
            if (a instanceof retrofit2.http.Part) {
                retrofit2.http.Part part = (retrofit2.http.Part) a;
                return new Parameter(Kind.PART, part.value(), false, part.encoding(), type, all);
            }
            if (a instanceof retrofit2.http.PartMap) {
                return new Parameter(Kind.PART_MAP, null, false, ((retrofit2.http.PartMap) a).encoding(), type, all);
            }
            return null;
        }
    }

    /** A retrofit2.Call over an OkHttp call made from one service method and its arguments. */
    private static final class ServiceCall implements Call<Object> {
        private final ServiceMethod serviceMethod;
        private final Object[] args;
        private okhttp3.Call rawCall;
        private Throwable creationFailure;
        private boolean executed;
        private volatile boolean canceled;

        ServiceCall(ServiceMethod serviceMethod, Object[] args) {
            this.serviceMethod = serviceMethod;
            this.args = args;
        }

        private synchronized okhttp3.Call rawCall() throws IOException {
            if (rawCall != null) return rawCall;
            if (creationFailure instanceof IOException) throw (IOException) creationFailure;
            if (creationFailure instanceof RuntimeException) throw (RuntimeException) creationFailure;
            if (creationFailure instanceof Error) throw (Error) creationFailure;
            try {
                rawCall = serviceMethod.retrofit.callFactory().newCall(serviceMethod.request(args));
                return rawCall;
            } catch (IOException | RuntimeException | Error e) {
                creationFailure = e;
                throw e;
            }
        }

        @Override
        public Response<Object> execute() throws IOException {
            okhttp3.Call call;
            synchronized (this) {
                if (executed) throw new IllegalStateException("Already executed.");
                executed = true;
                call = rawCall();
            }
            if (canceled) call.cancel();
            return parse(call.execute());
        }

        @Override
        public void enqueue(final Callback<Object> callback) {
            okhttp3.Call call;
            synchronized (this) {
                if (executed) throw new IllegalStateException("Already executed.");
                executed = true;
                try {
                    call = rawCall();
                } catch (Throwable t) {
                    callback.onFailure(this, t);
                    return;
                }
            }
            if (canceled) call.cancel();
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onResponse(okhttp3.Call call, okhttp3.Response rawResponse) {
                    Response<Object> response;
                    try {
                        response = parse(rawResponse);
                    } catch (Throwable t) {
                        callback.onFailure(ServiceCall.this, t);
                        return;
                    }
                    callback.onResponse(ServiceCall.this, response);
                }

                @Override
                public void onFailure(okhttp3.Call call, IOException e) {
                    callback.onFailure(ServiceCall.this, e);
                }
            });
        }

        /** Non-2xx responses keep their buffered body as the error body; 204 and 205 have no body. */
        private Response<Object> parse(okhttp3.Response rawResponse) throws IOException {
            ResponseBody rawBody = rawResponse.body();
            MediaType contentType = rawBody == null ? null : rawBody.contentType();
            byte[] bytes = rawBody == null ? new byte[0] : rawBody.bytes();
            okhttp3.Response response = rawResponse.newBuilder()
                    .body(ResponseBody.create(contentType, new byte[0]))
                    .build();
            int code = response.code();
            if (code < 200 || code >= 300) {
                return Response.error(ResponseBody.create(contentType, bytes), response);
            }
            if (code == 204 || code == 205) {
                return Response.success(null, response);
            }
            ResponseBody body = ResponseBody.create(contentType, bytes);
            try {
                return Response.success(serviceMethod.responseConverter.convert(body), response);
            } finally {
                body.close();
            }
        }

        @Override
        public synchronized boolean isExecuted() {
            return executed;
        }

        @Override
        public void cancel() {
            canceled = true;
            okhttp3.Call call;
            synchronized (this) {
                call = rawCall;
            }
            if (call != null) call.cancel();
        }

        @Override
        public boolean isCanceled() {
            if (canceled) return true;
            synchronized (this) {
                return rawCall != null && rawCall.isCanceled();
            }
        }

        @SuppressWarnings("MethodDoesntCallSuperMethod")
        @Override
        public Call<Object> clone() {
            return new ServiceCall(serviceMethod, args);
        }

        @Override
        public synchronized Request request() {
            try {
                return rawCall().request();
            } catch (IOException e) {
                throw new RuntimeException("Unable to create request.", e);
            }
        }

        @Override
        public synchronized okio.Timeout timeout() {
            try {
                return rawCall().timeout();
            } catch (IOException e) {
                throw new RuntimeException("Unable to create call.", e);
            }
        }
    }

    /** A body sent under the Content-Type that a header annotation gives. */
    private static final class TypedBody extends RequestBody {
        private final RequestBody body;
        private final MediaType contentType;

        TypedBody(RequestBody body, MediaType contentType) {
            this.body = body;
            this.contentType = contentType;
        }

        @Override
        public MediaType contentType() {
            return contentType;
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(okio.BufferedSink sink) throws IOException {
            body.writeTo(sink);
        }
    }

    private static Class<?> rawType(Type type) {
        if (type instanceof Class) return (Class<?>) type;
        if (type instanceof ParameterizedType) return (Class<?>) ((ParameterizedType) type).getRawType();
        if (type instanceof java.lang.reflect.GenericArrayType) {
            return Array.newInstance(rawType(((java.lang.reflect.GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        if (type instanceof java.lang.reflect.WildcardType) return rawType(((java.lang.reflect.WildcardType) type).getUpperBounds()[0]);
        return Object.class;
    }

    /** The element type of an Iterable parameter type (or the type itself). */
    private static Type itemType(Type type) {
        if (type instanceof ParameterizedType && Iterable.class.isAssignableFrom(rawType(type))) {
            return ((ParameterizedType) type).getActualTypeArguments()[0];
        }
        if (type instanceof Class && ((Class<?>) type).isArray()) {
            return ((Class<?>) type).getComponentType();
        }
        return type;
    }

    /** The value type of a Map parameter type. */
    private static Type mapValueType(Type type) {
        if (type instanceof ParameterizedType) {
            return ((ParameterizedType) type).getActualTypeArguments()[1];
        }
        return Object.class;
    }
}
