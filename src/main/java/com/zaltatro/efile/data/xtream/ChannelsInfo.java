/*
 * Declares an empty public type with no fields, methods or state.
 */
package com.zaltatro.efile.data.xtream;

public class ChannelsInfo {
}
