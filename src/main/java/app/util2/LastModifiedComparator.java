/*
 * Compares File objects by their lastModified timestamps, boxed as Long; any other argument type
 * fails the cast.
 */
package app.util2;

import java.io.File;
import java.util.Comparator;

// Orders files newest first.
public final class LastModifiedComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Long otherModified = ((File) obj2).lastModified();
        Long modified = ((File) obj).lastModified();
        if (otherModified == modified) {
            return 0;
        }
        if (otherModified == null) {
            return -1;
        }
        if (modified == null) {
            return 1;
        }
        // The arguments are reversed, so a larger timestamp sorts first: for 200 against 100,
        // 100.compareTo(200) is negative.
        return otherModified.compareTo(modified);
    }
}
