package com.midarel.push.badger;

public class ShortcutBadger {
}
