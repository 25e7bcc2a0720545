// Stand-in for the vivo push SDK (com.vivo.push): a notification that vivo push showed; the stand-in shows none.
package com.vivo.push.model;

public class UPSNotificationMessage {
}
