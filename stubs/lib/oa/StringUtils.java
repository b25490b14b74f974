// Stands in for R8's null check of an unboxed enum argument (values are ordinal + 1, 0 stands for null).
package oa;

public final class StringUtils {
    private StringUtils() {
    }

    public static void i(int value, String name) {
        if (value == 0) {
            pb.Intrinsics.checkNotNullParameter(name, null);
        }
    }
}
