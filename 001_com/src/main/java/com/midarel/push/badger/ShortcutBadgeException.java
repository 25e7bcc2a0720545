/*
 * Checked exception thrown by Badger.executeBadge, carrying a message and optionally the
 * underlying exception.
 */
package com.midarel.push.badger;

public class ShortcutBadgeException extends Exception {

  public ShortcutBadgeException(String message) {
    super(message);
  }

  public ShortcutBadgeException(String message, Exception original) {
    super(message, original);
  }
}
