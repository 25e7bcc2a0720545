/*
 * Contract for icon badge setters: apply a count to a component, and list supported launchers.
 */
package com.midarel.push.badger;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface Badger {

  void executeBadge(Context context, ComponentName componentName, int badgeCount)
      throws ShortcutBadgeException;

  List<String> getSupportLaunchers();

}
