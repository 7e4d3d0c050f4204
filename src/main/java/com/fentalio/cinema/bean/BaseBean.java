package com.fentalio.cinema.bean;

import android.databinding.BaseObservable;

/**
 * Observable base of the beans that layouts bind to; subclasses call notifyPropertyChanged with a
 * BR id from their setters.
 */
public class BaseBean extends BaseObservable {
}
