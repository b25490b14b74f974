/*
 * Formats a fixed set of library versions into a space-separated name/version string once, at
 * construction. describe then appends whatever versions are currently registered in a
 * VersionStore, reading the store's set while holding a lock on that set.
 */
package version;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class VersionSet {
  public final VersionStore extras;
  public final String versions;

  /**
   * Example: a set holding a/1 and b/2 becomes "a/1 b/2" in the set's iteration order, and an
   * empty set gives an empty string.
   */
  public static String formatSet(Set<LibraryVersion> versions) {
    StringBuilder builder = new StringBuilder();

    Iterator<LibraryVersion> iterator = versions.iterator();
    while (iterator.hasNext()) {
      LibraryVersion version = iterator.next();

      builder.append(version.libraryName);
      builder.append('/');
      builder.append(version.version);

      if (iterator.hasNext()) builder.append(' ');
    }

    return builder.toString();
  }

  public VersionSet(Set<LibraryVersion> versions, VersionStore extras) {
    this.versions = formatSet(versions);
    this.extras = extras;
  }

  public final String describe() {
    final String sdkVersion = versions;
    final VersionStore store = extras;
    final Set<LibraryVersion> libraryVersions;
    synchronized (store.registeredVersions) {
      libraryVersions =
          Collections.unmodifiableSet((HashSet<LibraryVersion>) store.registeredVersions);
    }
    // When nothing is registered, only the fixed string is returned, with no trailing space.
    if (libraryVersions.isEmpty()) return sdkVersion;

    // Take a fresh snapshot of the registered versions for formatting
    final Set<LibraryVersion> currentVersions;
    synchronized (store.registeredVersions) {
      currentVersions =
          Collections.unmodifiableSet(new HashSet<>((HashSet<LibraryVersion>) store.registeredVersions));
    }
    final String libraryVersionsString = formatSet(currentVersions);
    return sdkVersion + ' ' + libraryVersionsString;
  }
}
