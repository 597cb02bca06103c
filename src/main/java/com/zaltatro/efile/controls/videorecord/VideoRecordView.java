/*
 * Callback that tells a view records of the given item type were deleted.
 */
package com.zaltatro.efile.controls.videorecord;

public interface VideoRecordView
{
    void deleteDataSuccess(int itemType);
}
