/*
 * Subclasses the Getui SDK PushService without adding or overriding anything.
 */
package com.midarel.push.gt.service;

import com.igexin.sdk.PushService;

public class PushInitService extends PushService{
}
