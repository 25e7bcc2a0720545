// Stand-in for the Getui push SDK (com.igexin): a notification that Getui showed.
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
