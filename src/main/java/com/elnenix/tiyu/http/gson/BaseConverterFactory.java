/*
 * Plugs Gson into Retrofit in both directions. For a reply, a method declared to return String
 * gets the raw body text, and any other declared type is parsed with a Gson TypeAdapter that is
 * looked up when Retrofit builds the converter. Every request body is serialized by the same Gson
 * into a UTF-8 JSON body.
 */
package com.elnenix.tiyu.http.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson 转换器 for the app's services. A @Body object (the parameter maps) goes out as JSON, which the
 * services' interceptors then sign and encrypt. A reply, already decrypted by the interceptors
 * when it came encrypted, is read as JSON into the declared type; a String result gets the text
 * as it is.
 */
public class BaseConverterFactory extends Converter.Factory {

    /**
     * Sent as the Content-Type of every request body; its charset makes the String given to
     * RequestBody.create encode as UTF-8.
     */
    public static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    public final Gson gson;

    public static BaseConverterFactory create() {
        return create(new Gson());
    }

    public static BaseConverterFactory create(Gson gson) {
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        return new BaseConverterFactory(gson);
    }

    public BaseConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Compared by identity with String.class, so only a method declared to return exactly
        // String takes this branch; the body is closed in finally even when reading fails.
        if (type == String.class) {
            return new Converter<ResponseBody, String>() {
                @Override
                public String convert(ResponseBody value) throws IOException {
                    try {
                        return value.string();
                    } finally {
                        value.close();
                    }
                }
            };
        }
        // Resolved once, when Retrofit asks for the converter of a service method, and then reused
        // by every reply of that method.
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                // The character stream decodes with the charset of the reply's Content-Type, and
                // the body is closed in finally whether parsing succeeds or throws.
                JsonReader jsonReader = gson.newJsonReader(value.charStream());
                try {
                    return adapter.read(jsonReader);
                } finally {
                    value.close();
                }
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) {
                return RequestBody.create(MEDIA_TYPE, gson.toJson(value));
            }
        };
    }
}
