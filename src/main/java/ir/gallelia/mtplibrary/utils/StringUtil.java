package ir.gallelia.mtplibrary.utils;

import java.util.List;
import java.util.Locale;

public class StringUtil {

    /**
     * Replaces only the last occurrence of target, taken literally. Example: ("a/b/", "/", "")
     * gives "a/b". The text comes back unchanged when target does not occur.
     */
    public static String replaceLast(String text, String target, String replacement) {
        int index = text.lastIndexOf(target);
        if (index < 0)
            return text;
        return text.substring(0, index) + replacement + text.substring(index + target.length());
    }

    /**
     * Groups the digits by three with commas, e.g. 1250000 gives "1,250,000".
     */
    public static String thousandSeparator(long number) {
        return String.format(Locale.US, "%,d", number);
    }

    /**
     * Upper-cases the first letter of each word and drops the separators (underscore, hyphen,
     * space), e.g. "item_shopping_card" gives "ItemShoppingCard" and "main" gives "Main".
     */
    public static String toPascalCase(String text) {
        StringBuilder result = new StringBuilder();
        for (String word : text.split("[_\\-\\s]+")) {
            if (!word.isEmpty())
                result.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return result.toString();
    }

    /**
     * Joins the items' strings with the separator. With skipEmpty, null and empty items are left
     * out, so ["a", "", "b"] with "/" gives "a/b" rather than "a//b".
     */
    public static String toSeparatedString(List<?> items, String separator, boolean skipEmpty) {
        StringBuilder result = new StringBuilder();
        boolean first = true;
        for (Object item : items) {
            String text = item == null ? "" : item.toString();
            if (skipEmpty && text.isEmpty())
                continue;
            if (!first)
                result.append(separator);
            result.append(text);
            first = false;
        }
        return result.toString();
    }
}
