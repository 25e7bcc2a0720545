package com.midarel.eventbus.event.comp.open;

public class OpenCompSuccessEvent {
}
