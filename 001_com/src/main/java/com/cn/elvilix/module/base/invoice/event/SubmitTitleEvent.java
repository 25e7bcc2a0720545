/*
 * Empty class with no fields or methods, usable only as a type marker.
 */
package com.cn.elvilix.module.base.invoice.event;

public class SubmitTitleEvent {
}
