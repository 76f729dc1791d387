/*
 * Joins any number of strings into one. It first uses the builder handed out by
 * DDStringBuilderProxy; if anything on that path throws, it rebuilds the result with a plain
 * StringBuilder.
 */
package unnamed;

import com.alibaba.doraemon.performance.DDStringBuilder;
import com.alibaba.doraemon.performance.DDStringBuilderProxy;

import java.util.regex.Pattern;

public class ChatStringUtils {

    /**
     * The pattern matches a run of whitespace, or a single tab, carriage return or newline; the
     * first alternative also matches the empty string.
     */
    public static Pattern whitespacePattern = Pattern.compile("\\s*|\t|\r|\n");

    public static String concat(String ... strings) {
        String result;
        try {
            DDStringBuilder stringBuilder = DDStringBuilderProxy.getDDStringBuilder();
            for (String string : strings) {
                stringBuilder.append(string);
            }
            result = stringBuilder.toString();
        } catch (Throwable e) {
            StringBuilder stringBuilder = new StringBuilder();
            for (String string : strings) {
				stringBuilder.append(string);
			}
			result = stringBuilder.toString();
        }
        return result;
    }
}
