/*
 * Gives callers a static dismiss() whose body is empty, so calling it at any moment has no effect.
 */
package com.zaltatro.efile.view;

/**
 * The players and lists call dismiss() before showing their own dialogs, to close a tips dialog.
 * Nothing in the app shows one, so there is never one open and dismiss() has nothing to close.
 */
public class MyTipsDialog {

    public static void dismiss() {
    }
}
