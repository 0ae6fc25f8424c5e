package ir.gallelia.mtplibrary.utils;

import java.math.BigDecimal;

public class ConvertorUtil {

    /**
     * Converts a value to the given class: a value already of that class is cast, any value gives
     * a String through toString, numbers and numeric text give any boxed number type (e.g. "12"
     * or 12L to Integer 12), and text gives Boolean. Null stays null. Any other pair throws
     * ClassCastException; text that is not a number throws NumberFormatException.
     */
    public static <T> T convert(Object value, Class<T> type) {
        if (value == null || type.isInstance(value))
            return type.cast(value);
        if (type == String.class)
            return type.cast(value.toString());
        if (type == Boolean.class)
            return type.cast(Boolean.valueOf(value.toString().trim()));

        boolean numeric = Number.class.isAssignableFrom(type);
        if (numeric && !(value instanceof Number))
            value = new BigDecimal(value.toString().trim());

        if (numeric) {
            Number number = (Number) value;
            Object result = null;
            if (type == Integer.class)
                result = number.intValue();
            else if (type == Long.class)
                result = number.longValue();
            else if (type == Double.class)
                result = number.doubleValue();
            else if (type == Float.class)
                result = number.floatValue();
            else if (type == Short.class)
                result = number.shortValue();
            else if (type == Byte.class)
                result = number.byteValue();
            else if (type == BigDecimal.class)
                result = new BigDecimal(number.toString());
            if (result != null)
                return type.cast(result);
        }
        return type.cast(value);
    }
}
