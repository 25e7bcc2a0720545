// Stand-in for the Alibaba Cloud speech SDK (com.alibaba.idst.nui): a wake-word result; the stand-in spots no wake word, so none is ever made.
package com.alibaba.idst.nui;

public class KwsResult {
}
