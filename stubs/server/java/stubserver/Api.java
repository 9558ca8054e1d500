/*
 * Part of the backend stand-in (StubServer): the paths it serves are the ones the app's Retrofit
 * interface http/API.java names. They are read from that source file (its @POST lines and the
 * Observable<...> type after each), so no path or method is listed here by hand.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Api {

    /** The data a method declares: raw BaseBean, BaseBean<List<..>>, BaseBean<X>, or a bare bean. */
    enum Shape { RAW, LIST, OBJECT, BARE }

    static final class Method {
        final String name;
        final String path;
        final String group;
        final Shape shape;
        final Pattern pattern;
        final List<String> params = new ArrayList<>();

        Method(String name, String path, String type) {
            this.name = name;
            this.path = path;
            this.group = path.contains("/") ? path.substring(0, path.indexOf('/')) : "";
            this.shape = type.equals("BaseBean") ? Shape.RAW
                    : type.startsWith("BaseBean<List<") ? Shape.LIST
                    : type.startsWith("BaseBean<") ? Shape.OBJECT : Shape.BARE;
            Matcher p = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuffer regex = new StringBuffer();
            int last = 0;
            while (p.find()) {
                regex.append(Pattern.quote(path.substring(last, p.start()))).append("([^/]+)");
                params.add(p.group(1));
                last = p.end();
            }
            regex.append(Pattern.quote(path.substring(last)));
            this.pattern = Pattern.compile(regex.toString());
        }
    }

    private static final Pattern POST = Pattern.compile(
            "@POST\\(\"([^\"]*)\"\\)\\s*Observable<(.+?)>\\s+(\\w+)\\s*\\(");

    final Map<String, Method> byName = new LinkedHashMap<>();

    static Api read(Path apiJava) throws IOException {
        Api api = new Api();
        Matcher m = POST.matcher(new String(Files.readAllBytes(apiJava), StandardCharsets.UTF_8));
        while (m.find()) {
            String path = m.group(1).trim().replaceFirst("^/", "");
            api.byName.putIfAbsent(m.group(3), new Method(m.group(3), path, m.group(2).replace(" ", "")));
        }
        return api;
    }

    /** The methods served on a path (relative to /api/ or to the host root); path values go to fields. */
    List<Method> find(String path, JsonObject fields) {
        List<Method> found = new ArrayList<>();
        for (Method method : byName.values()) {
            Matcher m = method.pattern.matcher(path);
            if (m.matches()) {
                for (int i = 0; i < method.params.size(); i++) {
                    fields.addProperty(method.params.get(i), m.group(i + 1));
                }
                found.add(method);
            }
        }
        return found;
    }
}
