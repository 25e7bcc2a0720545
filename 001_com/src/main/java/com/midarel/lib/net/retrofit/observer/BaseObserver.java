package com.midarel.lib.net.retrofit.observer;

import io.reactivex.Observer;

/**
 * Root of the app's request observers; subclasses handle the stream's events.
 */
public abstract class BaseObserver<T> implements Observer<T> {
}
