/*
 * Builds a readable text dump of an HTTP exchange for error messages. describeExchange joins the
 * request part, which has the URL and method, with the response part. For the body, describeBody
 * picks between a single part and a multipart layout; describeMultipart runs describePart on each
 * part. describePart writes the body into a buffer, prints it only if isPlaintext accepts a short
 * prefix, and prints "non-text" otherwise.
 */
package io.fennotor.data;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;

import okio.Buffer;

public class HttpLogFormatter {
    /**
     * The fallback charset when a body has no media type, or its media type names no charset.
     */
    private final static Charset utf8 = Charset.forName("UTF-8");

    /**
     * headers may be null here, as for a multipart part that has none; then only the label is
     * printed.
     */
    private String describePart(Headers headers, RequestBody body) {
        StringBuilder sb = new StringBuilder();
        sb.append("HEADERS");
        sb.append(" : ");
        if (headers != null) {
            sb.append(headers.toString());
        }
        sb.append("\n");

        Buffer buffer = new Buffer();
        try {
            MediaType mediaType = body.contentType();
            // The body is serialised into a local buffer, so the dump shows the bytes the body
            // writes. An IOException here skips the whole BODY section.
            body.writeTo(buffer);
            Charset charset = utf8;

            if (mediaType != null) {
                // A media type such as "text/plain; charset=ISO-8859-1" yields that charset; one
                // without a charset yields UTF-8.
                charset = mediaType.charset(HttpLogFormatter.utf8);
            }

            sb.append("BODY");
            sb.append(" : ");
            // isPlaintext only copies a prefix, so the buffer is still complete when readString
            // consumes it here.
            if (charset != null && isPlaintext(buffer)) {
                sb.append(buffer.readString(charset));
            } else {
                sb.append("non-text");
            }
            sb.append("\n");
        } catch (IOException e) {
            // The error is printed and the text built so far is returned, so the result may hold
            // only the HEADERS line.
            e.printStackTrace();
        }

        return sb.toString();
    }

    /**
     * Returns true if the body in question probably contains human readable text. Uses a small sample
     * of code points to detect unicode control characters commonly used in binary file signatures.
     */
    private static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // The sample is capped at 64 bytes. A 10-byte body copies all 10 bytes; a 200-byte
            // body copies the first 64.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            // At most 16 code points are checked; a body shorter than that stops early on
            // exhaustion and counts as text.
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                // Tab, newline and carriage return pass because they are whitespace. NUL or other
                // control codes in the sample mark the body as binary.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

    private String describeMultipart(Headers headers, RequestBody body) {
        StringBuilder sb = new StringBuilder();
        sb.append("HEADERS");
        sb.append(" : ");
        sb.append(headers.toString());
        sb.append("\n");

        // This cast holds only because describeBody routes here just when body is a MultipartBody. Each part
        // is printed through describePart with its own headers.
        for (MultipartBody.Part part : ((MultipartBody) body).parts()) {
            Headers partHeaders = part.headers();
            RequestBody partBody = part.body();
            sb.append("\n");
            sb.append("================ PART ================");
            sb.append("\n");
            sb.append(describePart(partHeaders, partBody));
            sb.append("================ PART END================");
        }

        sb.append("\n");
        return sb.toString();
    }

    private String describeBody(Headers headers, RequestBody body) {
        StringBuilder sb = new StringBuilder();
        // A null body, as in a GET request, gives an empty string, so the request block has no
        // TYPE section.
        if (body != null) {
            sb.append("TYPE");
            sb.append(":");
            if (body instanceof MultipartBody) {
                sb.append("Multipart");
                sb.append("\n");
                sb.append(describeMultipart(headers, body));
            } else {
                sb.append("Default");
                sb.append("\n");
                sb.append(describePart(headers, body));
            }
        }

        return sb.toString();
    }


    private String describeRequest(Request request) {
        return "\n" +
                "================ REQUEST ================" + "\n" +
                "URL" + " : " + request.url() + "\n" +
                "METHOD" + "  : " + request.method() + "\n" +
                describeBody(request.headers(), request.body()) +
                "================ REQUEST END================" + "\n";
    }

    /**
     * The response object itself is serialised with the shared Gson, so the dump shows its fields,
     * not the raw HTTP bytes.
     */
    private String describeResponse(Response response) {
        return "================ RESPONSE================" + "\n" +
                "BODY" + " : " + GsonProvider.gson.toJson(response) + "\n" +
                "================ RESPONSE END================" + "\n";
    }


    public String describeExchange(Request request, Response response) {
        return describeRequest(request) + describeResponse(response);
    }
}
