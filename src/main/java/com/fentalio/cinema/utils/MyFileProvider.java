/*
 * Subclasses the support library FileProvider without adding any behaviour.
 */
package com.fentalio.cinema.utils;

import android.support.v4.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
