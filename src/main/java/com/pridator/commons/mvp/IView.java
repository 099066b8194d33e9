/*
 * Marker interface bounding the view type of fragments and presenters.
 */
package com.pridator.commons.mvp;

public interface IView {
}
