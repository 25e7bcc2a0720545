// Stand-in for the Getui push SDK (com.igexin): the result of a command sent to Getui.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
