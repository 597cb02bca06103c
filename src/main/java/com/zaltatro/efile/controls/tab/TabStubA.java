/*
 * Empty public final class with no members, state or behavior.
 */
package com.zaltatro.efile.controls.tab;

public final class TabStubA {
}
