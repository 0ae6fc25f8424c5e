package ir.gallelia.mtplibrary.utils;

public class MathUtil {
    /**
     * Check odd number
     * @param val input number
     * @return true if input number is odd. otherwise false.
     */
    public static boolean isOdd(int val) {
        // Masks the low bit, so negative values work too. For example, -3 & 1 = 1, whereas -3 % 2
        // gives -1.
        return (val & 0x01) != 0;
    }
}
