// Stand-in for the LWP SDK's Request: a URL, headers, a payload and attributes that stay on the
// device. Made with Request.request(url) and its Builder.
package com.selrovel.protocol.core;

import com.selrovel.protocol.attribute.Attributes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Request {

    /** One attribute slot of a built request. */
    public static final class Attribute<T> {
        private final Map<Attributes.Key<?>, Object> attrs;
        private final Attributes.Key<T> key;

        Attribute(Map<Attributes.Key<?>, Object> attrs, Attributes.Key<T> key) {
            this.attrs = attrs;
            this.key = key;
        }

        public void set(T value) {
            if (value == null) {
                attrs.remove(key);
            } else {
                attrs.put(key, value);
            }
        }

        @SuppressWarnings("unchecked")
        public T get() {
            return (T) attrs.get(key);
        }
    }

    public static final class Builder {
        private final String url;
        private final Map<String, List<String>> headers = new LinkedHashMap<>();
        private final Map<Attributes.Key<?>, Object> attrs = new ConcurrentHashMap<>();
        private byte[] payload;

        Builder(String url) {
            this.url = url;
        }

        public Builder header(String name, String value) {
            List<String> l = headers.get(name);
            if (l == null) {
                l = new ArrayList<>();
                headers.put(name, l);
            }
            l.add(value);
            return this;
        }

        /** The values of a header, or null when it was never set. */
        public List<String> headers(String name) {
            List<String> l = headers.get(name);
            return l == null ? null : Collections.unmodifiableList(l);
        }

        public <T> Builder attr(Attributes.Key<T> key, T value) {
            if (value != null) {
                attrs.put(key, value);
            }
            return this;
        }

        public Builder payload(byte[] payload) {
            this.payload = payload;
            return this;
        }

        public String url() {
            return url;
        }

        public Request build() {
            return new Request(this);
        }
    }

    public static Builder request(String url) {
        if (url == null || url.isEmpty()) {
            throw new IllegalArgumentException("a request needs a url");
        }
        return new Builder(url);
    }

    private final String url;
    private final Map<String, List<String>> headers;
    private final Map<Attributes.Key<?>, Object> attrs;
    private final byte[] payload;

    private Request(Builder b) {
        this.url = b.url;
        this.headers = new LinkedHashMap<>(b.headers);
        this.attrs = new ConcurrentHashMap<>(b.attrs);
        this.payload = b.payload;
    }

    public String url() {
        return url;
    }

    public String header(String name) {
        List<String> l = headers.get(name);
        return l == null || l.isEmpty() ? null : l.get(0);
    }

    public byte[] payload() {
        return payload;
    }

    public <T> Attribute<T> attr(Attributes.Key<T> key) {
        return new Attribute<>(attrs, key);
    }
}
