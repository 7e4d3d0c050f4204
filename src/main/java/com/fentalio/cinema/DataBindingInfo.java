/*
 * An empty class with no fields or methods.
 */
package com.fentalio.cinema;

public class DataBindingInfo {

}
