package com.zaltatro.efile.utils;

/**
 * Marks the classes that exchange request results as Handler messages. The what codes they share
 * are written as numbers where they are used: 0 no network, 200 success, 1110 request exception,
 * any other value the HTTP status of a refusal.
 */
public interface DtvMsgWhat {
}
