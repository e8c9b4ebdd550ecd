package com.cyvelio.tamilbible.misc;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's small saved values: the migration flag, the last chapter read and the theme choice.
 * Every value is a String and null until first set, except the theme, which follows the system
 * ("default") until one is chosen.
 */
public class Preferencemanager {
    private static final String PREFS_NAME = "tamilbible_prefs";
    private static final String FIRST_TIME = "firstTime";
    private static final String CHAPTER_ID = "chapterId";
    private static final String CHAPTER = "chapter";
    private static final String CHAPTER_COUNT = "chapterCount";
    private static final String CHAPTER_NAME = "chapterName";
    private static final String CHAPTER_NAME_EN = "chapterNameEn";
    private static final String DARK_THEME = "darkTheme";

    private final SharedPreferences preferences;

    public Preferencemanager(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private String get(String key) {
        return preferences.getString(key, null);
    }

    private void set(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getFirstTime() {
        return get(FIRST_TIME);
    }

    public void setFirstTime(String firstTime) {
        set(FIRST_TIME, firstTime);
    }

    public String getChapterId() {
        return get(CHAPTER_ID);
    }

    public void setChapterId(String chapterId) {
        set(CHAPTER_ID, chapterId);
    }

    public String getChapter() {
        return get(CHAPTER);
    }

    public void setChapter(String chapter) {
        set(CHAPTER, chapter);
    }

    public String getChapterCount() {
        return get(CHAPTER_COUNT);
    }

    public void setChapterCount(String chapterCount) {
        set(CHAPTER_COUNT, chapterCount);
    }

    public String getChapterName() {
        return get(CHAPTER_NAME);
    }

    public void setChapterName(String chapterName) {
        set(CHAPTER_NAME, chapterName);
    }

    public String getChapterNameEn() {
        return get(CHAPTER_NAME_EN);
    }

    public void setChapterNameEn(String chapterNameEn) {
        set(CHAPTER_NAME_EN, chapterNameEn);
    }

    /** "light", "dark" or "default", as SettingsFragment's theme dialog saves it. */
    public String getDarkTheme() {
        return preferences.getString(DARK_THEME, "default");
    }

    public void setDarkTheme(String darkTheme) {
        set(DARK_THEME, darkTheme);
    }
}
