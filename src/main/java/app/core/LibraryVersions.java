package app.core;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersions {
    public final String description;
    public final Dispatcher owner;

    public LibraryVersions(Set<LibraryVersion> set, Dispatcher dispatcher) {
        this.description = formatLibraries(set);
        this.owner = dispatcher;
    }

    /**
     * Joins entries as "name/version" with single spaces between them and no trailing space. For
     * example, a/1 and b/2 give "a/1 b/2", and an empty set gives "". Order follows the set's
     * iterator.
     */
    public static String formatLibraries(Set<LibraryVersion> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion next = it.next();
            sb.append(next.libraryName);
            sb.append('/');
            sb.append(next.version);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    /**
     * The description is fixed at construction. Entries currently in the owner's target set are
     * appended after it. The owner's target must be a Set.
     */
    public final String describe() {
        Dispatcher dispatcher = this.owner;
        Set unmodifiableSet;
        synchronized ((Set) dispatcher.target) {
            unmodifiableSet = Collections.unmodifiableSet((Set) dispatcher.target);
        }
        // With an empty owner set the description is returned alone, so no trailing space is
        // added.
        if (unmodifiableSet.isEmpty()) {
            return this.description;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.description);
        sb.append(' ');
        synchronized ((Set) dispatcher.target) {
            unmodifiableSet = Collections.unmodifiableSet((Set) dispatcher.target);
        }
        sb.append(formatLibraries(unmodifiableSet));
        return sb.toString();
    }
}
