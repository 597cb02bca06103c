/*
 * Declares an empty final class that has no members.
 */
package com.zaltatro.efile.activity.services;

public final class ServicesUtil {
}
