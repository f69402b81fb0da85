/*
 * Plain mutable holder with public fields and no logic; each field is null, 0 or false until a
 * screen fills it.
 */
package com.video.model;

/**
 * One video as the lists and the player see it. The all-videos screen fills title and dateTaken,
 * the hidden-videos screen name and date; both fill path, size, duration and selected.
 */
public class MediaItem {
    public String path;
    public String title;
    public String name;
    public String dateTaken;
    public String date;
    public String size;
    public long duration;
    public boolean selected;
}
