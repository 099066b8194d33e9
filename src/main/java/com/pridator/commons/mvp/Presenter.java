/*
 * Empty base for presenters, typed by the view they drive.
 */
package com.pridator.commons.mvp;

public abstract class Presenter<V extends IView> {
}
