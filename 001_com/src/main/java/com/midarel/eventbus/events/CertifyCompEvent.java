package com.midarel.eventbus.events;

/**
 * Posted when the company certification finished.
 */
public class CertifyCompEvent {

}
