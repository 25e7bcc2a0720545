// Stand-in for NetEase live player SDK: private player settings (plain stand-in).
package com.netease.neliveplayer.proxy.config;

public class NEPlayerConfig {
}
